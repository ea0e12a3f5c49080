/*
 * Binds activity_training_list: a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView under train_rcv. inflate creates the tree and hands it to bind. bind finds both
 * children, refresh layout first, and returns the binding or throws NullPointerException naming
 * the first absent ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrainingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView trainRcv;

  private ActivityTrainingListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView trainRcv) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.trainRcv = trainRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent is applied by hand on the
    // next lines, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: when both views are missing, the
      // message names smartRefreshLayout, not train_rcv.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.train_rcv;
      RecyclerView trainRcv = ViewBindings.findChildViewById(rootView, id);
      if (trainRcv == null) {
        break missingId;
      }

      // The cast is unchecked, so a root other than a LinearLayout raises ClassCastException.
      return new ActivityTrainingListBinding((LinearLayout) rootView, smartRefreshLayout, trainRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
