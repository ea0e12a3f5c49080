/*
 * Wraps a news details layout in a typed object: a back image, a title bar, a scroll container,
 * and title and details text views under a RelativeLayout root. The inflate overloads build the
 * tree and pass its root to bind, which resolves each child by id in field order and throws naming
 * the first absent one.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a NestedScrollView, not a LinearLayout, so code must use it as a scroll container; the
   * id maps to that type in this layout.
   */
  @NonNull
  public final NestedScrollView llTrainDetails;

  /**
   * A plain LinearLayout in this layout, unlike the TitleBarView field of the same name in the
   * list bindings, so only LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull NestedScrollView llTrainDetails, @NonNull LinearLayout titleBar,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTrainDetails = llTrainDetails;
    this.titleBar = titleBar;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; when attachToParent is true the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checked in the order iv_back, ll_train_details, titleBar, tv_details, tv_title; if titleBar
    // and tv_title are both missing, titleBar is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_train_details;
      NestedScrollView llTrainDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTrainDetails == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The policy details binding, with the same child
      // ids, uses a LinearLayout root, so the two bindings are not interchangeable.
      return new ActivityNewsDetailsBinding((RelativeLayout) rootView, ivBack, llTrainDetails,
          titleBar, tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
