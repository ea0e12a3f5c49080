/*
 * Shows the details of one training. startAction puts the training id into the intent, and
 * initData reads it back and fetches the details. When a non-null result arrives, it is kept in
 * train, and the title and cover image are filled in. The click handlers read the same id and
 * train fields, so the sign-up page gets the training link only once the details have loaded.
 */
package cn.norrinix.worker_aos.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityTrainDetailsBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.TrainDetailsParam;
import cn.norrinix.worker_aos.http.response.Train;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * <pre>
 * description:
 * 线上安全教育培训-详情
 * </pre>
 */
public class TrainingDetailsActivity extends BaseDataActivity<ActivityTrainDetailsBinding, BaseViewModel> {

    /**
     * The extra key written by startAction and read back in initData.
     */
    public static final String KEY_ID = "key_id";

    public static void startAction(Context context, int id) {
        Intent intent = new Intent(context, TrainingDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Set once in initData and used both for the details request and for the free-course list.
     */
    private int id;

    /**
     * Stays null until a details request returns a non-null result.
     */
    private Train train;

    @Override
    protected ViewBinding activityBinding() {
        // Supplies the generated binding that the base class uses as binding.
        return ActivityTrainDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * <p>
     * <pre>
     * 初始化View
     * </pre>
     */
    @Override
    protected void initView() {

    }

    /**
     * <p>
     * <pre>
     * 点击事件
     * </pre>
     */
    @Override
    protected void onClick() {
        // Tapping the title bar closes this screen.
        binding.titleBar.setOnClickListener(view -> finish());

        // Passes the same training id that was used for the details request.
        binding.tvFreeCourse.setOnClickListener(view -> FreeCourseListActivity.startAction(this, id));

        binding.tvSignUp.setOnClickListener(view -> {
            // Before the details arrive, or if the result was null, the web page is opened with an
            // empty string as its address.
            if (train != null) {
                WebViewActivity.startAction(activity, train.getTrainLink());
            } else {
                WebViewActivity.startAction(activity, "");
            }

        });
    }

    /**
     * <p>
     * <pre>
     * 初始化数据
     * </pre>
     */
    @Override
    protected void initData() {
        // A missing extra gives 0, and that 0 is still sent in the details request.
        id = getIntent().getIntExtra(KEY_ID, 0);

        getTrainDetails(id);
    }

    private void getTrainDetails(int id) {
        RxExt.request()
                .trainDetails(new TrainDetailsParam(id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Train>() {
                    @Override
                    public void onSuccess(Train data) {
                        if (data != null) {
                            // Kept so the sign-up click can read the training link later.
                            train = data;

                            // An empty or null title leaves whatever text the layout already
                            // shows.
                            if (!TextUtils.isEmpty(data.getTitle())) {
                                binding.tvTitleName.setText(data.getTitle());
                            }

                            // The cover address is a fixed host prefix with the value of
                            // getPictures appended as is, with no separator added in between.
                            Glide.with(activity)
                                    .load("http://images.worker-app.example" + data.getPictures())
                                    .into(binding.ivCover);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // A failure only shows the message, so train keeps its earlier value.
                        ToastUtils.showCenter(activity, message);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
