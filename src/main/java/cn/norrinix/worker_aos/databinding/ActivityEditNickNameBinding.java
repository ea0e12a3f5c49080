/*
 * Binds the nickname editing screen: a text field, a submit button and a title bar, each found
 * once by id under the root. inflate creates the layout and hands it to bind. bind returns a
 * binding with all three fields non-null, or throws naming the first one absent, in the order
 * edt_content, submit_tv, titleBar. Only bind calls the private constructor.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.widget.TitleBarView;

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityEditNickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent, @NonNull TextView submitTv, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters.
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and goes to the shared error path. id
    // always holds the id of the lookup that just ran, so after a break it is the missing view's
    // id.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // This id is camel-case while the others are underscored. The message reports it exactly as
      // the resources name it.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws otherwise.
      return new ActivityEditNickNameBinding((LinearLayout) rootView, edtContent, submitTv, titleBar);
    }
    // The int id is turned into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
