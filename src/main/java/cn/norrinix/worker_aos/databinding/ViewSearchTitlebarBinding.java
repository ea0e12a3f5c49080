/*
 * Wraps the search title bar layout in a view binding: inflate builds the view tree and passes it
 * to bind, which looks up the back icon, upload icon and title text by ID and keeps them in final
 * fields beside the root. The root also fills includeTitleLayout, so getRoot and that field return
 * the same object. If any of the three child views is absent, bind throws rather than returning a
 * partly filled binding.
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

public final class ViewSearchTitlebarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout includeTitleLayout;

    public final ImageView ivBack;

    public final ImageView ivUpload;

    public final TextView tvTitle;

    private ViewSearchTitlebarBinding(ConstraintLayout rootView, ConstraintLayout includeTitleLayout,
            ImageView ivBack, ImageView ivUpload, TextView tvTitle) {
        this.rootView = rootView;
        this.includeTitleLayout = includeTitleLayout;
        this.ivBack = ivBack;
        this.ivUpload = ivUpload;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSearchTitlebarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSearchTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root rather than the
        // parent. The parent is still passed so the root gets layout params from it, and attaching
        // is then done by hand.
        View root = inflater.inflate(R.layout.view_search_titlebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSearchTitlebarBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout includeTitleLayout = (ConstraintLayout) rootView;

            // id is set before each lookup so that, when a lookup fails and the block is left, it
            // still holds the missing ID.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewSearchTitlebarBinding((ConstraintLayout) rootView, includeTitleLayout,
                    ivBack, ivUpload, tvTitle);
        }
        // For example, with tv_title absent, id equals R.id.tv_title and the message ends with
        // that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
