/*
 * Shows a paged list of free courses for the id passed at launch, and plays a tapped course's
 * files in a video player. startAction stores the id under KEY_ID, and initData reads it back and
 * makes the first request. The pull-to-refresh and load-more gestures hand getTrainClassList to
 * the inherited refreshData and loadMoreData. Each response either replaces or extends
 * freeCourseList, depending on the inherited isRefresh flag. The adapter renders that same list
 * object, so notifyDataSetChanged is enough to redraw it, and every result path ends with
 * refreshOrLoadMoreEnd.
 */
package cn.norrinix.worker_aos.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.adapter.FreeCourseAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityTrainingListBinding;
import cn.norrinix.worker_aos.http.BaseListResponse;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.TrainClass;
import cn.norrinix.worker_aos.ui.videoView.VideoPlayActivity;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FreeCourseListActivity extends BaseDataActivity<ActivityTrainingListBinding, BaseViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * startAction writes the extra under this key and initData reads it back; if the keys
     * differed, initData would fall back to 0.
     */
    public final static String KEY_ID = "key_id";
    private int id;
    private FreeCourseAdapter freeCourseAdapter;
    /**
     * This list is final and passed to the adapter by reference, so rows change only by clearing
     * or adding to this instance.
     */
    private final List<TrainClass> freeCourseList = new ArrayList<>();

    public static void startAction(Context context, int id) {
        Intent intent = new Intent(context, FreeCourseListActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // This class handles both gestures, and each callback leads back to getTrainClassList
        // through the base class.
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initTrainAdapter();
    }

    private void initTrainAdapter() {
        // Draws a 1dp divider in the app background colour between rows.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.app_bg_color)).thickness(PixelUtil.dp2px(1.0F)).create();
        binding.trainRcv.addItemDecoration(itemDecoration);
        freeCourseAdapter = new FreeCourseAdapter(freeCourseList);
        binding.trainRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.trainRcv.setAdapter(freeCourseAdapter);
        freeCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes freeCourseList directly because the adapter wraps that list;
                // for example, tapping the third row reads freeCourseList.get(2) and passes its
                // files to the player.
                VideoPlayActivity.startAction(activity, freeCourseList.get(position).getFiles());
            }
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // If the extra is absent, id becomes 0 and that value is still sent with the request.
        id = getIntent().getIntExtra(KEY_ID, 0);
        getTrainClassList();
    }

    private void getTrainClassList() {
        // The request reads the inherited pageNum and pageSize when it is built, so whatever the
        // base class set before calling this method decides which page is fetched.
        RxExt.request().trainClassList(pageNum, pageSize, id).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // 如果需要 ，可以在此处设置获取中状态
            }
        }).compose(RxExt.schedulersTransformer()).subscribe(new Observer<BaseListResponse<List<TrainClass>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseListResponse<List<TrainClass>> baseResponse) {
                // Only code 200 counts as success; any other code shows the server's message and
                // leaves the list untouched.
                if (baseResponse.getCode() == 200) {
                    // totalPage is recomputed from the server total on every response, so later
                    // load-more calls see the latest count.
                    totalPage = PhoneUtils.getTotalPage(baseResponse.getTotal(), pageSize);
                    List<TrainClass> rows = baseResponse.getRows();
                    // A refresh drops the old rows before the new page is added; a load more keeps
                    // them, so for example page 2 is appended after page 1.
                    if (isRefresh) {
                        freeCourseList.clear();
                    }
                    // Null or empty rows add nothing; after a refresh that leaves the list empty.
                    if (rows != null && rows.size() > 0) {
                        freeCourseList.addAll(rows);

                    }
                    // The list redraws and the spinner stops even when no rows were added.
                    freeCourseAdapter.notifyDataSetChanged();
                    refreshOrLoadMoreEnd();
                } else {
                    ToastUtils.showCenter(activity, baseResponse.getMsg());
                    refreshOrLoadMoreEnd();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Request errors are shown as a toast, and the spinner is still ended so the user
                // can pull again.
                ToastUtils.showCenter(activity, e.getMessage());
                refreshOrLoadMoreEnd();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Gives the base class the layout it controls when a refresh or load more ends.
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The base class receives the fetch method and decides when to run it for the next page.
        loadMoreData(this::getTrainClassList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes through the base class with the same fetch method, so isRefresh decides
        // whether the list is cleared.
        refreshData(this::getTrainClassList);
    }
}
