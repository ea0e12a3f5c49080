/*
 * Exercises password sign-in on LoginActivity. A good login must store a token, clear the
 * WeChat-login flag and open MainActivity. A bad password must show the backend's own message. An
 * incomplete form must be refused with no activity started and no token stored. signIn fills phone
 * and password, ticks the agreement box only when asked, and taps login.
 */
package cn.norrinix.worker_aos.ui.login;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.type;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.SpfUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        // backend() is called before the activity is built, so its setup comes first.
        backend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String phone, String password, boolean agree) {
        type(activity, R.id.edt_phone, phone);
        type(activity, R.id.edt_pwd, password);
        // The agreement box toggles on each click. Calling signIn twice with agree true on one
        // screen would untick it.
        if (agree) {
            click(activity, R.id.read_agreement);
        }
        click(activity, R.id.tv_login);
    }

    @Test
    public void passwordSignInStoresTheSessionAndOpensTheMainScreen() {
        // The flag is set first so the check below shows that a password sign-in clears it.
        SpfUtils.setWechatLogin(true);
        signIn("13800000001", "worker123", true);
        waitForStarted(activity, MainActivity.class);
        assertFalse(SpfUtils.getToken().isEmpty());
        assertFalse(SpfUtils.isWechatLogin());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        signIn("13800000001", "wrong-pass1", true);
        waitForToast("手机号或密码错误");
        assertEquals("", SpfUtils.getToken());
        // The logged request holds a backslash and a "u" that start no escape
        ShadowToast.reset();
        signIn("13800000001", "wrong\\user1", false);
        waitForToast("手机号或密码错误");
    }

    @Test
    public void refusesIncompleteFormsWithoutSending() {
        String[][] cases = {
                {"", "worker123", "true", "请输入手机号"},
                {"1380000", "worker123", "true", "请输入正确的手机号"},
                {"13800000001", "", "true", "请输入密码"},
                {"13800000001", "worker123", "false", "请先阅读并勾选用户协议和隐私政策"},
        };
        for (String[] c : cases) {
            // Each case gets a new screen, so the agreement box starts unticked.
            activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ShadowToast.reset();
            signIn(c[0], c[1], Boolean.parseBoolean(c[2]));
            assertEquals(c[3], latestToast());
            assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
            assertEquals("", SpfUtils.getToken());
        }
    }
}
