/*
 * Request body of a phone, a newPwd and a code, all set once in the constructor, with no getters.
 */
package cn.norrinix.worker_aos.http.param;

public class UpdatePwdParam {
    private String phone;
    private String newPwd;
    private String code;

    public UpdatePwdParam(String phone, String newPwd, String code) {
        this.phone = phone;
        this.newPwd = newPwd;
        this.code = code;
    }
}
