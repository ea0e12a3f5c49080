/*
 * Shows one news article, fetched by the id passed at launch. startAction stores the id under
 * KEY_ID; initData reads it and calls newsDetails, and showData writes a successful result into
 * the title and body views. Failures reported through BaseObserver's onFailure appear as a toast,
 * and the views then keep their layout defaults.
 */
package cn.norrinix.worker_aos.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityNewsDetailsBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.NewsDetailsParam;
import cn.norrinix.worker_aos.http.response.News;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewsDetailsActivity extends BaseDataActivity<ActivityNewsDetailsBinding, BaseViewModel> {
    public final static String KEY_ID = "key_id";

    public static void startAction(Context context, int id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        // Supplies the binding inflated from the news details layout; the binding fields used
        // below come from this layout.
        return ActivityNewsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
    }

    @Override
    protected void onClick() {
        // A tap anywhere on the title bar closes the screen.
        binding.titleBar.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // If the extra is missing, id falls back to 0 and is still requested.
        int id = getIntent().getIntExtra(KEY_ID, 0);
        newsDetails(id);
    }

    private void newsDetails(int id) {
        RxExt.request().newsDetails(new NewsDetailsParam(id)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // 如果需要 ，可以在此处设置获取中状态
            }
        }).compose(RxExt.schedulersTransformer()).subscribe(new BaseObserver<News>() {
            @Override
            public void onSuccess(News result) {
                // A null result leaves the screen unchanged and shows no toast.
                if (result != null) {
                    showData(result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showCenter(NewsDetailsActivity.this, errorMsg);
            }
        });
    }

    private void showData(News result) {
        // The title is set without a check, so a null title shows as empty text.
        binding.tvTitle.setText(result.getTitle());
        // The body is parsed as HTML so its tags become styled text; null or empty content skips
        // this and keeps the layout's default text.
        if (!TextUtils.isEmpty(result.getContent())) {
            binding.tvDetails.setText(Html.fromHtml(result.getContent()));
        }
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the superclass; no request is cancelled here.
        super.onDestroy();
    }
}
