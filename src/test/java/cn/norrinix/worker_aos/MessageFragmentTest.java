/*
 * Checks that opening a message on the main screen's message tab marks it read in three places: in
 * the list, on the server and on the unread badge. The test signs in and waits for the badge to
 * match the server's unread count. It then opens the tab and waits for a first page of 20
 * messages. Opening an already-read item must leave the count unchanged. Opening an unread one
 * must lower both the server count and the badge by one. A second page is then loaded while the
 * last dialog stays open.
 */
package cn.norrinix.worker_aos;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.clickItem;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    /**
     * Scrolls the row into view and advances the looper 100 ms so RecyclerView binds a holder for
     * it. Without this, findViewHolderForAdapterPosition returns null for rows off screen and the
     * lookup throws.
     */
    private static TextView status(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_message_status);
    }

    @Test
    public void readingAnUnreadMessageMarksItEverywhere() {
        signIn("13800000001", "worker123");
        int unread = backend().unreadCount(1);
        MainActivity main = launch(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_unread_total);
        waitUntil(() -> String.valueOf(unread).equals(badge.getText().toString()));
        click(main, R.id.rb_nav_message);
        RecyclerView list = main.findViewById(R.id.message_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // Position 3 opens a dialog with its own title and shows as read in grey. The server count
        // is still equal to unread after the dialog closes, so this item was not counted as
        // unread.
        clickItem(list, 3);
        Dialog read = ShadowDialog.getLatestDialog();
        assertEquals("工资发放通知 4", ((TextView) read.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已读", status(list, 3).getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.gray_color_A2A5A7), status(list, 3).getCurrentTextColor());
        read.findViewById(R.id.iv_closed).performClick();
        assertEquals(unread, backend().unreadCount(1));

        assertEquals("未读", status(list, 0).getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.app_theme_color), status(list, 0).getCurrentTextColor());
        // Position 0 starts unread in the theme colour. Clicking it must flip the row to read,
        // show its body in the newest dialog and drop the count by one on both the server and the
        // badge, for example from 5 to 4.
        clickItem(list, 0);
        waitUntil(() -> "已读".equals(status(list, 0).getText().toString()));
        assertEquals("您1月份的工资已发放，请注意查收。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(unread - 1, backend().unreadCount(1));
        assertEquals(String.valueOf(unread - 1), badge.getText().toString());

        // Calls onLoadMore on the MessageFragment directly instead of dragging the refresh layout.
        // The list must grow from 20 to 23, and the dialog opened last must still be showing.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MessageFragment)
                .forEach(f -> ((MessageFragment) f).onLoadMore(main.findViewById(R.id.smartRefreshLayout)));
        waitUntil(() -> list.getAdapter().getItemCount() == 23);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
