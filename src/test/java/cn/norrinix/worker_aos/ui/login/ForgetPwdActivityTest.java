/*
 * Checks the forgot-password screen against the test backend. The get-code button must ask the
 * backend and count down only for a registered number. Submit must refuse each incomplete or
 * invalid form with its own toast. Each form case launches a fresh activity, so text typed in one
 * case cannot carry into the next.
 */
package cn.norrinix.worker_aos.ui.login;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.type;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import cn.norrinix.worker_aos.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void getCodeAsksTheBackendAndCountsDown() {
        ForgetPwdActivity activity = launch(ForgetPwdActivity.class);
        type(activity, R.id.edt_phone, "13800000009");
        click(activity, R.id.tv_get_code);
        // An unregistered number gets the backend's not-registered message, and the button keeps
        // its first label, so no countdown began.
        waitForToast("该手机号未注册");
        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.tv_get_code)).getText().toString());

        type(activity, R.id.edt_phone, "13800000002");
        click(activity, R.id.tv_get_code);
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s"));
        // A code stored for this number under the update-password scene shows the request reached
        // the backend.
        assertNotNull(backend().smsCode("13800000002", "workerUserUpdatePwd"));
    }

    @Test
    public void submitChecksTheForm() {
        // Each row holds phone, SMS code, new password, confirm password and expected toast, with
        // one field at fault. The last row uses eight letters and no digit, so it breaks the
        // letters-and-digits rule even though its length is within 8–16.
        String[][] cases = {
                {"", "123456", "abc12345", "abc12345", "请输入手机号"},
                {"13800000002", "", "abc12345", "abc12345", "请输入短信验证码"},
                {"1380000", "123456", "abc12345", "abc12345", "请输入正确的手机号"},
                {"13800000002", "123456", "", "abc12345", "请输入密码"},
                {"13800000002", "123456", "abc12345", "abc12346", "两次输入的密码不一致"},
                {"13800000002", "123456", "abcdefgh", "abcdefgh", "密码须为8-16位字母和数字的组合"},
        };
        for (String[] c : cases) {
            ForgetPwdActivity activity = launch(ForgetPwdActivity.class);
            type(activity, R.id.edt_phone, c[0]);
            type(activity, R.id.edt_code, c[1]);
            type(activity, R.id.edt_new_pwd, c[2]);
            type(activity, R.id.edt_confirm_pwd, c[3]);
            click(activity, R.id.tv_login);
            assertEquals(c[4], latestToast());
        }
        ForgetPwdActivity activity = launch(ForgetPwdActivity.class);
        // On a fresh screen with nothing typed, get-code only shows a toast and starts no
        // activity.
        click(activity, R.id.tv_get_code);
        assertEquals("请输入验证码", latestToast());
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
