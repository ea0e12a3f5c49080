/*
 * Binds item_onwer_project: a LinearLayout root with four TextViews for project job,
 * tv_project_more, project name and project number. inflate builds the tree and passes it to bind.
 * bind resolves the four in order and builds the binding only if each exists; otherwise it throws,
 * naming the first missing ID.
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

public final class ItemOnwerProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectJobValue;

  @NonNull
  public final TextView tvProjectMore;

  @NonNull
  public final TextView tvProjectNameValue;

  @NonNull
  public final TextView tvProjectNumValue;

  private ItemOnwerProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProjectJobValue, @NonNull TextView tvProjectMore, @NonNull TextView tvProjectNameValue, @NonNull TextView tvProjectNumValue) {
    this.rootView = rootView;
    this.tvProjectJobValue = tvProjectJobValue;
    this.tvProjectMore = tvProjectMore;
    this.tvProjectNameValue = tvProjectNameValue;
    this.tvProjectNumValue = tvProjectNumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnwerProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnwerProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. With attachToParent false the root
    // stays detached; true adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onwer_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnwerProjectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is job, more, name, number. If tv_project_name_value is absent, the first
    // two succeed, id is R.id.tv_project_name_value at the break, and the number view is never
    // searched.
    missingId: {
      id = R.id.tv_project_job_value;
      TextView tvProjectJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectJobValue == null) {
        break missingId;
      }

      id = R.id.tv_project_more;
      TextView tvProjectMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectMore == null) {
        break missingId;
      }

      id = R.id.tv_project_name_value;
      TextView tvProjectNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameValue == null) {
        break missingId;
      }

      id = R.id.tv_project_num_value;
      TextView tvProjectNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNumValue == null) {
        break missingId;
      }

      // The cast is unchecked, so a non-LinearLayout root raises ClassCastException.
      return new ItemOnwerProjectBinding((LinearLayout) rootView, tvProjectJobValue, tvProjectMore, tvProjectNameValue, tvProjectNumValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
