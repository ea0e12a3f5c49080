/*
 * Logs in with a phone number and password. Tapping a row toggles the selected state of chooseIv,
 * and that state serves as the agreement checkbox. login() checks the phone, the password and that
 * checkbox, then sends the request. It shows a loading view from the moment of subscribing until
 * either callback runs. On success it saves the token with the WeChat-login flag set to false,
 * opens the main screen, sets result 100 and finishes.
 */
package cn.norrinix.worker_aos.ui.login;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityLoginBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.LoginParam;
import cn.norrinix.worker_aos.http.response.LoginResponse;
import cn.norrinix.worker_aos.ui.mine.ModifyPwdActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.SpfUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * <pre>
 * description:
 * 登录
 * <p>
 * </pre>
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * 倒计时总时间60s
     */
    private static final int COUNT_DOWN_TIME = 60 * 1000;

    /**
     * This class extends BaseActivity, so it supplies its own generated binding here.
     */
    @Override
    protected ViewBinding activityBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * <p>
     * <pre>
     * 初始化View
     * </pre>
     */
    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
    }

    /**
     * <p>
     * <pre>
     * 点击事件
     * </pre>
     */
    @Override
    protected void onClick() {
        // 忘记密码页面
        binding.tvForgetPwd.setOnClickListener(view -> startActivity(ModifyPwdActivity.class));

        // 勾选用户协议
        binding.readAgreement.setOnClickListener(view -> {
            // The selected state is the only record of agreement; login() reads it before sending
            // anything.
            binding.chooseIv.setSelected(!binding.chooseIv.isSelected());
        });

        // 用户协议
        binding.userAgreementTv.setOnClickListener(view -> WebViewActivity.startAction(LoginActivity.this, "http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3"));

        // 隐私政策
        binding.privacyAgreementTv.setOnClickListener(view -> WebViewActivity.startAction(LoginActivity.this, "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d"));

        // 登录按钮
        binding.tvLogin.setOnClickListener(view -> {
            // All validation and the request itself happen inside login().
            login();
        });
    }

    /**
     * <p>
     * <pre>
     * 初始化数据
     * </pre>
     */
    @Override
    protected void initData() {
    }

    /**
     * 登录事件
     */
    private void login() {
        // Neither the phone nor the password is trimmed, so spaces become part of what is checked
        // and sent.
        String phone = binding.edtPhone.getText().toString();

        String pwd = binding.edtPwd.getText().toString();

        // The checks run in this order: phone empty, phone format, password empty, agreement; the
        // first one that fails shows its message and stops the login.
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }

        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            showCenter(getString(R.string.please_input_pwd));
            return;
        }

        // Login is blocked until the agreement row has been toggled to selected.
        if (!binding.chooseIv.isSelected()) {
            showCenter(getString(R.string.choose_agreement));
            return;
        }

        LoginParam loginParam = new LoginParam(phone, pwd);

        RxExt.request()
                .login(loginParam)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shown as soon as the request is subscribed; both callbacks dismiss it.
                        showLoading();
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        dismissLoading();
                        // The flag and the token are saved before the main screen is started.
                        SpfUtils.setWechatLogin(false);
                        SpfUtils.setToken(response.getToken());
                        startActivity(MainActivity.class);
                        // Gives a caller that started this screen for a result the code 100.
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The server's failure message is shown and the loading view is removed,
                        // leaving the screen open for another try.
                        showCenter(message);
                        dismissLoading();
                    }
                });
    }
}
