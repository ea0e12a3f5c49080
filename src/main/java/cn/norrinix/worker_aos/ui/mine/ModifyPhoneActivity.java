/*
 * Screen opened for a result where cancel closes it and the login button opens MainActivity;
 * neither button reads the input fields.
 */
package cn.norrinix.worker_aos.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityModifyPhoneBinding;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;

/**
 * 更换登录的手机号
 */
public class ModifyPhoneActivity extends BaseDataActivity<ActivityModifyPhoneBinding, BaseViewModel> {

    /**
     * reqCode is passed to startActivityForResult unchanged; this screen never sets a result, so
     * finishing hands the caller RESULT_CANCELED.
     */
    public static void startAction(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, ModifyPhoneActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClick() {
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity opens on top, and this screen is not finished.
                startActivity(MainActivity.class);
            }
        });
    }
}
