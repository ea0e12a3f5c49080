package cn.norrinix.worker_aos.utils;

import android.text.TextUtils;

public class PhoneUtils {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * The rule of pwd_hint: 8 to 16 letters and digits, with at least one of each.
     */
    public static boolean matchPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}");
    }

    public static int getTotalPage(int total, int pageSize) {
        return (total + pageSize - 1) / pageSize;
    }
}
