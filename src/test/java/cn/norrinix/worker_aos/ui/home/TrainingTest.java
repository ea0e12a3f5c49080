/*
 * Follows a signed-in worker through training. The path runs from the list into one training's
 * details, then to its sign-up web page and its free course list, and finally into a course video
 * and back out. Each screen is launched from the intent the previous one started, taken with
 * waitForStarted, so extras pass through as the app sets them. The second test expires the
 * sessions on the server. It then checks that a refresh on two list screens ends with the
 * expired-login toast and the layout back at rest.
 */
package cn.norrinix.worker_aos.ui.home;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.clickItem;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.videoView.VideoPlayActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void trainingDetailsCoursesAndVideo() {
        signIn("13800000001", "worker123");
        TrainingListActivity trainings = launch(TrainingListActivity.class);
        RecyclerView list = trainings.findViewById(R.id.train_rcv);
        // Two trainings must load before the first is opened.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        clickItem(list, 0);
        Intent details = waitForStarted(trainings, TrainingDetailsActivity.class);

        TrainingDetailsActivity training = launch(TrainingDetailsActivity.class, details);
        TextView title = training.findViewById(R.id.tv_title_name);
        // The details load asynchronously for the training chosen at position 0.
        waitUntil(() -> "入场安全教育".equals(title.getText().toString()));
        click(training, R.id.tv_sign_up);
        // The sign-up URL carries that training's id=1 and no token.
        assertEquals("http://203.0.113.10:28993/#/worker/train?id=1",
                waitForStarted(training, WebViewActivity.class).getStringExtra("web_url"));
        click(training, R.id.tv_free_course);
        Intent courses = waitForStarted(training, FreeCourseListActivity.class);

        FreeCourseListActivity courseList = launch(FreeCourseListActivity.class, courses);
        RecyclerView classes = courseList.findViewById(R.id.train_rcv);
        // The first page holds 20 courses, and calling onLoadMore directly brings one more, for
        // 21.
        waitUntil(() -> classes.getAdapter().getItemCount() == 20);
        courseList.onLoadMore(courseList.findViewById(R.id.smartRefreshLayout));
        waitUntil(() -> classes.getAdapter().getItemCount() == 21);
        // Position 20 is the 21st course. Its extra holds a relative video path, which the player
        // screen must turn into a full URL.
        clickItem(classes, 20);
        Intent video = waitForStarted(courseList, VideoPlayActivity.class);
        assertEquals("/video/class-21.mp4", video.getStringExtra("key_videoUrl"));

        VideoPlayActivity player = launch(VideoPlayActivity.class, video);
        // Jzvd.CURRENT_JZVD is the player the screen set up; its data source holds the URL
        // actually used.
        assertEquals("http://images.app.example/video/class-21.mp4", Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString());
        click(player, R.id.close_iv);
        // The close button must finish the player screen.
        waitUntil(player::isFinishing);
    }

    @Test
    public void aRefreshTheBackendRefusesEndsWithItsMessage() {
        signIn("13800000001", "worker123");
        TrainingListActivity trainings = launch(TrainingListActivity.class);
        // The course screen is launched directly with KEY_ID 1 beside the training list, so both
        // screens are live at once.
        FreeCourseListActivity courses = launch(FreeCourseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeCourseListActivity.class).putExtra(FreeCourseListActivity.KEY_ID, 1));
        waitUntil(() -> ((RecyclerView) courses.findViewById(R.id.train_rcv)).getAdapter().getItemCount() == 20);
        // Expires sessions on the server, so both refreshes below go out with a token it no longer
        // accepts.
        backend().expireSessions();
        for (SmartRefreshLayout refresh : new SmartRefreshLayout[]{trainings.findViewById(R.id.smartRefreshLayout),
                courses.findViewById(R.id.smartRefreshLayout)}) {
            // The reset ensures the check sees only the toast from this layout's refresh, not one
            // left by the previous pass.
            ShadowToast.reset();
            assertTrue(refresh.autoRefresh());
            waitUntil(() -> {
                // Moving the clock lets the refresh animation finish. The loop ends only once the
                // toast is shown and the state is None.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return "登录状态已过期，请重新登录".equals(latestToast()) && refresh.getState() == RefreshState.None;
            });
        }
    }
}
