/*
 * Builder that shows a three-row dialog from create(): camera and album close the dialog and then
 * run their listeners, while cancel only closes it.
 */
package cn.norrinix.worker_aos.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.databinding.DialogSelectPhoneBinding;

/**
 * Camera, album or cancel.
 */
public class SelectPhotoDialog {
    public static class Builder {
        private final Activity activity;
        private View.OnClickListener cameraListener;
        private View.OnClickListener photoListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCameraButtonListener(View.OnClickListener listener) {
            cameraListener = listener;
            return this;
        }

        public Builder setPhotoButtonListener(View.OnClickListener listener) {
            photoListener = listener;
            return this;
        }

        public Dialog create() {
            Dialog dialog = new Dialog(activity, R.style.dialog_anim);
            DialogSelectPhoneBinding binding = DialogSelectPhoneBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.cameraTv.setOnClickListener(v -> {
                dialog.dismiss();
                // cameraListener and photoListener are called without a null check, so both must
                // be set before their rows are tapped.
                cameraListener.onClick(v);
            });
            binding.photoTv.setOnClickListener(v -> {
                dialog.dismiss();
                photoListener.onClick(v);
            });
            // Cancel runs no listener, so the caller is not told that the user backed out.
            binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
            // Shown here, so callers only call create(); the returned Dialog can still be
            // dismissed by them.
            dialog.show();
            return dialog;
        }
    }
}
