/*
 * A Builder collects two optional click listeners; create() inflates the layout, builds the linked
 * text, wires both buttons and shows the dialog, so callers never call show() themselves.
 */
package cn.norrinix.worker_aos.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.databinding.DialogPrivacyBinding;
import cn.norrinix.worker_aos.ui.web.PrivacyAgreementActivity;

/**
 * First-run consent: the agreement text, whose two agreement names open their pages, and agree / disagree.
 */
public class PrivacyDialog {
    public static class Builder {
        private final Activity activity;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Dialog create() {
            Dialog dialog = new Dialog(activity, R.style.dialog_anim);
            DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            // Back presses do not close it, so the user has to choose agree or disagree.
            dialog.setCancelable(false);
            String content = activity.getString(R.string.agreement_desc);
            SpannableString text = new SpannableString(content);
            link(text, content, activity.getString(R.string.user_agreement), PrivacyAgreementActivity.USER_AGREEMENT);
            link(text, content, activity.getString(R.string.privacy_agreement), PrivacyAgreementActivity.PRIVACY_AGREEMENT);
            binding.tvPrivacyContent.setText(text);
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, so the
            // agreement names would open nothing.
            binding.tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvYes.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, so a listener that finishes
                // the activity or opens another screen leaves no dialog showing.
                dialog.dismiss();
                // Either listener may be left unset; the button then only closes the dialog.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            });
            binding.tvNo.setOnClickListener(v -> {
                dialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            });
            dialog.show();
            return dialog;
        }

        private void link(SpannableString text, String content, String name, int type) {
            // Only the first occurrence of name is linked, and if the description text lacks it
            // that name stays plain. Example: a name of length 4 found at index 10 gets a span
            // from 10 to 14, end excluded.
            int start = content.indexOf(name);
            if (start >= 0) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PrivacyAgreementActivity.startAction(activity, type);
                    }
                }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
