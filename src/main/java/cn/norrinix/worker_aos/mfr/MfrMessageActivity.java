/*
 * Shows the body of a push message opened through the Umeng notify-click activity. onCreate
 * inflates the layout and finds the text view, and onMessage copies the intent's "body" extra into
 * that view.
 */
package cn.norrinix.worker_aos.mfr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;

import com.umeng.message.UmengNotifyClickActivity;

@Deprecated
public class MfrMessageActivity extends UmengNotifyClickActivity {
    private static final String TAG = "MfrMessageActivity";

    private TextView miPushTextView;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.mfr_message_layout);

        miPushTextView = findViewById(R.id.tv);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        Log.d(TAG, "body: " + body);
        // TextUtils.isEmpty is true for both null and empty text, so such a body is only logged
        // and the view keeps its current text.
        if (!TextUtils.isEmpty(body)) {
            // Views may only be changed on the UI thread, so the text update is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    miPushTextView.setText(body);
                }
            });
        }
    }
}
