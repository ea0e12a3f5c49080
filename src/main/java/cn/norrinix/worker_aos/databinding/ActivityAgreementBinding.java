/*
 * Gives typed access to the agreement screen's two info rows, found by id under the root. inflate
 * creates the layout and hands it to bind, which either returns a binding whose fields are all
 * non-null or throws, naming the first required view it could not find. The private constructor
 * leaves bind as the only way to create one.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.widget.ItemInfoView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView privacyAgreementView;

  @NonNull
  public final ItemInfoView userAgreementView;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ItemInfoView privacyAgreementView, @NonNull ItemInfoView userAgreementView) {
    this.rootView = rootView;
    this.privacyAgreementView = privacyAgreementView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens separately below and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first failure ends the block. If the privacy row
    // is present but the user row is not, id still holds R.id.user_agreement_View when control
    // reaches the error path.
    missingId: {
      id = R.id.privacy_agreement_View;
      ItemInfoView privacyAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementView == null) {
        break missingId;
      }

      id = R.id.user_agreement_View;
      ItemInfoView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and only if the root is a LinearLayout, or the
      // cast throws.
      return new ActivityAgreementBinding((LinearLayout) rootView, privacyAgreementView, userAgreementView);
    }
    // Converts the int id into a readable resource name, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
