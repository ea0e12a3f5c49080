/*
 * Binds activity_video_play: a RelativeLayout root holding a close ImageView and a JzvdStd video
 * player. inflate builds the tree and hands it to bind, which finds close_iv and then jz_video. It
 * returns the binding, or throws NullPointerException naming the first absent ID.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;
import cn.jzvd.JzvdStd;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final JzvdStd jzVideo;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv, @NonNull JzvdStd jzVideo) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. The root is added to parent on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, close_iv is the one named, since it is looked up first and id
      // keeps its value at the break.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, closeIv, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
