/*
 * Binds the job declaration screen, whose single required child is a RecyclerView found by id
 * under the root. inflate creates the layout and hands the root to bind. bind returns a binding
 * holding the non-null list, or throws a NullPointerException naming the missing id. The private
 * constructor means bind is the only way to get an instance.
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

public final class ActivityJobDeclarationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvJobDeclaration;

  private ActivityJobDeclarationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvJobDeclaration) {
    this.rootView = rootView;
    this.rcvJobDeclaration = rcvJobDeclaration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters. Attachment happens through addView
    // when attachToParent is true, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_job_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDeclarationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means rcv_job_declaration was not found. id was
    // set just before, so the message below names it.
    missingId: {
      id = R.id.rcv_job_declaration;
      RecyclerView rcvJobDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (rcvJobDeclaration == null) {
        break missingId;
      }

      // Casting the root requires the layout to begin with a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityJobDeclarationBinding((LinearLayout) rootView, rcvJobDeclaration);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
