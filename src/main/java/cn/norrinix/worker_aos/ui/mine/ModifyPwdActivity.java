/*
 * Resets the login password with an SMS code. sendSMS checks the phone field and requests a code
 * with the fixed workerUserUpdatePwd value. A successful send disables the get-code button and
 * starts a 60-second countdown whose finish enables it again. updatePassword posts the phone, new
 * password and code; on success it clears stored preferences and opens the login screen. The phone
 * field is read afresh at each step, so editing it after the code arrives changes what
 * updatePassword submits.
 */
package cn.norrinix.worker_aos.ui.mine;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityModifyPwdBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.SendSmsParam;
import cn.norrinix.worker_aos.http.param.UpdatePwdParam;
import cn.norrinix.worker_aos.http.response.SendSmsResponse;
import cn.norrinix.worker_aos.ui.login.LoginActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.SpfUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 *  更换登录的密码
 */
public class ModifyPwdActivity extends BaseDataActivity<ActivityModifyPwdBinding, BaseViewModel> {
    private String phone;
    /**
     * 60 * 1000 gives 60000 ms in all, ticking every 1000 ms; integer division truncates, so 59999
     * ms left shows as 59s.
     */
    private static final int COUNT_DOWN_TIME = 60 * 1000;
    /**
     * Created once with the activity and cancelled in onDestroy, so ticks stop writing to the
     * binding after the screen is gone.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Only here does the button become tappable again after a successful send.
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setText(R.string.get_code);
        }
    };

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

        binding.tvGetCode.setOnClickListener(v -> sendSMS());

        binding.tvConfirm.setOnClickListener(view -> updatePassword());
    }

    /**
     * 发送短信验证码
     */
    private void sendSMS() {
        // Stops before any request when the field is blank.
        phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.input_phone));
            return;
        }
        // PhoneUtils.isMobileNO decides the format; a number that fails it stops here with a
        // message.
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        sendSmsCode();
    }

    /**
     * 调用发送短信验证码接口
     */
    private void sendSmsCode() {
        // The field is read again at call time; sendSMS calls this right after validating, so the
        // value matches the checked one.
        String phoneInput = binding.edtPhone.getText().toString().trim();
        SendSmsParam smsParam = new SendSmsParam("workerUserUpdatePwd",phoneInput);
        RxExt.request().sendSmsCode(smsParam).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).compose(RxExt.<SendSmsResponse>schedulersTransformer())
                .subscribe(new BaseObserver<SendSmsResponse>() {
                    @Override
                    public void onSuccess(SendSmsResponse response) {
                        // 倒计时结束前不可再次获取验证码
                        binding.tvGetCode.setEnabled(false);
                        // Starts only after the server accepts the send; a failure leaves the
                        // button enabled for another try.
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showCenter(msg);
                    }
                });
    }

    /**
     * 更新密码
     */
    private void updatePassword() {
        // The fields are only trimmed, not checked, before sending, and any rejection comes back
        // as the message in onFailure.
        String phoneNum = binding.edtPhone.getText().toString().trim();
        String newPwd = binding.edtNewPwd.getText().toString().trim();
        String code =binding.edtCode.getText().toString().trim();
        UpdatePwdParam pwdParam = new UpdatePwdParam(phoneNum, newPwd, code);
        RxExt.request().updatePwd(pwdParam).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).compose(RxExt.<Object>schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Clears everything through SpfUtils before opening LoginActivity; this
                        // screen is not finished and stays on the back stack.
                        SpfUtils.clearAll();
                        startActivity(LoginActivity.class);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showCenter(msg);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no pending tick or onFinish updates the views of a destroyed
        // screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
