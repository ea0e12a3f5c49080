/*
 * Wraps the news list layout's RecyclerView, SmartRefreshLayout and TitleBarView under a
 * LinearLayout root in a typed object. The inflate overloads build the tree and hand its root to
 * bind, which finds each of the three children by id and throws naming the first one absent.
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
import cn.norrinix.worker_aos.widget.TitleBarView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityNewsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvNews,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rcvNews = rcvNews;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and the caller adds getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The order is rcv_news, smartRefreshLayout, titleBar, so a layout lacking all three reports
    // rcv_news.
    missingId: {
      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, before
      // any instance exists.
      return new ActivityNewsListBinding((LinearLayout) rootView, rcvNews, smartRefreshLayout,
          titleBar);
    }
    // The int id becomes its package:id/entry name so the message identifies the view, ending in
    // id/titleBar when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
