/*
 * Gives typed access to the dialog_give_gvp_gift layout: a ConstraintLayout root, a ShapeTextView
 * from the app's widget package, an ImageView and two TextViews. bind resolves the four children
 * in declaration order and calls the constructor only when all of them are found. inflate inflates
 * the layout and then calls bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogGiveGvpGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the app's ShapeTextView, so the view with id btnToUse must be of that class for
   * the lookup's inferred cast to succeed.
   */
  @NonNull
  public final ShapeTextView btnToUse;

  @NonNull
  public final ImageView ivGvpToGameTitle;

  @NonNull
  public final TextView tvGVPHint1;

  @NonNull
  public final TextView tvGVPHint2;

  public DialogGiveGvpGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnToUse, @NonNull ImageView ivGvpToGameTitle,
      @NonNull TextView tvGVPHint1, @NonNull TextView tvGVPHint2) {
    this.rootView = rootView;
    this.btnToUse = btnToUse;
    this.ivGvpToGameTitle = ivGvpToGameTitle;
    this.tvGVPHint1 = tvGVPHint1;
    this.tvGVPHint2 = tvGVPHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGvpGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root, not parent, is returned, then adds it to parent by
   * hand; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogGiveGvpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_give_gvp_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGvpGiftBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and the code below reports the id last assigned,
    // which is the id of the first missing child.
    missingId: {
      id = R.id.btnToUse;
      ShapeTextView btnToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnToUse == null) {
        break missingId;
      }

      id = R.id.ivGvpToGameTitle;
      ImageView ivGvpToGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivGvpToGameTitle == null) {
        break missingId;
      }

      id = R.id.tvGVPHint1;
      TextView tvGVPHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGVPHint1 == null) {
        break missingId;
      }

      id = R.id.tvGVPHint2;
      TextView tvGVPHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGVPHint2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGiveGvpGiftBinding((ConstraintLayout) rootView, btnToUse, ivGvpToGameTitle,
          tvGVPHint1, tvGVPHint2);
    }
    // The resource name, for example one ending in id/tvGVPHint2, goes into the message so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
