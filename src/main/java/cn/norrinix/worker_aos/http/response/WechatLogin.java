package cn.norrinix.worker_aos.http.response;

/**
 * Answer to a WeChat sign-in; accountStatus 4 has no phone yet, 1 is certified, 5 is not identity-certified.
 */
public class WechatLogin {
    private String token;
    private int accountStatus;
    private String accountStatusMsg;

    public String getToken() {
        return token;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getAccountStatusMsg() {
        return accountStatusMsg;
    }
}
