/*
 * Binds the main screen's layout to typed view fields: a content container, four navigation text
 * views, the bar that holds them and an unread-count label. Either inflate overload builds the
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * id and returns an instance only when all are found; otherwise it throws. All fields are final,
 * so an instance keeps the views that bind found.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView rbNavFunction;

  @NonNull
  public final TextView rbNavHome;

  @NonNull
  public final TextView rbNavMe;

  @NonNull
  public final TextView rbNavMessage;

  @NonNull
  public final LinearLayout rgbBottom;

  @NonNull
  public final TextView tvUnreadTotal;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull TextView rbNavFunction, @NonNull TextView rbNavHome, @NonNull TextView rbNavMe,
      @NonNull TextView rbNavMessage, @NonNull LinearLayout rgbBottom,
      @NonNull TextView tvUnreadTotal) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbNavFunction = rbNavFunction;
    this.rbNavHome = rbNavHome;
    this.rbNavMe = rbNavMe;
    this.rbNavMessage = rbNavMessage;
    this.rgbBottom = rgbBottom;
    this.tvUnreadTotal = tvUnreadTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached to nothing and gets its layout params only from
    // whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Children are checked in field order: if both rb_nav_home and tv_unread_total are absent,
    // only rb_nav_home is reported.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_nav_function;
      TextView rbNavFunction = ViewBindings.findChildViewById(rootView, id);
      if (rbNavFunction == null) {
        break missingId;
      }

      id = R.id.rb_nav_home;
      TextView rbNavHome = ViewBindings.findChildViewById(rootView, id);
      if (rbNavHome == null) {
        break missingId;
      }

      id = R.id.rb_nav_me;
      TextView rbNavMe = ViewBindings.findChildViewById(rootView, id);
      if (rbNavMe == null) {
        break missingId;
      }

      id = R.id.rb_nav_message;
      TextView rbNavMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbNavMessage == null) {
        break missingId;
      }

      id = R.id.rgb_bottom;
      LinearLayout rgbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgbBottom == null) {
        break missingId;
      }

      id = R.id.tv_unread_total;
      TextView tvUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTotal == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root fails
      // here with ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, layoutContent, rbNavFunction,
          rbNavHome, rbNavMe, rbNavMessage, rgbBottom, tvUnreadTotal);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message ends in id/tv_unread_total when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
