/*
 * Wraps the include_phone_permission layout, a FrameLayout root holding one title TextView, so
 * callers reach the title through a field instead of calling findViewById. Both inflate overloads
 * end in bind, which either returns the binding or throws with the name of the missing view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludePhonePermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtPermissionTitle;

  public IncludePhonePermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtPermissionTitle) {
    this.rootView = rootView;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere and has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; passing parent only lets the inflater build layout params
    // for that container. Attaching is left to addView below, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.include_phone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhonePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and reaches the throw below.
    missingId: {
      id = R.id.txtPermissionTitle;
      TextView txtPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new IncludePhonePermissionBinding((FrameLayout) rootView, txtPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
