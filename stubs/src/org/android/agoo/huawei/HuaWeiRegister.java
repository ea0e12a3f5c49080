/*
 * Stand-in for Umeng's huawei push channel registrar (the vendor's push service is a device service, not had
 * here): it records that the channel is registered, in the push SDK's preferences.
 */
package org.android.agoo.huawei;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
        application.getSharedPreferences("umeng_push", android.content.Context.MODE_PRIVATE).edit()
                .putString("channel_huawei", "registered").apply();
    }
}
