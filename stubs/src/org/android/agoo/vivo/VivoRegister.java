/*
 * Stand-in for Umeng's vivo push channel registrar (the vendor's push service is a device service, not had
 * here): it records that the channel is registered, in the push SDK's preferences.
 */
package org.android.agoo.vivo;

public class VivoRegister {
    public static void register(android.content.Context context) {
        context.getSharedPreferences("umeng_push", android.content.Context.MODE_PRIVATE).edit()
                .putString("channel_vivo", "registered").apply();
    }
}
