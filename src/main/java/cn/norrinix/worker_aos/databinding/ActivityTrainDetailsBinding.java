/*
 * Binds activity_train_details: a LinearLayout root with a cover ImageView, a TitleBarView and
 * three TextViews. inflate creates the tree and passes it to bind, which resolves the five
 * children in a fixed order and builds the binding only when each one is found. The fields are
 * public and final, so after either call callers read the views straight from the binding.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.widget.TitleBarView;

public final class ActivityTrainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvFreeCourse;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitleName;

  private ActivityTrainDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TitleBarView titleBar, @NonNull TextView tvFreeCourse, @NonNull TextView tvSignUp, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvFreeCourse = tvFreeCourse;
    this.tvSignUp = tvSignUp;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_train_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order, and the first null breaks out with id still
    // holding that view's ID. For example, if tv_sign_up is missing, the first three lookups
    // succeed, id is R.id.tv_sign_up at the break, and the message ends with a name of the form
    // package:id/tv_sign_up.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_free_course;
      TextView tvFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCourse == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ActivityTrainDetailsBinding((LinearLayout) rootView, ivCover, titleBar, tvFreeCourse, tvSignUp, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
