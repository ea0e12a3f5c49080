/*
 * Binds a phone number using a token passed in the intent. The user first requests an SMS code; if
 * that succeeds, the button is disabled and a 60-second countdown runs until onFinish enables it
 * again. bindPhone saves the token through SpfUtils before sending the phone and code, and resets
 * it to an empty string if the request fails. The result's status then decides the next screen.
 * The screen registers with EventBus in initView and unregisters in onDestroy, and it closes when
 * it receives an event with code 5.
 */
package cn.norrinix.worker_aos.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.common.ConstantUrl;
import cn.norrinix.worker_aos.databinding.ActivityBindPhoneBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.BindPhoneParam;
import cn.norrinix.worker_aos.http.param.SendSmsParam;
import cn.norrinix.worker_aos.http.response.BinderPhoneResponse;
import cn.norrinix.worker_aos.http.response.SendSmsResponse;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * <pre>
 * description:
 * 绑定手机号
 * <p>
 * </pre>
 */
public class BinderPhoneActivity extends BaseDataActivity<ActivityBindPhoneBinding, BaseViewModel> {

    /**
     * The countdown length is 60,000 ms; with the 1,000 ms tick this gives 60 one-second updates.
     */
    private static final int COUNT_DOWN_TIME = 60 * 1000;

    /**
     * 手机号
     */
    private String phone;
    /**
     * 微信登录出来的token
     */
    private String token;

    /**
     * Private, so startAction is the only place in this class that sets this extra.
     */
    private static final String KEY_TOKEN = "key_token";


    public static void startAction(Activity activity, String token) {
        Intent intent = new Intent(activity, BinderPhoneActivity.class);
        intent.putExtra(KEY_TOKEN, token);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // Registration is paired with the unregister call in onDestroy; without it, subscribeEvent
        // would receive nothing.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // This is null if the activity was started without the extra.
        token = getIntent().getStringExtra(KEY_TOKEN);
    }

    @Override
    protected void onClick() {
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.tvGetCode.setOnClickListener(view -> sendSMS());
        binding.tvLogin.setOnClickListener(view -> bindPhone());
    }

    private void sendSMS() {
        // The phone is trimmed and validated here, and sendSmsCode then reads the field again
        // rather than reusing this check.
        phone = binding.edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.input_phone));
            return;
        }

        // PhoneUtils.isMobileNO decides whether the number format is acceptable.
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        sendSmsCode();
    }

    private void sendSmsCode() {
        phone = binding.edtPhone.getText().toString().trim();

        // The scene string "workerAppBindWx" is sent along with the phone so the code is requested
        // for binding.
        SendSmsParam smsParam = new SendSmsParam("workerAppBindWx", phone);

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
                        // The button text counts down once per second, and the button is enabled
                        // again only when the timer finishes.
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        showCenter(message);
                    }
                });
    }

    private void bindPhone() {

        // The token is saved before the bind request and cleared in onFailure, so it stays saved
        // only if the bind succeeds.
        SpfUtils.setToken(token);

        phone = binding.edtPhone.getText().toString().trim();

        // Both the phone and the code are sent as trimmed text, with no local checks in this
        // method.
        String code = binding.edtCode.getText().toString().trim();

        BindPhoneParam bindParam = new BindPhoneParam(phone, code);

        RxExt.request()
                .wechatBindMobile(bindParam)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<BinderPhoneResponse>() {
                    @Override
                    public void onSuccess(BinderPhoneResponse response) {
                        // Status 1 opens the identify web page and leaves this screen open; status
                        // 0 opens the main screen and closes this one; any other status does
                        // nothing.
                        if (response.getStatus() == 1) {
                            WebViewActivity.startAction(BinderPhoneActivity.this,
                                    ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/identify?token="), true);
                        } else if (response.getStatus() == 0) {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showCenter(BinderPhoneActivity.this, message);
                        // Resets the token saved at the start of bindPhone to an empty string.
                        SpfUtils.setToken("");
                    }
                });
    }

    /**
     * The timer is built when the field is initialised, but binding is only touched inside the
     * callbacks, which run after start() in onSuccess.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction; for example, 59,400 ms left shows "59s".
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setEnabled(true);
            //倒计时完成
            binding.tvGetCode.setText(R.string.get_code);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        // An event with code 5 closes this screen; every other code is ignored.
        switch (event.getCode()) {
            case 5:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown so no tick or finish callback touches the views
        // after destroy.
        countDownTimer.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
