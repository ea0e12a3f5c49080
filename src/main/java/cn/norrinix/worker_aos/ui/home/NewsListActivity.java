/*
 * Shows a paged list of platform news and opens each article in a web view. The refresh and
 * load-more gestures go through the inherited refreshData and loadMoreData back to newsList. That
 * method requests the current page and either replaces or extends newsList, depending on
 * isRefresh. Tapping a row builds an article address from that item's id and the saved token, then
 * passes it to WebViewActivity.
 */
package cn.norrinix.worker_aos.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.adapter.NewsAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityNewsListBinding;
import cn.norrinix.worker_aos.http.BaseListResponse;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.News;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.LogUtils;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.SpfUtils;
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

public class NewsListActivity extends BaseDataActivity<ActivityNewsListBinding, BaseViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * startAction puts its type argument under this key.
     */
    public final static String KEY_DATA = "key_DATA";
    /**
     * This list is created in initNewsAdapter and passed to the adapter, so responses must change
     * this same instance for the adapter to see them.
     */
    private List<News> newsList;
    private NewsAdapter newsAdapter;

    public static void startAction(Context context, String type) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra(KEY_DATA, type);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // Tints the status bar with the app theme colour.
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initNewsAdapter();
    }

    private void initNewsAdapter() {
        newsList = new ArrayList<>();
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.app_bg_color)).thickness(PixelUtil.dp2px(1.0F)).create();
        // Draws a 1dp divider in the app background colour between rows.
        binding.rcvNews.addItemDecoration(itemDecoration);
        newsAdapter = new NewsAdapter(newsList);
        binding.rcvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvNews.setAdapter(newsAdapter);
        // position indexes newsList directly because the adapter wraps that list.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The address carries the row's platform consulting id, a fixed type marker and the
            // token read from SpfUtils at tap time.
            String url = "http://203.0.113.10:28993/#/worker/article?id=" + newsList.get(position).getPlatformConsultingId() + "&type=platformConsulting&token=" + SpfUtils.getToken();
            // The token is left out of the log
            LogUtils.e("HomeFragment: ", "url:" + url.substring(0, url.indexOf("&token=")));
            WebViewActivity.startAction(this, url);
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The first load uses whatever pageNum and pageSize the base class holds at that point.
        newsList();
    }


    private void newsList() {
        // The paging values are read when the request is built, after refreshData or loadMoreData
        // has run.
        RxExt.request().newsList(pageNum, pageSize, 1).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // 如果需要 ，可以在此处设置获取中状态
            }
        }).compose(RxExt.schedulersTransformer()).subscribe(new Observer<BaseListResponse<List<News>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseListResponse<List<News>> baseResponse) {
                // Only code 200 changes the list; any other code shows the server's message as a
                // toast.
                if (baseResponse.getCode() == 200) {
                    // totalPage is refreshed from the server total on every successful page.
                    totalPage = PhoneUtils.getTotalPage(baseResponse.getTotal(), pageSize);
                    List<News> rows = baseResponse.getRows();
                    // A refresh replaces the rows, while a load more keeps earlier pages and adds
                    // to them.
                    if (isRefresh) {
                        newsList.clear();
                    }
                    // Null or empty rows add nothing, so a refresh that returns nothing leaves an
                    // empty list.
                    if (rows != null && rows.size() > 0) {
                        newsList.addAll(rows);
                    }
                    // Redraws and ends the spinner on every success, even when no rows arrived.
                    newsAdapter.notifyDataSetChanged();
                    refreshOrLoadMoreEnd();
                } else {
                    ToastUtils.showCenter(activity, baseResponse.getMsg());
                    refreshOrLoadMoreEnd();
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Request errors are shown as a toast, and the spinner is still ended.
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
        // Gives the base class the layout it controls when ending a refresh or load more.
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes the fetch method to the base class's load-more handling.
        loadMoreData(this::newsList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes the fetch method to the base class's refresh handling, which sets isRefresh for
        // the response.
        refreshData(this::newsList);
    }
}
