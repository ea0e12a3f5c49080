/*
 * Tests the WeChat sign-in screen: the first-run consent dialog, with its agreement links and push
 * setup, and the routing after WeChat answers. answerFromWechat imitates WeChat's reply by sending
 * a SendAuth response through the SDK's MMessageActV2 channel. It then launches the
 * WXEntryActivity intent that channel starts, so the app's own entry code handles the answer. Each
 * code string leads to a different outcome asserted below: phone binding, identity verification, a
 * frozen-account toast or MainActivity. consentedScreen stores consent first, so the dialog stays
 * away.
 */
package cn.norrinix.worker_aos.ui.login;

import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.web.PrivacyAgreementActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginActivityTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    private static int appStarts() {
        // Reads the start counter from the "umeng_push" preferences, or 0 when the key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getInt("app_starts", 0);
    }

    @Test
    public void firstRunAsksForConsentAndSetsUpPush() {
        WechatLoginActivity activity = launch(WechatLoginActivity.class);
        // With no consent stored, the first launch shows the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_privacy_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span covers the user-agreement text. The second, clicked next, must
        // open the privacy-policy page.
        assertEquals("用户协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[1].onClick(content);
        Intent page = waitForStarted(activity, PrivacyAgreementActivity.class);
        assertEquals(PrivacyAgreementActivity.PRIVACY_AGREEMENT, page.getIntExtra("web_type", 0));

        dialog.findViewById(R.id.tv_yes).performClick();
        // Accepting consent raises the counter to 1. The test waits because the count may be
        // written after the click returns.
        waitUntil(() -> appStarts() == 1);
        assertTrue(SpfUtils.getPriYes());
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("umeng_common", Context.MODE_PRIVATE)
                .getBoolean("initialized", false));

        // Clearing the latest dialog lets the null check show that the second launch opened none.
        // The counter reaching 2 shows push setup ran again without asking.
        ShadowDialog.reset();
        launch(WechatLoginActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, appStarts());
    }

    /**
     * Builds the answer the way WeChat sends it: through the SDK's own channel, into WXEntryActivity.
     */
    private static WXEntryActivity answerFromWechat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode and code are written into a Bundle by toBundle, the form the SDK channel
        // carries.
        resp.errCode = errCode;
        resp.code = code;
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "cn.norrinix.worker_aos";
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts an activity on the application. The test takes that intent from the shadow
        // application and adds the wx_token_key extra before launching WXEntryActivity with it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return launch(WXEntryActivity.class, intent);
    }

    private static WechatLoginActivity consentedScreen() {
        SpfUtils.setPriYes(true);
        return launch(WechatLoginActivity.class);
    }

    @Test
    public void wechatSignInRoutesByAccountStatus() {
        WechatLoginActivity activity = consentedScreen();
        click(activity, R.id.ll_wechat_login);
        // Without the agreement ticked, the WeChat button only shows the read-first toast.
        assertEquals("请先阅读并勾选用户协议和隐私政策", latestToast());
        click(activity, R.id.read_agreement);
        click(activity, R.id.ll_wechat_login);
        // No WeChat app is present, so the tap stops at the not-installed toast; the answers below
        // are sent in directly.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        WXEntryActivity entry = answerFromWechat(BaseResp.ErrCode.ERR_OK, "code-nophone");
        // WXEntryActivity finishes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
        Intent bind = waitForStarted(activity, BinderPhoneActivity.class);
        // An account without a phone goes to binding with a non-empty token, and the WeChat-login
        // flag is set.
        assertFalse(bind.getStringExtra("key_token").isEmpty());
        assertTrue(SpfUtils.isWechatLogin());

        answerFromWechat(BaseResp.ErrCode.ERR_OK, "code-uncertified");
        Intent identify = waitForStarted(activity, WebViewActivity.class);
        assertTrue(identify.getBooleanExtra("from_wechat_login_activity", false));
        // An uncertified account opens the verification page, whose web_url ends with the stored
        // token.
        assertTrue(identify.getStringExtra("web_url").endsWith("token=" + SpfUtils.getToken()));

        answerFromWechat(BaseResp.ErrCode.ERR_OK, "code-frozen");
        waitForToast("账号已冻结，请联系管理员");

        answerFromWechat(BaseResp.ErrCode.ERR_OK, "code-certified");
        // A certified account reaches MainActivity, stores the certified status and finishes the
        // login screen.
        waitForStarted(activity, MainActivity.class);
        assertTrue(SpfUtils.getCertificationStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatAnswersOtherThanSuccessOnlySaySo() {
        WechatLoginActivity activity = consentedScreen();
        // Each pair is a non-success WeChat error code and the string resource whose text must
        // become the toast. ERR_SENT_FAILED gets the unknown message.
        int[][] outcomes = {
                {BaseResp.ErrCode.ERR_USER_CANCEL, R.string.wx_code_cancel},
                {BaseResp.ErrCode.ERR_AUTH_DENIED, R.string.wx_code_deny},
                {BaseResp.ErrCode.ERR_UNSUPPORT, R.string.wx_code_unsupported},
                {BaseResp.ErrCode.ERR_SENT_FAILED, R.string.wx_code_unknown},
        };
        for (int[] outcome : outcomes) {
            // code is null here; none of these cases carries one.
            WXEntryActivity entry = answerFromWechat(outcome[0], null);
            assertEquals(activity.getString(outcome[1]), latestToast());
            assertTrue(entry.isFinishing());
        }
        // None of the failures starts an activity from the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
