/*
 * Shows a short toast centred on screen, using the custom toast_view layout with the content
 * placed in its message text.
 */
package cn.norrinix.worker_aos.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.norrinix.worker_aos.R;

public class ToastUtils {
    public static void showCenter(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        ((TextView) view.findViewById(R.id.message)).setText(content);
        // The toast is built on the application context, so it still shows if the calling activity
        // finishes right after.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
