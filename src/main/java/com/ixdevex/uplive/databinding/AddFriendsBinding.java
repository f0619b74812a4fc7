/*
 * Binds the add friends screen layout, whose only required child is the view with id tlbar, typed
 * as a plain View. inflate produces the hierarchy, and bind checks for that single child. bind
 * then returns the binding or throws NullPointerException with the child's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class AddFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tlbar;

  public AddFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull View tlbar) {
    this.rootView = rootView;
    this.tlbar = tlbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. Attaching to parent is
    // done after inflation and needs parent to be non-null.
    View root = inflater.inflate(R.layout.add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tlbar;
      // With one required child the labeled block has a single exit path, so any failure names
      // tlbar.
      View tlbar = ViewBindings.findChildViewById(rootView, id);
      if (tlbar == null) {
        break missingId;
      }

      return new AddFriendsBinding((ConstraintLayout) rootView, tlbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
