/*
 * Reply envelope with a code, a msg and a payload of type T. Code 200 is success, 401 means not
 * logged in, and any other code is neither.
 */
package cn.norrinix.worker_aos.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNoLogin() {
        return code == 401;
    }
}
