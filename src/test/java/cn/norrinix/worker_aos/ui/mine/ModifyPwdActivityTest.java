/*
 * Checks the change-password screen for a signed-in worker. Get-code needs a phone, and a wrong
 * SMS code must be refused while the session stays. A correct code must save the new password at
 * the backend, clear the local token and return to LoginActivity. The second attempt runs on a
 * freshly launched screen, so it asks for a new code and reads that one from the backend.
 */
package cn.norrinix.worker_aos.ui.mine;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.type;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.login.LoginActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void changesThePasswordWithTheSmsCode() {
        signIn("13800000004", "worker789");
        ModifyPwdActivity activity = launch(ModifyPwdActivity.class);
        click(activity, R.id.tv_get_code);
        assertEquals("请输入手机号", latestToast());

        type(activity, R.id.edt_phone, "13800000004");
        click(activity, R.id.tv_get_code);
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // The button is disabled while counting down. Waiting for that shows the send went through
        // before the code is read.
        waitUntil(() -> !getCode.isEnabled());
        String code = backend().smsCode("13800000004", "workerUserUpdatePwd");

        type(activity, R.id.edt_new_pwd, "newpass123");
        // Types a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(activity, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.tv_confirm);
        waitForToast("验证码错误");
        // A refused change must keep the user signed in.
        assertFalse(SpfUtils.getToken().isEmpty());

        activity = launch(ModifyPwdActivity.class);
        type(activity, R.id.edt_phone, "13800000004");
        click(activity, R.id.tv_get_code);
        // A final copy for the lambda, since activity was reassigned.
        ModifyPwdActivity screen = activity;
        waitUntil(() -> !((TextView) screen.findViewById(R.id.tv_get_code)).isEnabled());
        type(activity, R.id.edt_new_pwd, "newpass123");
        type(activity, R.id.edt_code, backend().smsCode("13800000004", "workerUserUpdatePwd"));
        click(activity, R.id.tv_confirm);
        waitForStarted(activity, LoginActivity.class);
        assertEquals("", SpfUtils.getToken());
        // The backend holds the new password exactly as typed.
        assertEquals("newpass123", backend().account("13800000004").get("password").getAsString());
    }
}
