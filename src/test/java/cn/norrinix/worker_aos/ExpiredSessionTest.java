package cn.norrinix.worker_aos;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void aRejectedTokenSendsTheUserBackToSignIn() {
        signIn("13800000001", "worker123");
        backend().expireSessions();
        launch(MainActivity.class);
        Intent[] signIn = new Intent[1];
        waitUntil(() -> (signIn[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WechatLoginActivity.class.getName(), signIn[0].getComponent().getClassName());
        assertTrue((signIn[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", SpfUtils.getToken());
    }
}
