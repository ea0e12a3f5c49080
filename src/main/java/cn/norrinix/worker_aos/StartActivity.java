/*
 * Shows a splash screen with the app version, then picks the next screen once a two-second timer,
 * started in initData, finishes. The choice in onFinish rests only on the stored token and the
 * WeChat-login and certification flags.
 */
package cn.norrinix.worker_aos;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityStartBinding;
import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.SpfUtils;

import com.blankj.utilcode.util.AppUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    /**
     * With a 1000 ms tick interval onTick fires, but it is empty, so only onFinish acts.
     */
    private static final int COUNT_DOWN_TIME = 2000;
    // Splash delay, then route to the main screen or to login depending on the stored session
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            String token = SpfUtils.getToken();
            // WeChat logins need both a non-empty token and a true certification status to reach
            // MainActivity; other logins need only a token. Example: WeChat login with a token but
            // status false opens WechatLoginActivity.
            if (SpfUtils.isWechatLogin()) {
                if (!TextUtils.isEmpty(token) && SpfUtils.getCertificationStatus()) {
                    StartActivity.this.startActivity(MainActivity.class);
                } else {
                    StartActivity.this.startActivity(WechatLoginActivity.class);
                }
            } else if (!TextUtils.isEmpty(token)) {
                StartActivity.this.startActivity(MainActivity.class);
            } else {
                StartActivity.this.startActivity(WechatLoginActivity.class);
            }
            // Finishing keeps Back on the next screen from returning to the splash.
            StartActivity.this.finish();
        }
    };

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // The app_version string serves as a format pattern taking the version name as its
        // argument.
        String version = String.format(getString(R.string.app_version), AppUtils.getAppVersionName());
        binding.appVersion.setText(version);
    }

    @Override
    protected void initData() {
        this.countDownTimer.start();
    }

    @Override
    protected void onClick() {
    }

    @Override
    protected void onDestroy() {
        // 离开启动页后不再跳转
        countDownTimer.cancel();
        super.onDestroy();
    }
}
