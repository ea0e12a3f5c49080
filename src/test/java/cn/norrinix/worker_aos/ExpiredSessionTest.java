/*
 * Robolectric test that signs in, makes the test backend expire its sessions, opens MainActivity
 * and counts the expired-session events, code -200, that follow. It then checks that, despite
 * several rejections, exactly one WechatLoginActivity start was recorded, with
 * FLAG_ACTIVITY_CLEAR_TASK, and that the stored token is now empty.
 */
package cn.norrinix.worker_aos;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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

    /**
     * Subscriber that counts only events with code -200 and ignores all others.
     */
    public static class Rejections {
        int count;

        @Subscribe
        public void on(BaseEvent<?> event) {
            count += event.getCode() == -200 ? 1 : 0;
        }
    }

    /**
     * The applications of earlier tests in this JVM stay subscribed to the one EventBus; only this test's is the app.
     */
    private static void unsubscribeEarlierApplications() throws ReflectiveOperationException {
        // typesBySubscriber is EventBus's private map keyed by each registered subscriber, read by
        // reflection to find application objects left by earlier tests.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // Keys are copied into a list first, since unregister changes the map being iterated and
        // would otherwise throw ConcurrentModificationException.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (subscriber instanceof BaseApplication && subscriber != RuntimeEnvironment.getApplication()) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    @Test
    public void aRejectedTokenSendsTheUserBackToSignInOnce() throws ReflectiveOperationException {
        unsubscribeEarlierApplications();
        signIn("13800000001", "worker123");
        backend().expireSessions();
        Rejections rejections = new Rejections();
        // Registered before launch so rejections of MainActivity's first requests are counted;
        // unregistered in finally so a failing wait leaves no counter on the shared bus.
        EventBus.getDefault().register(rejections);
        try {
            launch(MainActivity.class);
            // Waits for at least four rejections, so the single start checked below must hold even
            // after repeated -200 events.
            waitUntil(() -> rejections.count >= 4);
        } finally {
            EventBus.getDefault().unregister(rejections);
        }
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WechatLoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A second recorded start would mean the sign-in screen was opened more than once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", SpfUtils.getToken());
    }
}
