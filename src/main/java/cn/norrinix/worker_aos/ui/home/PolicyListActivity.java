/*
 * Shows a paged list of policy documents and opens each one in a web view. The refresh and
 * load-more gestures go through the inherited refreshData and loadMoreData back to
 * policyDocumentList. That method fetches the current page and either replaces or extends
 * policyList, depending on isRefresh. Tapping a row builds an article address from that document's
 * id and the saved token, then starts WebViewActivity with it. Every response path ends with
 * refreshOrLoadMoreEnd, so the spinner always stops.
 */
package cn.norrinix.worker_aos.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.adapter.PolicyAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityPolicyListBinding;
import cn.norrinix.worker_aos.http.BaseListResponse;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.PolicyDocument;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.SpfUtils;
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

public class PolicyListActivity extends BaseDataActivity<ActivityPolicyListBinding, BaseViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    private PolicyAdapter policyAdapter;
    /**
     * This list is final and passed to the adapter by reference, so rows change only by clearing
     * or adding to this instance.
     */
    private final List<PolicyDocument> policyList = new ArrayList<>();

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Gives the base class the layout it controls when a refresh or load more ends.
        return binding.smartRefreshLayout;
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
        // This class handles both gestures, and each callback leads back to policyDocumentList
        // through the base class.
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initPolicyAdapter();
    }

    private void initPolicyAdapter() {
        // Draws a 1dp divider in the app background colour between rows.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.app_bg_color)).thickness(PixelUtil.dp2px(1.0F)).create();
        binding.policyRcv.addItemDecoration(itemDecoration);
        policyAdapter = new PolicyAdapter(policyList);
        binding.policyRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.policyRcv.setAdapter(policyAdapter);
        policyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // position indexes policyList directly because the adapter wraps it; for example,
                // tapping the first row uses policyList.get(0)'s regulations id, a fixed type
                // marker and the token read at tap time.
                String url = "http://203.0.113.10:28993/#/worker/article?id=" +
                        policyList.get(position).getPoliciesRegulationsId() +
                        "&type=policyRegulations&token=" + SpfUtils.getToken();
                WebViewActivity.startAction(PolicyListActivity.this, url);
            }
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The first load uses whatever pageNum and pageSize the base class holds at that point.
        policyDocumentList();
    }

    private void policyDocumentList() {
        // The paging values are read when the request is built, so the base class's setup before
        // this call decides which page is fetched.
        RxExt.request().policyDocumentList(pageNum, pageSize).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // 如果需要 ，可以在此处设置获取中状态
            }
        }).compose(RxExt.schedulersTransformer()).subscribe(new Observer<BaseListResponse<List<PolicyDocument>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseListResponse<List<PolicyDocument>> baseResponse) {
                // Only code 200 changes the list; any other code shows the server's message
                // instead.
                if (baseResponse.getCode() == 200) {
                    // totalPage is recomputed from the server total on every successful page.
                    totalPage = PhoneUtils.getTotalPage(baseResponse.getTotal(), pageSize);
                    List<PolicyDocument> rows = baseResponse.getRows();
                    // A refresh drops the old rows first; a load more keeps them, so for example
                    // page 3 follows pages 1 and 2.
                    if (isRefresh) {
                        policyList.clear();
                    }
                    // Null or empty rows add nothing; after a refresh that leaves the list empty.
                    if (rows != null && rows.size() > 0) {
                        policyList.addAll(rows);

                    }
                    // Redraws and ends the spinner on every success, even when no rows arrived.
                    policyAdapter.notifyDataSetChanged();
                    refreshOrLoadMoreEnd();
                } else {
                    ToastUtils.showCenter(activity, baseResponse.getMsg());
                    refreshOrLoadMoreEnd();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Request errors appear as a toast, and the spinner is still ended so the user can
                // pull again.
                ToastUtils.showCenter(activity, e.getMessage());
                refreshOrLoadMoreEnd();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // The base class receives the fetch method and decides when to run it for the next page.
        loadMoreData(this::policyDocumentList);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Refresh goes through the base class with the same fetch method, so isRefresh decides
        // whether policyList is cleared.
        refreshData(this::policyDocumentList);
    }
}
