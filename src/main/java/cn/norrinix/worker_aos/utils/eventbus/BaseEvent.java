package cn.norrinix.worker_aos.utils.eventbus;

/**
 * App-wide event: -200 session expired, 1 WeChat auth code, 2 error message, 3 user info changed,
 * 4 message read, 5 certified.
 */
public class BaseEvent<T> {
    private final int code;
    private final T data;

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
