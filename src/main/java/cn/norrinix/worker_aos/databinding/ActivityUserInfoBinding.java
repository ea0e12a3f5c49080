/*
 * Binds activity_user_info: a LinearLayout root with a ShapeableImageView avatar and five
 * ItemInfoView rows for birthday, gender, name, nickname and phone. inflate builds the tree and
 * passes it to bind. bind looks up all six children one after another and constructs the binding
 * only once each is found; otherwise it throws, naming the first missing one. The binding holds
 * only final view references, fixed at construction.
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
import cn.norrinix.worker_aos.widget.ItemInfoView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final ItemInfoView birthdayView;

  @NonNull
  public final ItemInfoView genderView;

  @NonNull
  public final ItemInfoView nameView;

  @NonNull
  public final ItemInfoView nicknameView;

  @NonNull
  public final ItemInfoView phoneView;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatarIv, @NonNull ItemInfoView birthdayView, @NonNull ItemInfoView genderView, @NonNull ItemInfoView nameView, @NonNull ItemInfoView nicknameView, @NonNull ItemInfoView phoneView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.birthdayView = birthdayView;
    this.genderView = genderView;
    this.nameView = nameView;
    this.nicknameView = nicknameView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized from parent's layout params but not attached here. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar first, then the five rows in the order listed. Each sets id before
    // searching, so a break leaves id on the failing view. For example, with gender_View absent,
    // avatar and birthday resolve, the break happens with id set to R.id.gender_View, and the
    // message names gender_View and no later row.
    missingId: {
      id = R.id.avatar_iv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.birthday_View;
      ItemInfoView birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.gender_View;
      ItemInfoView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.name_View;
      ItemInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nickname_View;
      ItemInfoView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.phone_View;
      ItemInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatarIv, birthdayView, genderView, nameView, nicknameView, phoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
