/*
 * Shows the About screen. The base class inflates the layout through activityBinding, and initView
 * tints the status bar and fills the version label with "V" followed by the installed version
 * name.
 */
package cn.norrinix.worker_aos.ui.mine;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityAboutBinding;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;

import com.blankj.utilcode.util.AppUtils;

/**
 * Describe:我的->关于app
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected ViewBinding activityBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
        // For a version name of 2.1.0 the label reads V2.1.0.
        binding.appVersionTv.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClick() {

    }


}
