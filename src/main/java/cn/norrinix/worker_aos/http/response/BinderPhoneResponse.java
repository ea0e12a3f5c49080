package cn.norrinix.worker_aos.http.response;

/**
 * Answer to binding a phone: status 1 still needs identity certification, 0 is ready.
 */
public class BinderPhoneResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
