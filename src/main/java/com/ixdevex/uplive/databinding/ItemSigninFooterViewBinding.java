/*
 * Binds item_signin_footer_view, whose FrameLayout root must contain a CheckBox with id
 * dialogCheck. inflate builds the tree and hands it to bind, which does the single lookup and
 * either returns the binding or throws NullPointerException naming the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemSigninFooterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox dialogCheck;

  public ItemSigninFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox dialogCheck) {
    this.rootView = rootView;
    this.dialogCheck = dialogCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the footer's own root. If attachToParent is true
    // with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_signin_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogCheck;
      CheckBox dialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheck == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a FrameLayout; otherwise it throws
      // ClassCastException even though dialogCheck was found.
      return new ItemSigninFooterViewBinding((FrameLayout) rootView, dialogCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
