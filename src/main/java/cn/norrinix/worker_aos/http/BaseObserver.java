/*
 * Turns a Retrofit call that returns BaseResponse into onSuccess and onFailure callbacks, passing
 * the data field on success. It mirrors BaseListObserver, except that it unwraps getData instead
 * of getRows and does not log in onError. An offline check in onSubscribe reports NET_ERROR and
 * cancels. Server-side failures become a login-expiry event, a failure callback with a message
 * event, or just a log line.
 */
package cn.norrinix.worker_aos.http;

import android.text.TextUtils;

import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 网络请求二次封装返回回调类
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = BaseObserver.class.getSimpleName();
    public static final int NET_ERROR = -1;
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        if (!NetWorkUtil.isNetworkConnected()) {
            //判断网络是否可用
            onFailure(NET_ERROR, "");
            LogUtils.d(TAG, "网络异常，请检查网络");
            // The Disposable is kept only here, so the dispose calls in onError and onComplete do
            // nothing when the request ran online.
            disposable = d;
            disposable.dispose();
        }
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        if (tBaseResponse.isSuccess()) {
            //成功回调
            onSuccess(tBaseResponse.getData());

        } else {
            // Login expiry posts code -200 carrying true and skips onFailure, so in that case
            // callers get neither onSuccess nor onFailure.
            if (tBaseResponse.isNoLogin()) {
                //token过期，需要重新登录
                EventBus.getDefault().post(new BaseEvent<>(-200, true));
            } else if (!TextUtils.isEmpty(tBaseResponse.getMsg())) {
                //统一提示错误信息
                onFailure(tBaseResponse.getCode(), tBaseResponse.getMsg());
                EventBus.getDefault().post(new BaseEvent<>(2, tBaseResponse.getMsg()));
            }
            LogUtils.e(TAG, "errorCode: " + tBaseResponse.getCode() + "errorMsg: " + tBaseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFailure(-1000) is always called; the event-2 message is sent only when the throwable
        // carries a non-empty message.
        onFailure(-1000, e.getMessage());
        if (!TextUtils.isEmpty(e.getMessage())) {
            EventBus.getDefault().post(new BaseEvent<>(2, e.getMessage()));
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 成功回调
     */
    public abstract void onSuccess(T data);

    /**
     * 失败回调
     */
    public abstract void onFailure(int errorCode, String msg);

}
