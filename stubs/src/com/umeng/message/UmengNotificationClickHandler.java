/*
 * Stand-in for the Umeng push SDK's click handler: opening the app starts its launcher, opening an
 * activity starts the one the message names.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void openActivity(Context context, UMessage message) {
        Intent intent = new Intent().setClassName(context, message.getRaw().optString("activity"));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void dismissNotification(Context context, UMessage message) {
    }
}
