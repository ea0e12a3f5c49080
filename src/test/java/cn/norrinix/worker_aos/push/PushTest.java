/*
 * Checks push setup and the page that shows a message delivered through a vendor channel. init is
 * expected to store a device token and a value for each of five vendor channels in the app's push
 * preferences. The vendor message receiver must also be declared in the manifest. The second test
 * launches the message page with a JSON body extra and expects that text shown exactly as given.
 */
package cn.norrinix.worker_aos.push;

import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.mfr.MfrMessageActivity;
import cn.norrinix.worker_aos.mfr.MfrMzMessageReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void initRegistersTheDeviceAndTheVendorChannels() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PushHelper.init(app);
        SharedPreferences push = app.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        // The device token is written asynchronously, so the test waits for it before reading the
        // channel entries.
        waitUntil(() -> push.getString("device_token", null) != null);
        // Three channels must hold exact configured values; for the remaining two, any non-null
        // value passes.
        assertEquals("YOUR_MI_APP_ID", push.getString("channel_xiaomi", null));
        assertEquals("YOUR_MEIZU_APP_ID", push.getString("channel_meizu", null));
        assertEquals("YOUR_OPPO_APP_KEY", push.getString("channel_oppo", null));
        assertNotNull(push.getString("channel_huawei", null));
        assertNotNull(push.getString("channel_vivo", null));
        // getReceiverInfo throws NameNotFoundException when the receiver is not declared, which
        // the throws clause turns into a test error.
        assertNotNull(app.getPackageManager().getReceiverInfo(new ComponentName(app, MfrMzMessageReceiver.class), 0));
    }

    @Test
    public void vendorMessagePageShowsTheBody() {
        MfrMessageActivity activity = launch(MfrMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class).putExtra("body", "{\"title\":\"工资到账\"}"));
        // The body is shown as raw text, not parsed into its fields.
        assertEquals("{\"title\":\"工资到账\"}", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
    }
}
