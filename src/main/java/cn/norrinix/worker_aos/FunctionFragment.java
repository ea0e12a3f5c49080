/*
 * Builds the function tab: a banner fed by one request, a card showing the user's first project
 * from a second request, and entries that open the project and job-declaration screens or
 * token-carrying web pages. The base fragment supplies binding, activity and mContext. Every
 * request callback writes into views held by binding, and a failed request shows the server's
 * message as a centered toast.
 */
package cn.norrinix.worker_aos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.adapter.BannerAdapter;
import cn.norrinix.worker_aos.base.BaseDataFragment;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.common.ConstantUrl;
import cn.norrinix.worker_aos.databinding.FragmentFunctionBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.OwnProject;
import cn.norrinix.worker_aos.ui.function.JobDeclarationActivity;
import cn.norrinix.worker_aos.ui.function.ProjectActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：轮播图、我的项目、岗位申报、投诉、专项附加扣除
 */
public class FunctionFragment extends BaseDataFragment<FragmentFunctionBinding, BaseViewModel> {
    private BannerAdapter bannerAdapter;

    public static FunctionFragment getInstance() {
        return new FunctionFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFunctionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The adapter starts with an empty list, and the banner's items arrive later through
        // setDatas.
        bannerAdapter = new BannerAdapter(new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter);
    }

    @Override
    protected void onClick() {
        binding.projectLayout.tvProjectMore.setOnClickListener(v -> startActivity(ProjectActivity.class));
        binding.llJobDeclaration.setOnClickListener(v -> startActivity(JobDeclarationActivity.class));
        // getWebUrl appends the token at click time, so a token saved after this view was built is
        // still the one sent.
        binding.complaintsLayout.setOnClickListener(v -> WebViewActivity.startAction(activity,
                ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/complaints?token=")));
        binding.specialAttachmentsLayout.setOnClickListener(v -> WebViewActivity.startAction(activity,
                ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/specialAttachments?token=")));
    }

    @Override
    protected void initData() {
        // The banner and project requests run independently. Each touches only its own views, so
        // their results may arrive in either order.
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
        RxExt.request().ownProject().compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<OwnProject>>() {
                    @Override
                    public void onSuccess(List<OwnProject> data) {
                        // A null or empty list leaves the labels as the layout defines them. When
                        // several projects come back, only index 0 is shown: three projects
                        // display just the first.
                        if (data != null && !data.isEmpty()) {
                            OwnProject project = data.get(0);
                            binding.projectLayout.tvProjectNameValue.setText(project.getProjectName());
                            binding.projectLayout.tvProjectNumValue.setText(project.getProjectNum());
                            binding.projectLayout.tvProjectJobValue.setText(project.getProjectJob());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showCenter(mContext, msg);
                    }
                });
    }
}
