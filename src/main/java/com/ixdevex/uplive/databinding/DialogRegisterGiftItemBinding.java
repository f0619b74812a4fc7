/*
 * Binds the layout dialog_register_gift_item, whose ConstraintLayout root holds a plain View, a
 * PPImageView and two text views. The static inflate overloads create the root and pass it to
 * bind. bind resolves the four children by id and either builds an instance or throws, naming the
 * first id it could not find. getRoot returns the same root that bind received.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogRegisterGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivBg;

  /**
   * The view with id ivIcon must be a PPImageView or a subclass of it; any other type fails the
   * implicit cast in bind.
   */
  @NonNull
  public final PPImageView ivIcon;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  public DialogRegisterGiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBg,
      @NonNull PPImageView ivIcon, @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no LayoutParams
    // built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies LayoutParams for the root, even though the root is attached only by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_register_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGiftItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order. The first null jumps past the return to the throw, and the ids
    // after it are never checked.
    missingId: {
      id = R.id.ivBg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      PPImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast then requires the
      // root to be a ConstraintLayout.
      return new DialogRegisterGiftItemBinding((ConstraintLayout) rootView, ivBg, ivIcon, txtCount,
          txtName);
    }
    // Converts the failing id to its resource name so that the exception text identifies the view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
