/*
 * Binds the dialog_up_no_layout view tree, a LinearLayout root holding three required TextViews,
 * to typed final fields. Inflation always goes through bind. bind finds cancel, goToLook and title
 * in that order and throws on the first one that is absent, so a returned instance never carries a
 * null view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogUpNoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView goToLook;

  @NonNull
  public final TextView title;

  public DialogUpNoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView goToLook, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goToLook = goToLook;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_up_no_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpNoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if goToLook is absent, id is left at R.id.goToLook, the break skips the title
      // lookup and the constructor, and the thrown message ends with that resource's name.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.goToLook;
      TextView goToLook = ViewBindings.findChildViewById(rootView, id);
      if (goToLook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is unchecked and fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new DialogUpNoLayoutBinding((LinearLayout) rootView, cancel, goToLook, title);
    }
    // Only the break paths reach this point, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
