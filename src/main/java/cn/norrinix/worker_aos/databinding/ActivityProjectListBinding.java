/*
 * Wraps the activity_project_list layout, whose root is a LinearLayout, and holds its one
 * RecyclerView, found by ID. A binding comes from inflate, which builds the view tree and hands it
 * to bind, or from bind called on a tree that is already inflated. bind fails at once if the
 * RecyclerView is absent.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvNews;

  private ActivityProjectListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvNews) {
    this.rootView = rootView;
    this.rcvNews = rcvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here only so the root takes layout params from it. Attaching happens on the
    // next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      return new ActivityProjectListBinding((LinearLayout) rootView, rcvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
