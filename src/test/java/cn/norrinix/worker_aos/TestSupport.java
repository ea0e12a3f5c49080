package cn.norrinix.worker_aos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * Shared by the tests: the backend stand-in (one per JVM, the app pointed at it) and waiting for answers that
 * arrive on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    public static BackendServer backend() {
        return BackendServer.get();
    }

    /**
     * Starts a screen as the system would; destroyAll() ends it, so that its EventBus subscription ends too.
     */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        backend();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    public static void destroyAll() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    /**
     * Runs the main looper until the condition holds; requests answer from RxJava's io threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(latestToast()));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static Intent waitForStarted(Activity activity, Class<?> screen) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return true;
            }
            if (next != null) {
                shadowOf(activity).getNextStartedActivity();
            }
            return false;
        });
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
