package cn.norrinix.worker_aos.common;

import cn.norrinix.worker_aos.utils.SpfUtils;

public class ConstantUrl {
    /**
     * H5 addresses end in "token="; the stored token completes them.
     */
    public static String getWebUrl(String url) {
        return url + SpfUtils.getToken();
    }
}
