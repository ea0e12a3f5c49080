/*
 * Stand-in for Umeng's common SDK configuration. The served com.umeng.umsdk:common 9.5.6 is rejected by the
 * JVM's bytecode verifier under Robolectric (no stack map frames), so its two calls are stood in: they keep the
 * app key, channel and push secret the app configures, as the SDK's own store does.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        context.getSharedPreferences("umeng_common", Context.MODE_PRIVATE).edit()
                .putString("appkey", appKey).putString("channel", channel).apply();
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        context.getSharedPreferences("umeng_common", Context.MODE_PRIVATE).edit()
                .putInt("device_type", deviceType).putString("push_secret", pushSecret).putBoolean("initialized", true).apply();
    }
}
