/*
 * Builds the home tab: a banner and three sections (news, policy documents, training), each filled
 * from its own request using the inherited pageNum and pageSize. Each section's list is created
 * once, handed to its adapter and refilled in place by SectionObserver, so adapters and click
 * handlers read the same object. Tapping a news or policy row opens a web page built from that
 * row's id and the current token. Tapping a training row opens its detail screen by train id.
 */
package cn.norrinix.worker_aos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.adapter.BannerAdapter;
import cn.norrinix.worker_aos.adapter.InductionTrainingAdapter;
import cn.norrinix.worker_aos.adapter.NewsAdapter;
import cn.norrinix.worker_aos.adapter.PolicyAdapter;
import cn.norrinix.worker_aos.base.BaseDataFragment;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.FragmentHomeBinding;
import cn.norrinix.worker_aos.http.BaseListObserver;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.News;
import cn.norrinix.worker_aos.http.response.PolicyDocument;
import cn.norrinix.worker_aos.http.response.Train;
import cn.norrinix.worker_aos.ui.home.NewsListActivity;
import cn.norrinix.worker_aos.ui.home.PolicyListActivity;
import cn.norrinix.worker_aos.ui.home.TrainingDetailsActivity;
import cn.norrinix.worker_aos.ui.home.TrainingListActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、资讯、政策法规、教育培训
 */
public class HomeFragment extends BaseDataFragment<FragmentHomeBinding, BaseViewModel> {
    /**
     * These lists are final and shared with their adapters. Assigning a new list would leave the
     * adapters showing the old one, which is why they are cleared and refilled instead.
     */
    private final List<News> newsList = new ArrayList<>();
    private final List<PolicyDocument> policyList = new ArrayList<>();
    private final List<Train> trainList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    private NewsAdapter newsAdapter;
    private PolicyAdapter policyAdapter;
    private InductionTrainingAdapter trainingAdapter;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        bannerAdapter = new BannerAdapter(new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter);
        newsAdapter = new NewsAdapter(newsList);
        binding.newsRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.newsRcv.setAdapter(newsAdapter);
        // position indexes newsList directly, which matches the rows because the adapter holds
        // this same list. The token is read when the row is tapped, not when the listener is set.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> WebViewActivity.startAction(activity,
                "http://203.0.113.10:28993/#/worker/article?id=" + newsList.get(position).getPlatformConsultingId()
                        + "&type=platformConsulting&token=" + SpfUtils.getToken()));
        policyAdapter = new PolicyAdapter(policyList);
        binding.policyRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.policyRcv.setAdapter(policyAdapter);
        // Same pattern as the news rows, but keyed by the policy's own id and a different type
        // value in the address.
        policyAdapter.setOnItemClickListener((adapter, view, position) -> WebViewActivity.startAction(activity,
                "http://203.0.113.10:28993/#/worker/article?id=" + policyList.get(position).getPoliciesRegulationsId()
                        + "&type=policyRegulations&token=" + SpfUtils.getToken()));
        trainingAdapter = new InductionTrainingAdapter(trainList);
        binding.trainRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.trainRcv.setAdapter(trainingAdapter);
        // Works only while trainList and the adapter's rows stay the same object, which the final
        // field ensures.
        trainingAdapter.setOnItemClickListener((adapter, view, position) ->
                TrainingDetailsActivity.startAction(activity, trainList.get(position).getTrainId()));
    }

    @Override
    protected void onClick() {
        binding.newsMore.setOnClickListener(v -> NewsListActivity.startAction(activity, ""));
        binding.tvPolicymore.setOnClickListener(v -> startActivity(PolicyListActivity.class));
        binding.trainMore.setOnClickListener(v -> startActivity(TrainingListActivity.class));
    }

    @Override
    protected void initData() {
        RxExt.request().workersChart().compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data) {
                        binding.banner.setDatas(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showCenter(mContext, msg);
                    }
                });
        // Each section gets its own observer bound to one list and one adapter, so the three
        // responses can arrive in any order without touching one another.
        RxExt.request().newsList(pageNum, pageSize, 1).compose(RxExt.schedulersTransformer())
                .subscribe(new SectionObserver<>(newsList, newsAdapter));
        RxExt.request().policyDocumentList(pageNum, pageSize).compose(RxExt.schedulersTransformer())
                .subscribe(new SectionObserver<>(policyList, policyAdapter));
        RxExt.request().trainList(pageNum, pageSize).compose(RxExt.schedulersTransformer())
                .subscribe(new SectionObserver<>(trainList, trainingAdapter));
    }

    /**
     * Fills one section of the page with the first page of its list.
     */
    private class SectionObserver<T> extends BaseListObserver<List<T>> {
        /**
         * The very list the adapter displays; onSuccess changes its contents rather than replacing
         * it.
         */
        private final List<T> list;
        private final RecyclerView.Adapter<?> adapter;

        SectionObserver(List<T> list, RecyclerView.Adapter<?> adapter) {
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(List<T> data) {
            // Clearing first makes a repeated call replace the rows rather than add to them. A
            // null response leaves the section empty: five old items followed by null show zero
            // rows.
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
            // Redraws every row, since old and new contents are not compared.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            // mContext belongs to the enclosing fragment, reached through the outer instance
            // because this class is not static.
            ToastUtils.showCenter(mContext, msg);
        }
    }
}
