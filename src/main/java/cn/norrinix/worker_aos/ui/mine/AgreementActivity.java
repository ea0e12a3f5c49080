/*
 * Lists the service agreements, and each row opens its document in WebViewActivity; no view or
 * data setup is needed.
 */
package cn.norrinix.worker_aos.ui.mine;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityAgreementBinding;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;

/**
 * 服务协议
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    @Override
    protected ViewBinding activityBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClick() {
        // These two rows use the same addresses as the agreement links on the WeChat login page,
        // so both screens show the same documents.
        binding.userAgreementView.setOnClick(view -> WebViewActivity.startAction(this,
                "http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3"));
        binding.privacyAgreementView.setOnClick(view -> WebViewActivity.startAction(this,
                "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d"));
    }
}
