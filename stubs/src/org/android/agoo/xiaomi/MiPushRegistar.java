/*
 * Stand-in for Umeng's xiaomi push channel registrar (the vendor's push service is a device service, not had
 * here): it records that the channel is registered, in the push SDK's preferences.
 */
package org.android.agoo.xiaomi;

public class MiPushRegistar {
    public static void register(android.content.Context context, String appId, String appKey) {
        context.getSharedPreferences("umeng_push", android.content.Context.MODE_PRIVATE).edit()
                .putString("channel_xiaomi", appId).apply();
    }
}
