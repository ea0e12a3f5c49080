/*
 * The README's start: runs the app's launcher activity under Robolectric (the app's host here) against the
 * backend stand-in, and prints which screen it reaches, first as a new user, then after signing a seeded
 * worker in with phone and password on the sign-in screen.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.StartActivity;
import cn.norrinix.worker_aos.ui.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static String launch() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("splash shows: " + ((TextView) splash.findViewById(R.id.app_version)).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void start() throws InterruptedException {
        System.out.println("backend stand-in at " + BackendServer.get().baseUrl());
        System.out.println("new user reaches: " + launch());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edt_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.edt_pwd)).setText("worker123");
        login.findViewById(R.id.read_agreement).performClick();
        login.findViewById(R.id.tv_login).performClick();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            Thread.sleep(10);
        }
        System.out.println("signing in 13800000001 on LoginActivity opens: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        System.out.println("signed-in user reaches: " + launch());
    }
}
