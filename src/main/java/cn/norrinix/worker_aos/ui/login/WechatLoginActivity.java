/*
 * Login-method chooser that runs a WeChat OAuth sign-in. Tapping the WeChat row checks the
 * agreement checkbox and whether the client is installed, then sends an auth request through the
 * shared wxApi. The authorization code comes back as an EventBus event with code 1. It is
 * exchanged over OkHttp for an openid, and the openid is posted to the app's own login endpoint,
 * whose account status picks the next screen. EventBus registration in initView is paired with
 * unregistering in onDestroy. Stored privacy consent decides whether push starts at once or only
 * after the consent dialog is accepted.
 */
package cn.norrinix.worker_aos.ui.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.norrinix.worker_aos.BaseApplication;
import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.common.ConstantUrl;
import cn.norrinix.worker_aos.databinding.ActivityWechatLoginBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.WechatLoginParam;
import cn.norrinix.worker_aos.http.response.WechatLogin;
import cn.norrinix.worker_aos.push.PushHelper;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.LogUtils;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import cn.norrinix.worker_aos.widget.PrivacyDialog;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录 选择登录方式页面
 */
public class WechatLoginActivity extends BaseDataActivity<ActivityWechatLoginBinding, BaseViewModel> {
    private static final String TAG = WechatLoginActivity.class.getSimpleName();
    private static final String wechatUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";


    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // Without this registration subscribeEvent never receives the authorization code, so
        // WeChat login would stall after the user approves.
        EventBus.getDefault().register(this);
        // Stored consent skips the dialog and starts push directly; without it nothing
        // push-related runs until the user accepts.
        if (SpfUtils.getPriYes()) {
            PushAgent.getInstance(this).onAppStart();
        } else {
            showPriDialog();
        }
    }

    /**
     * 展示隐私弹窗
     */
    private void showPriDialog() {
        // Accepting stores consent before initPush, so later launches take the direct path in
        // initView; declining ends the whole process, not just this screen.
        new PrivacyDialog.Builder(this).setPositiveButton(view -> {
            SpfUtils.setPriYes(true);
            initPush();
        }).setNegativeButton(view -> System.exit(0)).create();
    }

    /*
     * 初始推送
     * */
    private void initPush() {
        PushHelper.init(getApplicationContext());
        /**
         * 以下是友盟推送需要
         * 注册推送服务，每次调用register方法都会回调该接口
         */
        PushAgent.getInstance(getApplicationContext()).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // onAppStart is posted to the UI thread rather than called from inside the
                // register callback.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        PushAgent.getInstance(WechatLoginActivity.this).onAppStart();
                    }
                });
            }

            @Override
            public void onFailure(String code, String desc) {
                // A registration failure is only logged; the login screen keeps working without
                // push.
                Log.d("MainActivity", "code:" + code + " msg:" + desc);
            }
        });
    }

    @Override
    protected void onClick() {
        binding.llWechatLogin.setOnClickListener(view -> loginWx());
        // Request code 200 is never checked on return; onActivityResult reacts only to result code
        // 100.
        binding.llAccountLogin.setOnClickListener(view ->
                startActivityForResult(new Intent(this, LoginActivity.class), 200));
        binding.llFaceLogin.setOnClickListener(view ->
                showCenter(getString(R.string.face_login_no_open)));
        // Tapping the agreement text toggles the checkbox's selected state, which loginWx requires
        // before it sends any auth request.
        binding.readAgreement.setOnClickListener(view ->
                binding.chooseIv.setSelected(!binding.chooseIv.isSelected()));
        binding.tvCancel.setOnClickListener(view -> finish());
        // The extra login options stay hidden until this is tapped, and nothing here hides them
        // again.
        binding.tvMoreLogin.setOnClickListener(view -> binding.rlMoreLoginType.setVisibility(View.VISIBLE));

        binding.userAgreementTv.setOnClickListener(view -> WebViewActivity.startAction(this,
                "http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3"));

        binding.privacyAgreementTv.setOnClickListener(view -> WebViewActivity.startAction(this,
                "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 账号登录成功（LoginActivity返回100）才关闭本页
        if (resultCode == 100) {
            finish();
        }
    }

    /**
     * 微信登录发起请求
     */
    public void loginWx() {
        // Both guards return before a request is built, so no auth request is sent without
        // agreement and an installed client.
        if (!binding.chooseIv.isSelected()) {
            showCenter(getString(R.string.choose_agreement));
            return;
        }
        if (!BaseApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回给第三方。
        req.state = AppUtils.getAppPackageName();
        // No result comes back from this call; subscribeEvent handles the later code-1 event whose
        // data is the authorization code.
        BaseApplication.wxApi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        // Code 1 carries the authorization code, code 5 closes this screen, and every other code
        // is ignored.
        switch (event.getCode()) {
            case 1:
                //获取微信授权成功
                String authCode = event.getData();
                //调用获取access_token接口
                getAccessToken(authCode);
                break;
            case 5:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 通过code获取access_token
     *
     * @param authCode 微信授权成功返回的code
     */
    private void getAccessToken(String authCode) {
        // The base can be overridden with the worker.wechat.apiUrl system property; when it is
        // unset, the request goes to the public WeChat API host plus sns/oauth2/access_token with
        // the code appended.
        String url = System.getProperty("worker.wechat.apiUrl", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + authCode + "&grant_type=authorization_code";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on OkHttp's own threads, so both callbacks run off the main thread
        // and UI work has to be posted, as the JSON failure branch does.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onFailure: 失败");
                // A network failure closes this screen rather than showing a message.
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功返回数据
                String responseText = response.body().string();
                LogUtils.d(TAG, "请求微信服务器成功");
                try {
                    // getString throws JSONException when a key is missing, for example an error
                    // reply without openid, which ends in the catch and a failure toast.
                    JSONObject jsonObject = new JSONObject(responseText);
                    String openid = jsonObject.getString("openid");
                    // 返回中须含有access_token，否则抛出JSONException
                    jsonObject.getString("access_token");

                    // Called from the OkHttp callback thread; the login request is built and
                    // subscribed from here.
                    wechatLogin(openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The toast is posted to the main thread because this callback runs on an
                    // OkHttp thread.
                    runOnUiThread(() -> showCenter("微信登录失败"));
                }
            }
        });
    }

    /**
     * 用微信openId登录
     *
     * @param openId openId
     */
    private void wechatLogin(String openId) {
        // Sends the openid under login type weixin with the fixed second AuthData value; the
        // reply's account status chooses what happens next.
        WechatLoginParam param = new WechatLoginParam("weixin",
                new WechatLoginParam.AuthData(openId, "1"));
        RxExt.request().wechatLogin(param).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).compose(RxExt.<WechatLogin>schedulersTransformer())
                .subscribe(new BaseObserver<WechatLogin>() {
                    @Override
                    public void onSuccess(WechatLogin login) {
                        // The WeChat-login flag is stored on every successful reply, before the
                        // status check, so it is set even when the reply ends in a toast.
                        SpfUtils.setWechatLogin(true);
                        // Status 4 passes the token straight to phone binding without storing it,
                        // while statuses 1 and 5 store it first.
                        if (login.getAccountStatus() == 4) {
                            //未绑定手机号
                            BinderPhoneActivity.startAction(WechatLoginActivity.this, login.getToken());
                        }else if (login.getAccountStatus() == 1) {
                            // 已认证
                            SpfUtils.setToken(login.getToken());
                            // Only the certified path marks certification and finishes this
                            // screen; the other branches leave it on the back stack.
                            SpfUtils.setCertificationStatus(true);
                            startActivity(MainActivity.class);
                            finish();
                        } else if (login.getAccountStatus() == 5) {
                            // 未实名认证
                            SpfUtils.setToken(login.getToken());
                            // For status 5 the identity web page opens on top and this screen
                            // stays open behind it.
                            WebViewActivity.startAction(WechatLoginActivity.this,
                                    ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/identify?token="), true);
                        } else {
                            // 其他状态，提示状态信息
                            ToastUtils.showCenter(WechatLoginActivity.this, login.getAccountStatusMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Server or request errors show the message from BaseObserver and keep the
                        // user here to retry.
                        ToastUtils.showCenter(WechatLoginActivity.this, msg);
                    }
                });
    }

    /**
     * 获取用户的信息，不必要
     *
     * @param accessToken access_token
     * @param openId      openId
     */
    private void getUserInfo(String accessToken, String openId) {
        // Fetches profile data for a token and openid; the reply is only logged before
        // MainActivity is opened.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d(TAG, "onFailure: userinfo" + e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the body once, and that read can throw the IOException caught
                    // below.
                    LogUtils.d(TAG, "onResponse: userinfo" + response.body().string());
                    startActivity(MainActivity.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }
}
