/*
 * Covers the mine tab of MainActivity for a signed-in worker: the shown name and version, a
 * refresh triggered by EventBus, the intent each row starts, and sign-out. The test changes the
 * backend's account object directly and posts a BaseEvent with code 3, so the tab must reload from
 * the backend. Sign-out must clear the local token and make the backend answer the old token with
 * code 401. A second test checks the About version label and the two agreement addresses.
 */
package cn.norrinix.worker_aos.ui.mine;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.TestSupport;
import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void mineTabShowsTheWorkerOpensEachEntryAndSignsOut() throws Exception {
        signIn("13800000002", "worker456");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_nav_me);
        TextView name = main.findViewById(R.id.tv_name);
        // The name arrives from the backend after the tab is shown, hence the wait.
        waitUntil(() -> "王秀兰".equals(name.getText().toString()));
        assertEquals("版本号：1.0.0", ((TextView) main.findViewById(R.id.tv_app_version)).getText().toString());

        // Event code 3 must make the tab fetch again. The name is then put back, because
        // UserInfoActivityTest expects the first name for this account.
        backend().account("13800000002").addProperty("operatorsName", "王秀英");
        EventBus.getDefault().post(new BaseEvent<>(3, true));
        waitUntil(() -> "王秀英".equals(name.getText().toString()));
        backend().account("13800000002").addProperty("operatorsName", "王秀兰");

        String token = SpfUtils.getToken();
        click(main, R.id.view_user_info);
        // user_info is the refreshed profile as JSON, so it must hold the new name, not the one
        // loaded first.
        assertTrue(waitForStarted(main, UserInfoActivity.class).getStringExtra("user_info").contains("\"operatorsName\":\"王秀英\""));
        // pages and addresses are parallel. Each row's web_url is the base address, the worker
        // path and the token query with the current token.
        int[] pages = {R.id.view_certification_information, R.id.view_evaluate, R.id.view_individual_tax};
        String[] addresses = {"identify", "evaluate", "salaryWage"};
        for (int i = 0; i < pages.length; i++) {
            click(main, pages[i]);
            assertEquals("http://203.0.113.10:28993/#/worker/" + addresses[i] + "?token=" + token,
                    waitForStarted(main, WebViewActivity.class).getStringExtra("web_url"));
        }
        click(main, R.id.view_about);
        waitForStarted(main, AboutActivity.class);
        click(main, R.id.view_modify_pwd);
        waitForStarted(main, ModifyPwdActivity.class);
        click(main, R.id.view_privacy_agreement);
        waitForStarted(main, AgreementActivity.class);

        click(main, R.id.tv_login_out);
        waitForStarted(main, WechatLoginActivity.class);
        assertEquals("", SpfUtils.getToken());
        // The old token is put back so the call below sends it. A 401 there shows the backend
        // ended the session too.
        SpfUtils.setToken(token);
        assertEquals(401, TestSupport.call("GET", "operators/user/worker/user", null).getInt("code"));
    }

    @Test
    public void aboutAndAgreements() {
        AboutActivity about = launch(AboutActivity.class);
        // About shows the version with a "V" prefix, while the tab puts a label in front of the
        // same number.
        assertEquals("V1.0.0", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());
        AgreementActivity agreements = launch(AgreementActivity.class);
        click(agreements, R.id.user_agreement_View);
        assertEquals("http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3",
                waitForStarted(agreements, WebViewActivity.class).getStringExtra("web_url"));
        click(agreements, R.id.privacy_agreement_View);
        assertEquals("http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d",
                waitForStarted(agreements, WebViewActivity.class).getStringExtra("web_url"));
    }
}
