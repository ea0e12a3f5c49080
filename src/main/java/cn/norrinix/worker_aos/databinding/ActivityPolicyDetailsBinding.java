/*
 * Wraps a policy details layout in a typed object: a back image, a title bar, a scroll container,
 * and title and details text views under a LinearLayout root. The inflate overloads build the tree
 * and pass its root to bind, which resolves the five children by id in field order and throws
 * naming the first one absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a NestedScrollView whatever its field name suggests, so only scroll-container methods
   * apply.
   */
  @NonNull
  public final NestedScrollView llTrainDetails;

  /**
   * A LinearLayout here, not the TitleBarView that the list and agreement bindings hold under the
   * same id name.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ActivityPolicyDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call yields this layout's root; the parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_policy_details, parent, false);
    // addView runs on parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If iv_back is present but both tv_details and tv_title are missing, tv_details is reported
    // because it is checked first.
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

      // The child ids match the news details binding, but here the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityPolicyDetailsBinding((LinearLayout) rootView, ivBack, llTrainDetails,
          titleBar, tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
