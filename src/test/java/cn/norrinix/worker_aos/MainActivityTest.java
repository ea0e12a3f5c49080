/*
 * Robolectric tests of the main screen, each starting from a signed-in MainActivity launched in
 * setUp and cleaned up by destroyAll after it. They cover the unread badge driven by event 4, tab
 * switching with the certified event 5, the exit confirmation, the four home sections and the
 * screens their items open, and how many tab pages survive a recreation.
 */
package cn.norrinix.worker_aos;

import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.clickItem;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.norrinix.worker_aos.ui.home.NewsListActivity;
import cn.norrinix.worker_aos.ui.home.PolicyListActivity;
import cn.norrinix.worker_aos.ui.home.TrainingDetailsActivity;
import cn.norrinix.worker_aos.ui.home.TrainingListActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        signIn("13800000001", "worker123");
        activity = launch(MainActivity.class);
    }

    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void unreadBadgeCountsDownToHidden() {
        TextView badge = activity.findViewById(R.id.tv_unread_total);
        // Waits for the badge to show before comparing its text with the backend's unread count.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        int unread = TestSupport.backend().unreadCount(1);
        assertEquals(String.valueOf(unread), badge.getText().toString());
        // Each event 4 must lower the shown count by one before post returns, since the text is
        // checked right after. Example: with 3 unread, two posts show 2 and then 1, and the third
        // hides the badge.
        for (int left = unread - 1; left > 0; left--) {
            EventBus.getDefault().post(new BaseEvent<>(4, true));
            assertEquals(String.valueOf(left), badge.getText().toString());
        }
        EventBus.getDefault().post(new BaseEvent<>(4, true));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void tabsCertifiedEventAndLeaving() {
        assertTrue(activity.findViewById(R.id.rb_nav_home).isSelected());
        click(activity, R.id.rb_nav_function);
        assertTrue(activity.findViewById(R.id.rb_nav_function).isSelected());
        // Event 5 moves the selection to the me tab and deselects the function tab.
        EventBus.getDefault().post(new BaseEvent<>(5, true));
        assertTrue(activity.findViewById(R.id.rb_nav_me).isSelected());
        assertTrue(!activity.findViewById(R.id.rb_nav_function).isSelected());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确认退出？", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the button click before isFinishing is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeTabShowsTheFourSectionsAndOpensThem() {
        RecyclerView news = activity.findViewById(R.id.news_rcv);
        RecyclerView policies = activity.findViewById(R.id.policy_rcv);
        RecyclerView trains = activity.findViewById(R.id.train_rcv);
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // Counts come from the test backend: 20 news items, 20 policies, 2 trainings and 3 banner
        // pictures; the wait ends only once all four sections have loaded.
        waitUntil(() -> news.getAdapter().getItemCount() == 20 && policies.getAdapter().getItemCount() == 20
                && trains.getAdapter().getItemCount() == 2 && banner.getRealCount() == 3);
        assertEquals("/banner/1.png", banner.getAdapter().getRealData(banner.getCurrentItem()));

        clickItem(news, 0);
        Intent article = waitForStarted(activity, WebViewActivity.class);
        // The article link carries the item's id, the section's type and the stored token, so it
        // is read after sign-in has saved that token.
        assertEquals("http://203.0.113.10:28993/#/worker/article?id=1&type=platformConsulting&token=" + SpfUtils.getToken(),
                article.getStringExtra("web_url"));
        clickItem(policies, 1);
        // In this test data the id is the position plus one: news item 0 gave id 1, and policy
        // item 1 gives id 2.
        assertTrue(waitForStarted(activity, WebViewActivity.class).getStringExtra("web_url")
                .startsWith("http://203.0.113.10:28993/#/worker/article?id=2&type=policyRegulations&token="));
        clickItem(trains, 1);
        // Training item 1 passes id 2 as key_id; 0 is returned only if the extra is missing.
        assertEquals(2, waitForStarted(activity, TrainingDetailsActivity.class).getIntExtra("key_id", 0));

        click(activity, R.id.news_more);
        waitForStarted(activity, NewsListActivity.class);
        click(activity, R.id.tv_policymore);
        waitForStarted(activity, PolicyListActivity.class);
        click(activity, R.id.train_more);
        waitForStarted(activity, TrainingListActivity.class);
    }

    @Test
    public void aRecreatedScreenShowsOneTabPage() {
        // A separate MainActivity built through a controller so that it can be recreated; the one
        // from setUp is left as it is.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.rb_nav_me);
        // recreate destroys and rebuilds the activity as on a configuration change, restoring its
        // fragment manager from saved state.
        controller.recreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int pages = 0;
        int shown = 0;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            // Counts only fragments whose class sits directly in the app's base package, leaving
            // out library fragments and those in subpackages.
            if (page.getClass().getPackage().getName().equals("cn.norrinix.worker_aos")) {
                pages++;
                shown += page.isHidden() ? 0 : 1;
            }
        }
        boolean homeSelected = controller.get().findViewById(R.id.rb_nav_home).isSelected();
        // The controller is torn down before the assertions, so it is released even when one
        // fails; the values were captured above.
        controller.pause().stop().destroy();
        // Two restored pages with one visible and home selected means recreation added no
        // duplicate page and brought the screen back to the home tab.
        assertEquals(2, pages);
        assertEquals(1, shown);
        assertTrue(homeSelected);
    }
}
