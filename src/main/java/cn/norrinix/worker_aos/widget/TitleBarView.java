/*
 * Inflates a bar whose title comes from the title XML attribute or from setTitle; the back icon
 * checks for a listener at tap time, so setOnBackListener may be called at any point after
 * construction.
 */
package cn.norrinix.worker_aos.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.databinding.ViewTitlebarBinding;

/**
 * Title bar with a back arrow; the arrow calls the back listener, or finishes its activity when none is set.
 */
public class TitleBarView extends FrameLayout {
    public interface OnBackListener {
        void onBack();
    }

    private final ViewTitlebarBinding binding;
    private OnBackListener onBackListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.titleBarView);
        binding.tvTitle.setText(array.getString(R.styleable.titleBarView_title));
        array.recycle();
        binding.ivBack.setOnClickListener(v -> {
            if (onBackListener != null) {
                onBackListener.onBack();
            } else {
                // A view's context may be a wrapper, such as a theme wrapper around the activity,
                // so base contexts are unwrapped until an Activity or a non-wrapper is reached.
                Context owner = getContext();
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                    owner = ((ContextWrapper) owner).getBaseContext();
                }
                // If no Activity is found, the tap does nothing.
                if (owner instanceof Activity) {
                    ((Activity) owner).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        // Passing null returns the arrow to finishing the activity.
        this.onBackListener = onBackListener;
    }
}
