/*
 * Login reply payload whose only field, the token, is read through its getter.
 */
package cn.norrinix.worker_aos.http.response;

public class LoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
