/*
 * Receives WeChat's callback intents, passes them to the shared API object and handles the answers
 * in onResp. For a sign-in answer it posts the code on success and shows a toast naming the
 * outcome; any answer then finishes this screen.
 */
package cn.norrinix.worker_aos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.norrinix.worker_aos.BaseApplication;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its answers to this class; a sign-in code goes on to WechatLoginActivity as event 1.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the running activity is
        // reused.
        setIntent(intent);
        BaseApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            int result;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only a successful sign-in posts event 1; every other case just picks a toast
                    // text.
                    EventBus.getDefault().post(new BaseEvent<>(1, ((SendAuth.Resp) resp).code));
                    result = R.string.wx_code_success;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.wx_code_cancel;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.wx_code_deny;
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = R.string.wx_code_unsupported;
                    break;
                default:
                    result = R.string.wx_code_unknown;
                    break;
            }
            // ToastUtils builds the toast on the application context, so it stays on screen after
            // finish() closes this activity.
            ToastUtils.showCenter(this, getString(result));
        }
        // Reached for every answer, including ones that are not sign-in answers, so this screen
        // never stays open.
        finish();
    }
}
