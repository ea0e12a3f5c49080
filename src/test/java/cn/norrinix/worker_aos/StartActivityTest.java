/*
 * Checks where the splash screen sends the user once the looper has moved 2000 ms, given the
 * session state held by SpfUtils, and that leaving the splash early starts nothing.
 * routeAfterSplash builds a fresh StartActivity and confirms nothing starts before time moves. It
 * then advances the clock and returns the class of the started screen. The state written through
 * SpfUtils carries over from one step of routesBySession to the next, so the order of those steps
 * matters.
 */
package cn.norrinix.worker_aos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Returns null when nothing was started; the splash must be finishing either way.
     */
    private Class<?> routeAfterSplash() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        assertEquals("版本号：1.0.0", ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(true, activity.isFinishing());
        return next == null ? null : toClass(next);
    }

    /**
     * Turns the started component into a Class so callers compare classes, not names. An unknown
     * class name fails the test with an AssertionError.
     */
    private static Class<?> toClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void routesBySession() {
        assertEquals(R.style.AppTheme, RuntimeEnvironment.getApplication().getApplicationInfo().theme);
        assertEquals(WechatLoginActivity.class, routeAfterSplash());

        SpfUtils.setToken("password-token");
        SpfUtils.setWechatLogin(false);
        assertEquals(MainActivity.class, routeAfterSplash());

        SpfUtils.setWechatLogin(true);
        assertEquals(WechatLoginActivity.class, routeAfterSplash());

        SpfUtils.setCertificationStatus(true);
        assertEquals(MainActivity.class, routeAfterSplash());
    }

    @Test
    public void leavingBeforeTheSplashEndsOpensNothing() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
