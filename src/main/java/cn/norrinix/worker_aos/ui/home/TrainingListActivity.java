/*
 * Shows a paged list of trainings with pull-to-refresh and load-more. The paging state (pageNum,
 * pageSize, totalPage, isRefresh) and the refreshData/loadMoreData helpers are inherited, and each
 * gesture passes trainList() to them as the fetch to run. A response with code 200 either replaces
 * the list (on refresh) or appends the new page to it (on load-more), and then the adapter is told
 * to redraw. The adapter and this class share one list instance. Tapping a row opens the details
 * screen for that row's train id.
 */
package cn.norrinix.worker_aos.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.adapter.InductionTrainingAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityTrainingListBinding;
import cn.norrinix.worker_aos.http.BaseListResponse;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.Train;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <pre>
 * description:
 * 线上安全教育平台
 * </pre>
 */
public class TrainingListActivity extends BaseDataActivity<ActivityTrainingListBinding, BaseViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 培训Adapter
     */
    private InductionTrainingAdapter trainingAdapter;
    /**
     * 培训数据
     */
    private final List<Train> trainList = new ArrayList<>();

    @Override
    protected void initView() {
        // This activity acts as both the refresh listener and the load-more listener, so both
        // gestures end up in trainList().
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initTrainAdapter();
    }

    /**
     * 初始化培训列表
     */
    private void initTrainAdapter() {
        // Draws a 1dp divider between rows in the app background colour.
        RecyclerViewLinearItemDecoration space = new RecyclerViewLinearItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(1.0F))
                .create();
        binding.trainRcv.addItemDecoration(space);
        //创建adapter并且传入数据
        trainingAdapter = new InductionTrainingAdapter(trainList);
        binding.trainRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.trainRcv.setAdapter(trainingAdapter);
        trainingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes trainList directly, which lines up with the adapter because
            // both use the same list.
            TrainingDetailsActivity.startAction(this, trainList.get(position).getTrainId());
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The first page is requested with whatever paging values the base class starts with.
        trainList();
    }

    /**
     * 教育培训
     */
    private void trainList() {
        RxExt.request()
                .trainList(pageNum, pageSize)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<BaseListResponse<List<Train>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListResponse<List<Train>> data) {
                        if (data.getCode() == 200) {
                            // The page count is derived from the server total and the page size,
                            // and stored in the inherited totalPage.
                            totalPage = PhoneUtils.getTotalPage(data.getTotal(), pageSize);

                            List<Train> list = data.getRows();

                            // On refresh the old rows are dropped first, so the new page replaces
                            // them; on load-more the new page is appended.
                            if (isRefresh) {
                                trainList.clear();
                            }
                            // A null or empty page changes nothing in the list, but the adapter is
                            // still notified and the refresh or load-more state is still ended.
                            if (list != null && list.size() > 0) {
                                trainList.addAll(list);
                            }
                            trainingAdapter.notifyDataSetChanged();
                            // Every outcome (code 200, any other code, or an error) ends the
                            // refresh or load-more state, so the layout does not stay stuck in
                            // loading.
                            refreshOrLoadMoreEnd();
                        } else {
                            // For a response that is not code 200, the server message is shown and
                            // the list is left as it was.
                            ToastUtils.showCenter(activity, data.getMsg());
                            refreshOrLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // For a transport or parsing error, the throwable's message is shown
                        // instead of a server message.
                        ToastUtils.showCenter(activity, throwable.getMessage());
                        refreshOrLoadMoreEnd();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Hands the refresh layout to the base class so it can control the layout's loading state.
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        // The fetch is passed as a callback, and loadMoreData decides the paging values before it
        // runs.
        loadMoreData(this::trainList);
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        // refreshData runs the same fetch, but sets things up so the result replaces the list.
        refreshData(this::trainList);
    }
}
