package cn.norrinix.worker_aos.http;

/**
 * Paged list reply: rows holds one page, total the count over all pages.
 */
public class BaseListResponse<T> {
    private int code;
    private String msg;
    private int total;
    private T rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public T getRows() {
        return rows;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNoLogin() {
        return code == 401;
    }
}
