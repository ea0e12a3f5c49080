/*
 * Binds the fragment_function layout: a Banner, three LinearLayout sections and a nested binding
 * for an included item layout, all under a LinearLayout root. bind walks the ids in a fixed order
 * and wraps the project_layout child in its own ItemOnwerProjectBinding before going on. It throws
 * naming the first id it cannot find. inflate gives bind a newly inflated root, optionally added
 * to a parent afterwards.
 */
package cn.norrinix.worker_aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.norrinix.worker_aos.R;

import com.youth.banner.Banner;

public final class FragmentFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout complaintsLayout;

  @NonNull
  public final LinearLayout llJobDeclaration;

  /**
   * Holds the nested binding built from the project_layout view rather than the raw view, so
   * callers go through that binding to reach the included layout.
   */
  @NonNull
  public final ItemOnwerProjectBinding projectLayout;

  @NonNull
  public final LinearLayout specialAttachmentsLayout;

  private FragmentFunctionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout complaintsLayout, @NonNull LinearLayout llJobDeclaration,
      @NonNull ItemOnwerProjectBinding projectLayout,
      @NonNull LinearLayout specialAttachmentsLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.complaintsLayout = complaintsLayout;
    this.llJobDeclaration = llJobDeclaration;
    this.projectLayout = projectLayout;
    this.specialAttachmentsLayout = specialAttachmentsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.complaints_layout;
      LinearLayout complaintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintsLayout == null) {
        break missingId;
      }

      id = R.id.ll_job_declaration;
      LinearLayout llJobDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (llJobDeclaration == null) {
        break missingId;
      }

      id = R.id.project_layout;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to ItemOnwerProjectBinding.bind on the next line.
      View projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }
      // Runs before special_attachments_layout is looked up. Whatever this call throws escapes at
      // once, without passing through the missingId message below.
      ItemOnwerProjectBinding binding_projectLayout = ItemOnwerProjectBinding.bind(projectLayout);

      id = R.id.special_attachments_layout;
      LinearLayout specialAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialAttachmentsLayout == null) {
        break missingId;
      }

      return new FragmentFunctionBinding((LinearLayout) rootView, banner, complaintsLayout,
          llJobDeclaration, binding_projectLayout, specialAttachmentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
