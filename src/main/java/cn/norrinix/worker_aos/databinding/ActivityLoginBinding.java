/*
 * Binds the login screen's views: the agreement checkbox image, phone and password fields, two
 * agreement links, their containing row, the forgot-password link and the login button, each found
 * once by id. inflate creates the layout and passes the root to bind. bind checks all eight ids in
 * a fixed order and returns a binding only when every one is found, so callers can use every field
 * without null checks. Otherwise it throws, naming the first absent view.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final LinearLayout readAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView userAgreementTv;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseIv, @NonNull EditText edtPhone, @NonNull EditText edtPwd, @NonNull TextView privacyAgreementTv, @NonNull LinearLayout readAgreement, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.privacyAgreementTv = privacyAgreementTv;
    this.readAgreement = readAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.userAgreementTv = userAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached afterwards by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id holding its id.
    // If choose_iv through privacy_agreement_tv are found but read_agreement is not, the message
    // names read_agreement, and tv_forget_pwd, tv_login and user_agreement_tv are never checked.
    missingId: {
      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_tv;
      TextView privacyAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementTv == null) {
        break missingId;
      }

      // This child is itself a LinearLayout. The lookup's type comes from the local variable, so a
      // view of another type under this id would throw a ClassCastException rather than return
      // null.
      id = R.id.read_agreement;
      LinearLayout readAgreement = ViewBindings.findChildViewById(rootView, id);
      if (readAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root, like this child row, must be a
      // LinearLayout for the cast to work.
      return new ActivityLoginBinding((LinearLayout) rootView, chooseIv, edtPhone, edtPwd, privacyAgreementTv, readAgreement, tvForgetPwd, tvLogin, userAgreementTv);
    }
    // getResourceName maps the int id to its package:id/entry name, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
