/*
 * Drives the phone-binding screen that a new WeChat account is sent to. The test gets a real
 * session token from the backend and launches the screen with it. It then checks the local phone
 * checks, the get-code countdown, a wrong SMS code and a correct one. The backend from TestSupport
 * is both called and read directly, so the test can learn the code that was sent and confirm the
 * account's phone afterwards.
 */
package cn.norrinix.worker_aos.ui.login;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.call;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.type;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderPhoneActivityTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void bindsThePhoneOfAWechatAccount() throws Exception {
        // The code carries a nanoTime suffix, so each run sends a different one into the exchange.
        String token = wechatToken("code-bind-" + System.nanoTime());
        BinderPhoneActivity activity = launch(BinderPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BinderPhoneActivity.class).putExtra("key_token", token));

        click(activity, R.id.tv_get_code);
        assertEquals("请输入手机号", latestToast());
        // Seven digits is not a valid phone, so this tap gets the wrong-format message rather than
        // the empty-phone one.
        type(activity, R.id.edt_phone, "2380000");
        click(activity, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", latestToast());

        // Builds an 11-digit number: "139" plus nanoTime modulo 10^8, padded to 8 digits. A
        // remainder of 4521, for example, gives 13900004521, so runs rarely reuse a number.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        type(activity, R.id.edt_phone, phone);
        click(activity, R.id.tv_get_code);
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // The label ends in "s" only once the countdown is running, which shows the send request
        // went through.
        waitUntil(() -> getCode.getText().toString().endsWith("s"));

        // Types a code that surely differs from the one sent: 111111 if the backend's code for
        // this phone and scene is 000000, otherwise 000000.
        type(activity, R.id.edt_code, "000000".equals(backend().smsCode(phone, "workerAppBindWx")) ? "111111" : "000000");
        click(activity, R.id.tv_login);
        waitForToast("验证码错误");
        // A rejected code must leave no token stored.
        assertEquals("", SpfUtils.getToken());

        type(activity, R.id.edt_code, backend().smsCode(phone, "workerAppBindWx"));
        click(activity, R.id.tv_login);
        // The correct code ends on the verification page with the from-WeChat flag set, and the
        // backend account now holds the phone.
        Intent identify = waitForStarted(activity, WebViewActivity.class);
        assertTrue(identify.getBooleanExtra("from_wechat_login_activity", false));
        assertEquals(phone, backend().account(phone).get("phone").getAsString());
    }

    /**
     * A new WeChat user's token, as WechatLoginActivity hands it on: the code exchange, then the sign-in.
     */
    private static String wechatToken(String code) throws Exception {
        // First exchanges the code for an openid, then posts that openid as a weixin social
        // sign-in with autoRegister "1". It returns data.token from that reply.
        String openId = call("GET", "sns/oauth2/access_token?code=" + code, null).getString("openid");
        return call("POST", "app/worker/user/auth/social",
                "{\"type\":\"weixin\",\"authData\":{\"openId\":\"" + openId + "\",\"autoRegister\":\"1\"}}")
                .getJSONObject("data").getString("token");
    }
}
