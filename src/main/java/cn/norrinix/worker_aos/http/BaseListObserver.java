/*
 * Adapts a paged-list Retrofit call to two callbacks. onSubscribe cancels at once when there is no
 * network, and onNext passes the rows of a successful BaseListResponse to onSuccess. Failures
 * become a login-expiry event, an onFailure call plus a message event, or only a log entry.
 * Subclasses implement onSuccess and onFailure, and the events go out through the default
 * EventBus.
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
public abstract class BaseListObserver<T> implements Observer<BaseListResponse<T>> {
    private static final String TAG = BaseListObserver.class.getSimpleName();
    public static final int NET_ERROR = -1;
    /**
     * Stored only on the offline path in onSubscribe, so the disposal checks in onError and
     * onComplete act only after that path has run.
     */
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        if (!NetWorkUtil.isNetworkConnected()) {
            //判断网络是否可用
            onFailure(NET_ERROR, "");
            LogUtils.d(TAG, "网络异常，请检查网络");
            disposable = d;
            disposable.dispose();
        }
    }

    @Override
    public void onNext(BaseListResponse<T> tBaseResponse) {
        if (tBaseResponse.isSuccess()) {
            //成功回调
            onSuccess(tBaseResponse.getRows());

        } else {
            // A failed reply marked as login expiry does not call onFailure, and one with an empty
            // message calls neither callback; both still reach the error log below.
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
        LogUtils.d(TAG, "errorMsg: " + e.getMessage());
        // Errors with a null or empty message post no event-2 message. -1000 marks errors raised
        // by the stream rather than by the server.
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
