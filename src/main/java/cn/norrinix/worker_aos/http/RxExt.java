package cn.norrinix.worker_aos.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxExt {
    public static Api request() {
        return RetrofitClient.getSingleton().create();
    }

    /**
     * Requests run on the io threads and answer on the main thread.
     */
    public static <T> ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
