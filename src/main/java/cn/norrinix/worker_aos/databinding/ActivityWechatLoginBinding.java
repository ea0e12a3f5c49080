/*
 * Binds activity_wechat_login: a LinearLayout root with ten child views, namely the choose
 * ImageView, four LinearLayouts, a RelativeLayout and four TextViews. inflate builds the tree and
 * hands it to bind. bind resolves all ten in a fixed order and builds the binding only when every
 * one is found; otherwise it throws NullPointerException naming the first missing ID. Callers then
 * read the public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityWechatLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llFaceLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final LinearLayout readAgreement;

  @NonNull
  public final RelativeLayout rlMoreLoginType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoreLogin;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null by
   * the checks there.
   */
  private ActivityWechatLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseIv, @NonNull LinearLayout llAccountLogin, @NonNull LinearLayout llFaceLogin, @NonNull LinearLayout llWechatLogin, @NonNull TextView privacyAgreementTv, @NonNull LinearLayout readAgreement, @NonNull RelativeLayout rlMoreLoginType, @NonNull TextView tvCancel, @NonNull TextView tvMoreLogin, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.llAccountLogin = llAccountLogin;
    this.llFaceLogin = llFaceLogin;
    this.llWechatLogin = llWechatLogin;
    this.privacyAgreementTv = privacyAgreementTv;
    this.readAgreement = readAgreement;
    this.rlMoreLoginType = rlMoreLoginType;
    this.tvCancel = tvCancel;
    this.tvMoreLogin = tvMoreLogin;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params and leaves the root detached. The addView
    // below runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order below, and each sets id first. The break therefore leaves id on
    // the earliest absent view, and later ones are never searched. For example, if ll_face_login
    // and tv_cancel are both missing, the break comes at the third lookup and the message names
    // only ll_face_login.
    missingId: {
      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.ll_account_login;
      LinearLayout llAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLogin == null) {
        break missingId;
      }

      id = R.id.ll_face_login;
      LinearLayout llFaceLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFaceLogin == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_tv;
      TextView privacyAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementTv == null) {
        break missingId;
      }

      id = R.id.read_agreement;
      LinearLayout readAgreement = ViewBindings.findChildViewById(rootView, id);
      if (readAgreement == null) {
        break missingId;
      }

      id = R.id.rl_more_login_type;
      RelativeLayout rlMoreLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLoginType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_more_login;
      TextView tvMoreLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLogin == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // All ten references go to the constructor in declaration order. The root cast is unchecked,
      // so a root other than a LinearLayout raises ClassCastException.
      return new ActivityWechatLoginBinding((LinearLayout) rootView, chooseIv, llAccountLogin, llFaceLogin, llWechatLogin, privacyAgreementTv, readAgreement, rlMoreLoginType, tvCancel, tvMoreLogin, userAgreementTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
