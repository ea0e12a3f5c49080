/*
 * Binds the fragment_home layout: a LinearLayout root holding a Banner plus news, training and
 * policy sections. Each section has label or "more" TextViews and a RecyclerView, and the news and
 * training sections are wrapped in ConstraintLayouts. inflate creates the view tree and passes it
 * to bind. bind resolves all eleven children by id and only then calls the private constructor, so
 * any instance has every field set. This class sets no adapters or layout managers on the
 * RecyclerViews.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView newsLabel;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final RecyclerView newsRcv;

  @NonNull
  public final RecyclerView policyRcv;

  @NonNull
  public final TextView trainLabel;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final TextView trainMore;

  @NonNull
  public final RecyclerView trainRcv;

  @NonNull
  public final TextView tvPolicymore;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView newsLabel, @NonNull ConstraintLayout newsLayout,
      @NonNull TextView newsMore, @NonNull RecyclerView newsRcv,
      @NonNull RecyclerView policyRcv, @NonNull TextView trainLabel,
      @NonNull ConstraintLayout trainLayout, @NonNull TextView trainMore,
      @NonNull RecyclerView trainRcv, @NonNull TextView tvPolicymore) {
    this.rootView = rootView;
    this.banner = banner;
    this.newsLabel = newsLabel;
    this.newsLayout = newsLayout;
    this.newsMore = newsMore;
    this.newsRcv = newsRcv;
    this.policyRcv = policyRcv;
    this.trainLabel = trainLabel;
    this.trainLayout = trainLayout;
    this.trainMore = trainMore;
    this.trainRcv = trainRcv;
    this.tvPolicymore = tvPolicymore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the inflated layout's root only when attachToRoot is false,
    // which is why false is passed and attaching is done with addView. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first so that, on the break, id names the failing view. For a
    // layout lacking both news_more and train_rcv, news_more (fourth in the order) is reported,
    // and train_rcv is never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.news_label;
      TextView newsLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsLabel == null) {
        break missingId;
      }

      id = R.id.news_layout;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.news_more;
      TextView newsMore = ViewBindings.findChildViewById(rootView, id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_rcv;
      RecyclerView newsRcv = ViewBindings.findChildViewById(rootView, id);
      if (newsRcv == null) {
        break missingId;
      }

      id = R.id.policy_rcv;
      RecyclerView policyRcv = ViewBindings.findChildViewById(rootView, id);
      if (policyRcv == null) {
        break missingId;
      }

      id = R.id.train_label;
      TextView trainLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainLabel == null) {
        break missingId;
      }

      id = R.id.train_layout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.train_more;
      TextView trainMore = ViewBindings.findChildViewById(rootView, id);
      if (trainMore == null) {
        break missingId;
      }

      id = R.id.train_rcv;
      RecyclerView trainRcv = ViewBindings.findChildViewById(rootView, id);
      if (trainRcv == null) {
        break missingId;
      }

      id = R.id.tv_policymore;
      TextView tvPolicymore = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicymore == null) {
        break missingId;
      }

      // Fields are passed in the constructor's parameter order. The root cast means the layout's
      // top-level element must be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, newsLabel, newsLayout,
          newsMore, newsRcv, policyRcv, trainLabel, trainLayout, trainMore, trainRcv, tvPolicymore
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
