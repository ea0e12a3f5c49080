/*
 * Login request body of a phone and a password, set only through the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class LoginParam {
    private String phone;
    private String password;

    public LoginParam(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
