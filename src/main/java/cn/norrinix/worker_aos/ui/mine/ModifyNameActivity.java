/*
 * Edits one text value for a caller waiting on a result. startAction puts the current text in an
 * extra and starts this screen for the request code given. initData prefills the field from that
 * extra, and submit returns the trimmed text under the same key with RESULT_OK. The title is
 * always the nickname title, whichever request code the caller uses.
 */
package cn.norrinix.worker_aos.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityEditNickNameBinding;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 修改昵称
 */
public class ModifyNameActivity extends BaseDataActivity<ActivityEditNickNameBinding, BaseViewModel> {
    /**
     * Request codes offered to callers; this screen never reads them, so each caller must match
     * its own code in onActivityResult.
     */
    public static final int REQ_EDIT_NAME_CODE = 0x122;
    public static final int REQ_EDIT_PHONE_CODE = 0x123;
    public static final String KEY_EDIT_CONTENT = "key_edit_content";
    private String content;

    public static void startAction(Activity activity, int reqCode, String editContent) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra(KEY_EDIT_CONTENT, editContent);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityEditNickNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
        // Focus is requested before the keyboard is shown so typing goes straight into this field.
        binding.edtContent.requestFocus();
        KeyboardUtils.showSoftInput();
    }

    @Override
    protected void initData() {
        content = getIntent().getStringExtra(KEY_EDIT_CONTENT);
        binding.titleBar.setTitle(getString(R.string.edit_nickname));
        if (!TextUtils.isEmpty(content)) {
            binding.edtContent.setText(content);

            // Moves the cursor to the end, for example index 4 for a four-character name, so new
            // typing appends.
            binding.edtContent.setSelection(content.length());
        }


    }

    @Override
    protected void onClick() {
        binding.submitTv.setOnClickListener(view -> submit());
    }

    private void submit() {
        content = binding.edtContent.getText().toString().trim();
        // An empty or whitespace-only entry shows a message, keeps the screen open and sends no
        // result.
        if (TextUtils.isEmpty(content)) {
            showCenter(getString(R.string.empty_name));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_EDIT_CONTENT, content));
        finish();
    }


}
