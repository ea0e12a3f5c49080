/*
 * Shared helpers for the Robolectric tests: reaching the backend server, launching and tearing
 * down screens, signing in, and pumping the main looper until an asynchronous condition holds.
 * launch records each ActivityController it builds. destroyAll, run from each test's tearDown,
 * destroys those screens and clears sticky EventBus events before the next test. call and signIn
 * talk to the server directly with OkHttp. waitUntil, click and clickItem idle the main looper so
 * that results posted from background threads reach the views. waitForStarted consumes started
 * intents in order and drops those that do not match.
 */
package cn.norrinix.worker_aos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.norrinix.worker_aos.utils.SpfUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import standin.BackendServer;

/**
 * Shared by the tests: the backend stand-in (one per JVM, the app pointed at it) and waiting for answers that
 * arrive on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Static, so it outlives a single test; destroyAll empties it.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    public static BackendServer backend() {
        return BackendServer.get();
    }

    /**
     * Starts a screen as the system would; destroyAll() ends it, so that its EventBus subscription ends too.
     */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // Obtains the shared server before the screen is built, so whatever get() prepares is in
        // place before the screen's first request.
        backend();
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen already shows its layout.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    /**
     * Calls the backend stand-in directly, as another client would.
     */
    public static JSONObject call(String method, String path, String json) {
        // A null json sends no body, as a GET needs; any other text goes as application/json.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        // The token stored by signIn goes in the Authorization header, so calls made after signing
        // in act for that session.
        Request request = new Request.Builder().url(backend().baseUrl() + path).method(method, body)
                .header("Authorization", SpfUtils.getToken()).build();
        try {
            // Blocks the test thread until the answer arrives. I/O errors or a body that is not
            // JSON become an AssertionError instead of a checked exception.
            return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a password session of a seeded worker, as LoginActivity does.
     */
    public static void signIn(String phone, String password) {
        try {
            // Takes data.token from the login answer. An answer without that field throws
            // JSONException, which fails the test.
            SpfUtils.setToken(call("POST", "app/worker/user/auth/social/pwd",
                    "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getJSONObject("data").getString("token"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Advancing 100 ms lets RecyclerView bind the scrolled-to holder; the idle after the click
        // runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void destroyAll() {
        for (ActivityController<?> controller : launched) {
            // Skips controllers whose activity is already destroyed, such as screens a test closed
            // itself.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
        // Without this, sticky events would reach subscribers registered in the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs the main looper until the condition holds; requests answer from RxJava's io threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the looper's paused clock, because answers come
        // from real io threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle() runs only tasks due at the current looper time and does not move the clock.
            // Conditions that depend on delayed tasks must advance time themselves, as settle in
            // NewsAndPolicyTest does.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that becomes true on the last
            // pass still passes.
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
        // Reads the text from the toast's view by R.id.message. Returns null when no toast has
        // been shown since the last reset.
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

    /**
     * Waits for the activity to start the screen (null: an implicit intent) and takes that start off its list.
     */
    public static Intent waitForStarted(Activity activity, Class<?> screen) {
        // A one-element array lets the lambda hand the matched intent back out.
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // A null screen matches an intent with no component, that is, an implicit one.
            // Otherwise the component's class name must equal the screen's name.
            if (next != null && (screen == null ? next.getComponent() == null
                    : next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()))) {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return true;
            }
            // Starts that do not match are consumed so the next pass sees the one after. A screen
            // started before the wanted one is therefore gone for later calls.
            if (next != null) {
                shadowOf(activity).getNextStartedActivity();
            }
            return false;
        });
        return started[0];
    }
}
