/*
 * Request body of a phone and a code, set only through the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class BindPhoneParam {
    private String phone;
    private String code;

    public BindPhoneParam(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
