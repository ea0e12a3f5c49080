/*
 * Stand-in for the Umeng push SDK's message handler: a notification message is shown through the
 * system's NotificationManager; a custom message is left to the app.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(message.getRaw().optString("msg_id").hashCode(), getNotification(context, message));
    }

    public Notification getNotification(Context context, UMessage message) {
        return new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getRaw().optString("title"))
                .setContentText(message.getRaw().optString("text"))
                .setAutoCancel(true)
                .build();
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
