/*
 * Builder that shows a two-option dialog from create(); the gender given to the constructor picks
 * which option starts selected, and each option closes the dialog before running its listener.
 */
package cn.norrinix.worker_aos.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.databinding.DialogGenderBinding;

/**
 * Man or woman, with the current gender marked.
 */
public class SelectGenderDialog {
    public static class Builder {
        private final Activity activity;
        private final String gender;
        private View.OnClickListener manListener;
        private View.OnClickListener womanListener;

        public Builder(Activity activity, String gender) {
            this.activity = activity;
            this.gender = gender;
        }

        public Builder setManButtonListener(View.OnClickListener listener) {
            manListener = listener;
            return this;
        }

        public Builder setWomanButtonListener(View.OnClickListener listener) {
            womanListener = listener;
            return this;
        }

        public Dialog create() {
            Dialog dialog = new Dialog(activity, R.style.dialog_anim);
            DialogGenderBinding binding = DialogGenderBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            // Matching is by exact text against the man and woman string resources, so a gender
            // equal to neither, or null, leaves both options unselected.
            binding.manTv.setSelected(activity.getString(R.string.man).equals(gender));
            binding.womanTv.setSelected(activity.getString(R.string.woman).equals(gender));
            binding.manTv.setOnClickListener(v -> {
                dialog.dismiss();
                // Both listeners are called without a null check, so both setters must be used
                // before an option is tapped.
                manListener.onClick(v);
            });
            binding.womanTv.setOnClickListener(v -> {
                dialog.dismiss();
                womanListener.onClick(v);
            });
            // create() shows the dialog itself and returns it, so the caller can still dismiss it
            // later.
            dialog.show();
            return dialog;
        }
    }
}
