/*
 * Dialog filled from one Message at construction; unlike the builder dialogs, constructing it does
 * not show it, so the caller must call show().
 */
package cn.norrinix.worker_aos.widget;

import android.app.Activity;
import android.app.Dialog;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.databinding.DialogReadMessageBinding;
import cn.norrinix.worker_aos.http.response.Message;

/**
 * Shows one message: title, time and content, closed by its icon.
 */
public class ReadMessageDialog extends Dialog {
    public ReadMessageDialog(Activity activity, Message message) {
        super(activity, R.style.dialog_anim);
        DialogReadMessageBinding binding = DialogReadMessageBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(message.getMtitle());
        binding.tvTime.setText(message.getCreateTime());
        binding.tvMessage.setText(message.getMcontent());
        // setCancelable is left unchanged, so back still closes the dialog as well as the close
        // icon.
        binding.ivClosed.setOnClickListener(v -> dismiss());
    }
}
