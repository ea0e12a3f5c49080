/*
 * Reads and writes the session token and three flags in one private preferences file, reached
 * through the application context so any caller can use it without passing a Context.
 */
package cn.norrinix.worker_aos.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.norrinix.worker_aos.BaseApplication;

/**
 * The stored session and choices.
 */
public class SpfUtils {
    private static final String NAME = "worker_aos";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_WECHAT_LOGIN = "wechat_login";
    private static final String KEY_CERTIFICATION_STATUS = "certification_status";
    private static final String KEY_PRIVACY_YES = "privacy_yes";

    /**
     * Fetched on each call; Android keeps one instance per file name, so repeated lookups share
     * the same cached values.
     */
    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null: "" when no one is signed in.
     */
    public static String getToken() {
        String token = preferences().getString(KEY_TOKEN, "");
        return token == null ? "" : token;
    }

    public static void setToken(String token) {
        // apply updates memory at once and writes to disk in the background, so a getToken right
        // after already sees the new value.
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    public static boolean isWechatLogin() {
        return preferences().getBoolean(KEY_WECHAT_LOGIN, false);
    }

    public static void setWechatLogin(boolean wechatLogin) {
        preferences().edit().putBoolean(KEY_WECHAT_LOGIN, wechatLogin).apply();
    }

    public static boolean getCertificationStatus() {
        return preferences().getBoolean(KEY_CERTIFICATION_STATUS, false);
    }

    public static void setCertificationStatus(boolean certified) {
        preferences().edit().putBoolean(KEY_CERTIFICATION_STATUS, certified).apply();
    }

    public static boolean getPriYes() {
        return preferences().getBoolean(KEY_PRIVACY_YES, false);
    }

    public static void setPriYes(boolean agreed) {
        preferences().edit().putBoolean(KEY_PRIVACY_YES, agreed).apply();
    }

    public static void clearAll() {
        // Removes every key, including the privacy consent and WeChat flag, so afterwards getToken
        // gives "" and each boolean getter reads false.
        preferences().edit().clear().apply();
    }
}
