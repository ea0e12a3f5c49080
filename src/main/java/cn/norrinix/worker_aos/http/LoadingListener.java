package cn.norrinix.worker_aos.http;

/**
 * Callback contract; T is the payload type delivered to onSuccess.
 */
public interface LoadingListener<T> {
    /**
     * 展示Loading
     */
    void showLoading();

    /**
     * 网络请求发生错误
     */
    void onFailure(int errorCode, String message);

    /**
     * 请求返回成功
     * @param data 成功返回值
     */
    void onSuccess(T data);
}
