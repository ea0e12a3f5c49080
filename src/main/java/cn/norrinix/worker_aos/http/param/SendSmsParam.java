/*
 * Request body of a type and a phone, set only in the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class SendSmsParam {
    private String type;
    private String phone;

    public SendSmsParam(String type, String phone) {
        this.type = type;
        this.phone = phone;
    }
}
