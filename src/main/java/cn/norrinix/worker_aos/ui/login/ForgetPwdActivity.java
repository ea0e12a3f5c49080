/*
 * A password-reset screen. The phone number is checked first, then an SMS code is requested with
 * the scene "workerUserUpdatePwd". If that succeeds, the code button is disabled for a 60-second
 * countdown. login() then checks the phone, the code and the two password fields in a fixed order,
 * shows the message for the first check that fails, and returns.
 */
package cn.norrinix.worker_aos.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityForgetPwdBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.SendSmsParam;
import cn.norrinix.worker_aos.http.response.SendSmsResponse;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PhoneUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * <pre>
 * description:
 * 忘记密码
 * </pre>
 */
public class ForgetPwdActivity extends BaseDataActivity<ActivityForgetPwdBinding, BaseViewModel> {
    /**
     * 倒计时总时间60s
     */
    private static final int COUNT_DOWN_TIME = 60 * 1000;
    /**
     * 手机号
     */
    private String phone;

    /**
     * Sets a white status bar with the flag passed as true.
     */
    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClick() {
        // Tapping cancel closes this screen.
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        // The code button goes through validation before any request is made.
        binding.tvGetCode.setOnClickListener(view -> sendSMS());
    }

    private void sendSMS() {
        // The phone is trimmed here, but login() reads the same field without trimming.
        phone = binding.edtPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.input_code));
            return;
        }

        // PhoneUtils.isMobileNO decides the accepted number format.
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        sendSmsCode();

    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {

        // The field is read again into a local variable, giving the same trimmed text that sendSMS
        // just validated.
        String phoneInput = binding.edtPhone.getText().toString().trim();

        // The scene string "workerUserUpdatePwd" is sent with the phone so the code is requested
        // for a password update.
        SendSmsParam smsParam = new SendSmsParam("workerUserUpdatePwd", phoneInput);

        RxExt.request()
                .sendSmsCode(smsParam)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<SendSmsResponse>() {
                    @Override
                    public void onSuccess(SendSmsResponse response) {
                        // 倒计时结束前不可再次获取验证码
                        binding.tvGetCode.setEnabled(false);
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button enabled.
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        showCenter(message);
                    }
                });
    }

    /**
     * 登录事件
     */
    private void login() {
        // None of these four values is trimmed, so spaces a user types are kept and passed on to
        // the checks below.
        phone = binding.edtPhone.getText().toString();

        String code = binding.edtCode.getText().toString();

        String newPwd = binding.edtNewPwd.getText().toString();

        String confirmNewPwd = binding.edtConfirmPwd.getText().toString();

        // The checks run in this order: phone empty, code empty, phone format, either password
        // empty, passwords match, password rule; the first one that fails shows its message and
        // returns.
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showCenter(getString(R.string.please_input_sms_code));
            return;
        }

        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        // If either password field is empty, the same message is shown.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmNewPwd)) {
            showCenter(getString(R.string.please_input_pwd));
            return;
        }

        // The comparison is exact and case-sensitive; "Abc123" and "abc123" count as a mismatch.
        if (!newPwd.equals(confirmNewPwd)) {
            showCenter(getString(R.string.confirm_pwd_error));
            return;
        }

        // PhoneUtils.matchPassword applies the password rule; failing it shows the pwd_hint
        // message.
        if (!PhoneUtils.matchPassword(newPwd)) {
            showCenter(getString(R.string.pwd_hint));
            return;
        }

    }

    /**
     * 发送短信验证码倒计时
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds; for example, 30,999 ms left shows "30s".
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Enabling the button here is the only way it becomes clickable again after a
            // successful send.
            binding.tvGetCode.setEnabled(true);
            //倒计时完成
            binding.tvGetCode.setText(R.string.get_code);
        }
    };

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base teardown so its callbacks stop touching the
        // views.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
