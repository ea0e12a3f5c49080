/*
 * Exercises the function tab of the main screen for a signed-in worker. It checks the first
 * project's fields, a banner of three images, and the entries that open other screens. Each click
 * is followed by waitForStarted, which removes that start from the activity's list so the next
 * check sees only the next screen. Web entries are checked by the URL they pass, which ends with
 * the session token. Native screens are launched from the captured intent to show they start with
 * it.
 */
package cn.norrinix.worker_aos.ui.function;

import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.norrinix.worker_aos.FunctionFragment;
import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionTabTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void functionTabShowsTheFirstProjectAndOpensItsScreens() {
        signIn("13800000001", "worker123");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_nav_function);
        TextView name = main.findViewById(R.id.tv_project_name_value);
        // The project name arrives asynchronously; the number and job fields are read straight
        // after it appears.
        waitUntil(() -> "滨江花园二期".equals(name.getText().toString()));
        assertEquals("XM-2026-001", ((TextView) main.findViewById(R.id.tv_project_num_value)).getText().toString());
        assertEquals("钢筋工", ((TextView) main.findViewById(R.id.tv_project_job_value)).getText().toString());
        // getRealCount and getRealData work on the adapter's own data, without the extra pages a
        // looping banner adds.
        Banner<?, ?> banner = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FunctionFragment).findFirst().get().getView().findViewById(R.id.banner);
        waitUntil(() -> banner.getRealCount() == 3);
        assertEquals("/banner/1.png", banner.getAdapter().getRealData(banner.getCurrentItem()));

        click(main, R.id.complaints_layout);
        assertEquals("http://203.0.113.10:28993/#/worker/complaints?token=" + SpfUtils.getToken(),
                waitForStarted(main, WebViewActivity.class).getStringExtra("web_url"));
        click(main, R.id.special_attachments_layout);
        assertEquals("http://203.0.113.10:28993/#/worker/specialAttachments?token=" + SpfUtils.getToken(),
                waitForStarted(main, WebViewActivity.class).getStringExtra("web_url"));
        click(main, R.id.ll_job_declaration);
        // The declaration screen is only launched from the captured intent; nothing else is
        // asserted about it.
        launch(JobDeclarationActivity.class, waitForStarted(main, JobDeclarationActivity.class));
        click(main, R.id.tv_project_more);
        ProjectActivity projects = launch(ProjectActivity.class, waitForStarted(main, ProjectActivity.class));
        RecyclerView list = projects.findViewById(R.id.rcv_news);
        // The project list opened from the more link must load two entries.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void jobDeclarationShowsItsPlaceholderRows() {
        // Launched with no intent extras and no sign-in, the screen still shows 100 rows.
        JobDeclarationActivity activity = launch(JobDeclarationActivity.class);
        assertEquals(100, ((RecyclerView) activity.findViewById(R.id.rcv_job_declaration)).getAdapter().getItemCount());
    }
}
