/*
 * Stand-in for Umeng's Meizu channel receiver (the vendor's push service is a device service, not had here):
 * a vendor message that arrives opens the app's launcher page.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
