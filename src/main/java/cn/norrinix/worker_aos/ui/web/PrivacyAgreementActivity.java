/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by an integer type
 * that startAction stores as an intent extra. initView sets up the WebView's settings and a
 * progress callback that drives the progress bar. initData reads the type back, sets the matching
 * title and loads the matching page.
 */
package cn.norrinix.worker_aos.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityPrivacyAgreementBinding;

public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding> {

    /**
     * Extra key shared by startAction, which writes the page type, and initData, which reads it
     * back.
     */
    private static final String WEB_TYPE = "web_type";

    /**
     * Only these two values select a page in initData; callers pass one of them to startAction.
     */
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_AGREEMENT = 2;

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context,PrivacyAgreementActivity.class);
        intent.putExtra(WEB_TYPE,type);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityPrivacyAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initWebView();
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The default 0 matches neither case, so a missing extra or an unknown type leaves the
        // title unset and loads nothing.
        int type = getIntent().getIntExtra(WEB_TYPE,0);
        switch (type) {
            case USER_AGREEMENT:
                binding.titleBar.setTitle(getString(R.string.user_agreement));
                binding.webView.loadUrl("http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3");
                break;
            case PRIVACY_AGREEMENT:
                binding.titleBar.setTitle(getString(R.string.privacy_agreement));
                binding.webView.loadUrl("http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d");
                break;
        }
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // 设置webView支持与JavaScript交互
        settings.setJavaScriptEnabled(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        //使用普通布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置支持缩放
        settings.setSupportZoom(true);
        //不显示缩放控件
        settings.setDisplayZoomControls(false);
        //初始缩放比例
        binding.webView.setInitialScale(150);
        //设置是否为宽视图模式
        settings.setUseWideViewPort(true);

        // Progress below 100 is copied to the bar. At 100 the bar is hidden with INVISIBLE, so it
        // keeps its layout space, and this class never shows it again.
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress >= 100) {
                    binding.progressBar.setProgress(100);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

}
