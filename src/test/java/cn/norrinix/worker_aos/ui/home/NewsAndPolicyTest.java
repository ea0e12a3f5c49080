/*
 * Covers the news and policy lists and their detail screens, with a sign-in before each test. News
 * paging goes through SmartRefreshLayout's autoLoadMore and autoRefresh, whose animations need the
 * looper clock to move; settle provides this. noMoreData reads the layout's private flag by
 * reflection to see when it stops offering more. The policy list calls onLoadMore directly
 * instead. Detail screens start with a key_id extra and are checked for the title and body loaded
 * for that id.
 */
package cn.norrinix.worker_aos.ui.home;

import static cn.norrinix.worker_aos.TestSupport.clickItem;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsAndPolicyTest {
    @Before
    public void setUp() {
        signIn("13800000001", "worker123");
    }

    @After
    public void tearDown() {
        destroyAll();
    }

    /**
     * Reads the private field mFooterNoMoreData. If the library renames it, getDeclaredField
     * throws and the test fails.
     */
    private static boolean noMoreData(SmartRefreshLayout refresh) throws ReflectiveOperationException {
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(refresh);
    }

    /**
     * Runs the main looper with the clock moving, so that the layout's animations play, until it rests.
     */
    private static void settle(SmartRefreshLayout refresh, BooleanSupplier loaded) {
        waitUntil(() -> {
            // Each pass advances the clock 50 ms before the check, and waitUntil's own idle runs
            // whatever is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The state must be back at None as well as the data loaded, so the next auto call,
            // whose result is asserted true, starts from rest.
            return loaded.getAsBoolean() && refresh.getState() == RefreshState.None;
        });
    }

    @Test
    public void newsListPagesRefreshesAndOpensArticles() throws ReflectiveOperationException {
        NewsListActivity activity = launch(NewsListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rcv_news);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        assertTrue(refresh.autoLoadMore());
        // The first page holds 20 items and the second 4, making 24, and the layout still allows
        // more loads.
        settle(refresh, () -> list.getAdapter().getItemCount() == 24);
        assertFalse(noMoreData(refresh));
        // A further load adds nothing: the count stays 24 and the layout now flags that there is
        // no more data.
        assertTrue(refresh.autoLoadMore());
        settle(refresh, () -> true);
        assertTrue(noMoreData(refresh));
        assertEquals(24, list.getAdapter().getItemCount());

        // A refresh returns to the first page of 20 and must clear the no-more-data flag, so
        // loading more works again.
        assertTrue(refresh.autoRefresh());
        settle(refresh, () -> list.getAdapter().getItemCount() == 20);
        assertFalse(noMoreData(refresh));
        assertTrue(refresh.autoLoadMore());
        settle(refresh, () -> list.getAdapter().getItemCount() == 24);

        // Position 23 is the 24th item, so the web URL must carry id=24 and the news type,
        // followed by the token.
        clickItem(list, 23);
        Intent article = waitForStarted(activity, WebViewActivity.class);
        assertTrue(article.getStringExtra("web_url").startsWith("http://203.0.113.10:28993/#/worker/article?id=24&type=platformConsulting&token="));
    }

    @Test
    public void policyListPagesAndOpensArticles() {
        PolicyListActivity activity = launch(PolicyListActivity.class);
        RecyclerView list = activity.findViewById(R.id.policy_rcv);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // onLoadMore is called directly with the layout; the second page adds 2 items, and
        // position 21 opens article 22.
        activity.onLoadMore(activity.findViewById(R.id.smartRefreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        clickItem(list, 21);
        assertTrue(waitForStarted(activity, WebViewActivity.class).getStringExtra("web_url")
                .startsWith("http://203.0.113.10:28993/#/worker/article?id=22&type=policyRegulations&token="));
    }

    @Test
    public void detailsShowTitleAndContent() {
        NewsDetailsActivity news = launch(NewsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("key_id", 3));
        TextView title = news.findViewById(R.id.tv_title);
        waitUntil(() -> "行业资讯 3".equals(title.getText().toString()));
        // trim() ignores any whitespace around the rendered body.
        assertEquals("第3条资讯的正文。", ((TextView) news.findViewById(R.id.tv_details)).getText().toString().trim());

        PolicyDetailsActivity policy = launch(PolicyDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PolicyDetailsActivity.class).putExtra("key_id", 5));
        TextView policyTitle = policy.findViewById(R.id.tv_title);
        waitUntil(() -> "政策法规 5".equals(policyTitle.getText().toString()));
        assertEquals("第5条政策法规的正文。", ((TextView) policy.findViewById(R.id.tv_details)).getText().toString().trim());
    }
}
