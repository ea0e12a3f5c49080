package cn.norrinix.worker_aos.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel base; a LifecycleObserver so that BaseDataFragment can add it to its lifecycle.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {
}
