/*
 * Reports whether the device's active network is connected, reaching the system service through
 * the context from BaseApplication.
 */
package cn.norrinix.worker_aos.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.norrinix.worker_aos.BaseApplication;

public class NetWorkUtil {
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return info != null && info.isConnected();
    }
}
