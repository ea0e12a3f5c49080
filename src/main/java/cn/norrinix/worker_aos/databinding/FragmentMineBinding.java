/*
 * Binds the fragment_mine layout: a LinearLayout root with an inner container, a
 * ShapeableImageView avatar, TextViews for name, app version and logout, and seven ItemInfoView
 * rows. inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves twelve children in order and builds the binding only when every one is present, so a
 * single missing row stops the whole binding with a NullPointerException.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.widget.ItemInfoView;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout from rootView. Both are kept, with rootView private behind getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShapeableImageView mineAvatarIv;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvName;

  /**
   * The binding only stores the ItemInfoView found under view_about and sets nothing on it.
   */
  @NonNull
  public final ItemInfoView viewAbout;

  @NonNull
  public final ItemInfoView viewCertificationInformation;

  @NonNull
  public final ItemInfoView viewEvaluate;

  @NonNull
  public final ItemInfoView viewIndividualTax;

  @NonNull
  public final ItemInfoView viewModifyPwd;

  @NonNull
  public final ItemInfoView viewPrivacyAgreement;

  @NonNull
  public final ItemInfoView viewUserInfo;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ShapeableImageView mineAvatarIv, @NonNull TextView tvAppVersion,
      @NonNull TextView tvLoginOut, @NonNull TextView tvName, @NonNull ItemInfoView viewAbout,
      @NonNull ItemInfoView viewCertificationInformation, @NonNull ItemInfoView viewEvaluate,
      @NonNull ItemInfoView viewIndividualTax, @NonNull ItemInfoView viewModifyPwd,
      @NonNull ItemInfoView viewPrivacyAgreement, @NonNull ItemInfoView viewUserInfo) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.mineAvatarIv = mineAvatarIv;
    this.tvAppVersion = tvAppVersion;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.viewAbout = viewAbout;
    this.viewCertificationInformation = viewCertificationInformation;
    this.viewEvaluate = viewEvaluate;
    this.viewIndividualTax = viewIndividualTax;
    this.viewModifyPwd = viewModifyPwd;
    this.viewPrivacyAgreement = viewPrivacyAgreement;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root for bind. The addView below does
    // the attaching, and true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Twelve lookups follow in this order, each setting id first. With both tv_name and
      // view_user_info missing, tv_name (fifth in line) is the one reported.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mine_avatar_iv;
      ShapeableImageView mineAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarIv == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // findChildViewById's generic result is assigned straight to the declared type, so a view of
      // another class under this id would fail here with a ClassCastException rather than a null.
      id = R.id.view_about;
      ItemInfoView viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_certification_information;
      ItemInfoView viewCertificationInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificationInformation == null) {
        break missingId;
      }

      id = R.id.view_evaluate;
      ItemInfoView viewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      id = R.id.view_individual_tax;
      ItemInfoView viewIndividualTax = ViewBindings.findChildViewById(rootView, id);
      if (viewIndividualTax == null) {
        break missingId;
      }

      id = R.id.view_modify_pwd;
      ItemInfoView viewModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (viewModifyPwd == null) {
        break missingId;
      }

      id = R.id.view_privacy_agreement;
      ItemInfoView viewPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      ItemInfoView viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast needs the layout's top element to
      // be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, llContainer, mineAvatarIv,
          tvAppVersion, tvLoginOut, tvName, viewAbout, viewCertificationInformation, viewEvaluate,
          viewIndividualTax, viewModifyPwd, viewPrivacyAgreement, viewUserInfo);
    }
    // getResourceName turns id back into a name such as "cn.norrinix.worker_aos:id/view_modify_pwd"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
