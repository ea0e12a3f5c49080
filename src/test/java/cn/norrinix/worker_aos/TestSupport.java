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

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * Shared by the tests: the backend stand-in (one per JVM, the app pointed at it) and waiting for answers that
 * arrive on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static BackendServer backend() {
        return BackendServer.get();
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
