/*
 * Stand-in for Umeng's oppo push channel registrar (the vendor's push service is a device service, not had
 * here): it records that the channel is registered, in the push SDK's preferences.
 */
package org.android.agoo.oppo;

public class OppoRegister {
    public static void register(android.content.Context context, String appKey, String appSecret) {
        context.getSharedPreferences("umeng_push", android.content.Context.MODE_PRIVATE).edit()
                .putString("channel_oppo", appKey).apply();
    }
}
