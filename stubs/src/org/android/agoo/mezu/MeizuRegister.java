/*
 * Stand-in for Umeng's meizu push channel registrar (the vendor's push service is a device service, not had
 * here): it records that the channel is registered, in the push SDK's preferences.
 */
package org.android.agoo.mezu;

public class MeizuRegister {
    public static void register(android.content.Context context, String appId, String appKey) {
        context.getSharedPreferences("umeng_push", android.content.Context.MODE_PRIVATE).edit()
                .putString("channel_meizu", appId).apply();
    }
}
