/*
 * Tests the in-app web screen and the agreement screen under Robolectric. page finds the system
 * WebView inside the view tree, so its ShadowWebView can report loaded addresses, the
 * WebViewClient and the H5CallBackAndroid bridge. The first test covers the title, link handling
 * and the back button. The second calls each bridge method as a page would: title, file upload
 * with a permission request and document picker, download, and certification status. The third
 * checks the title and address for each agreement type.
 */
package cn.norrinix.worker_aos.ui.web;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    /**
     * The system WebView that the X5 WebView shows the page in.
     */
    private static WebView page(View view) {
        // Depth-first search that returns the first WebView found, or null when the tree holds
        // none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = page(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titleBar).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void loadsTitlesAndGoesBackThroughThePage() {
        WebViewActivity activity = launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", "http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3"));
        ShadowWebView page = shadowOf(page(activity.findViewById(R.id.webView)));
        assertEquals("http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3", page.getLastLoadedUrl());
        // The title matches the agreement at the loaded address.
        assertEquals("用户协议", title(activity));
        WebView web = page(activity.findViewById(R.id.webView));
        // An address on the same site returns true and is loaded in the page.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d"));
        assertEquals("http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d", page.getLastLoadedUrl());
        // Other sites, where the bridge is not for them, open in the browser
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/news"));
        assertEquals("http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d", page.getLastLoadedUrl());
        // A foreign address leaves the page's address unchanged and goes out as an intent whose
        // data is that address.
        assertEquals("https://other.example/news", shadowOf(activity).getNextStartedActivity().getDataString());
        // With history, back steps the page once and keeps the screen open; without history, back
        // finishes the screen.
        page.setCanGoBack(true);
        click(activity, R.id.iv_back);
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        page.setCanGoBack(false);
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeCallsFromThePage() throws Exception {
        signIn("13800000002", "worker456");
        WebViewActivity activity = launch(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_url", "http://203.0.113.10:28993/#/worker/identify?token=" + SpfUtils.getToken())
                .putExtra("from_wechat_login_activity", true));
        ShadowWebView page = shadowOf(page(activity.findViewById(R.id.webView)));
        // Fetched under the name the page uses, so the test can call the bridge methods directly.
        WebViewActivity.H5CallBackAndroid bridge = (WebViewActivity.H5CallBackAndroid) page.getJavascriptInterface("H5CallBackAndroid");

        bridge.setTitle("实名认证");
        // The title may change after the call returns, so the test waits.
        waitUntil(() -> "实名认证".equals(title(activity)));

        // The page calls the bridge on the WebView's JavaScript thread; the permission is asked the first time.
        Thread javaScript = new Thread(() -> bridge.setUploadParam("12"));
        javaScript.start();
        javaScript.join();
        // The first upload asks only for MANAGE_EXTERNAL_STORAGE.
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Grants the permission in the shadow application and replays the result to the activity,
        // which then opens the document picker.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = waitForStarted(activity, null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File document = new File(activity.getCacheDir(), "contract.pdf");
        Files.write(document.toPath(), new byte[]{7, 8, 9});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        // The upload result reaches the page as a loaded javascript:fileUploaded call. The regex
        // takes fileName from its JSON argument.
        waitUntil(() -> page.getLastLoadedUrl().startsWith("javascript:fileUploaded("));
        Matcher stored = Pattern.compile("\"fileName\":\"([^\"]+)\"").matcher(page.getLastLoadedUrl());
        assertTrue(stored.find());
        assertTrue(stored.group(1).startsWith("/upload/12/"));
        assertArrayEquals(new byte[]{7, 8, 9}, backend().upload(stored.group(1)));
        // The permission is granted by now, so the picker opens at once, and a file that does not
        // exist gives the upload-failed toast.
        bridge.setUploadParam("12");
        picker = waitForStarted(activity, null);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.pdf"))));
        waitForToast("上传失败");

        // downloadFile hands the address out as an ACTION_VIEW intent.
        bridge.downloadFile("http://203.0.113.10:28993/files/contract.pdf");
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://203.0.113.10:28993/files/contract.pdf", download.getDataString());

        bridge.CertificationStatus(false);
        assertFalse(SpfUtils.getCertificationStatus());
        bridge.CertificationStatus(true);
        assertTrue(SpfUtils.getCertificationStatus());
        // true stores the certified flag, leaves a sticky BaseEvent with code 3, opens
        // MainActivity and finishes the screen.
        assertEquals(3, EventBus.getDefault().getStickyEvent(BaseEvent.class).getCode());
        waitForStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPageTitlesAndLoadsEachAgreement() {
        // Parallel arrays of type, expected title and expected address.
        int[] types = {PrivacyAgreementActivity.USER_AGREEMENT, PrivacyAgreementActivity.PRIVACY_AGREEMENT};
        String[] titles = {"用户协议", "隐私政策"};
        String[] addresses = {"http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3", "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d"};
        for (int i = 0; i < types.length; i++) {
            PrivacyAgreementActivity activity = launch(PrivacyAgreementActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PrivacyAgreementActivity.class).putExtra("web_type", types[i]));
            assertEquals(titles[i], title(activity));
            // Here the webView id is cast straight to the system WebView, whereas WebViewActivity
            // needs page() to find it.
            assertEquals(addresses[i], shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
