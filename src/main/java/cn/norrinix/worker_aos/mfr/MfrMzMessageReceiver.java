/*
 * Subclasses the Meizu push receiver without overriding anything, so all of its behaviour is
 * inherited.
 */
package cn.norrinix.worker_aos.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
