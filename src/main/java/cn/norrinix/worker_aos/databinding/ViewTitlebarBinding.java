/*
 * Binds the general title bar layout: inflate builds the view and hands it to bind, which resolves
 * the back icon, a right-side option container, two right-side option texts and the title text by
 * ID. The root itself fills both rootView and includeTitleLayout. Lookups run in a fixed order and
 * stop at the first absent view, so the thrown exception names only the first missing ID.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ViewTitlebarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout includeTitleLayout;

    public final ImageView ivBack;

    public final ConstraintLayout layoutRightOption;

    public final TextView tvRightOption;

    public final TextView tvRightOption2;

    public final TextView tvTitle;

    private ViewTitlebarBinding(ConstraintLayout rootView, ConstraintLayout includeTitleLayout,
            ImageView ivBack, ConstraintLayout layoutRightOption, TextView tvRightOption,
            TextView tvRightOption2, TextView tvTitle) {
        this.rootView = rootView;
        this.includeTitleLayout = includeTitleLayout;
        this.ivBack = ivBack;
        this.layoutRightOption = layoutRightOption;
        this.tvRightOption = tvRightOption;
        this.tvRightOption2 = tvRightOption2;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewTitlebarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root, which bind
        // needs. The parent only supplies layout params here, and the root is added to it
        // afterwards when asked.
        View root = inflater.inflate(R.layout.view_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTitlebarBinding bind(View rootView) {
        int id;
        missingId: {
            // Because the root is cast, the layout's top element must be a ConstraintLayout, or
            // bind fails with a ClassCastException before any lookup runs.
            ConstraintLayout includeTitleLayout = (ConstraintLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // layout_right_option is required just like the texts, so a layout without it cannot
            // be bound even when the option texts are present.
            id = R.id.layout_right_option;
            ConstraintLayout layoutRightOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightOption == null) {
                break missingId;
            }

            id = R.id.tv_right_option;
            TextView tvRightOption = ViewBindings.findChildViewById(rootView, id);
            if (tvRightOption == null) {
                break missingId;
            }

            id = R.id.tv_right_option2;
            TextView tvRightOption2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRightOption2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewTitlebarBinding((ConstraintLayout) rootView, includeTitleLayout, ivBack,
                    layoutRightOption, tvRightOption, tvRightOption2, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so a missing
        // tv_right_option2 yields a message ending in id/tv_right_option2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
