/*
 * Binds the item_signin_award_view view tree: a ConstraintLayout root with a PPImageView, a
 * TextView and a FocusTextView found by id. inflate builds the tree and passes it to bind. bind
 * checks the three children in field order and returns a binding holding them, or throws, naming
 * the first missing id.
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
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemSigninAwardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ppImageView;

  @NonNull
  public final TextView textCount;

  /**
   * Typed as FocusTextView, so the view under this id must be that class; a plain TextView there
   * fails at assignment in bind with ClassCastException.
   */
  @NonNull
  public final FocusTextView textReward;

  public ItemSigninAwardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ppImageView, @NonNull TextView textCount,
      @NonNull FocusTextView textReward) {
    this.rootView = rootView;
    this.ppImageView = ppImageView;
    this.textCount = textCount;
    this.textReward = textReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninAwardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninAwardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_signin_award_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninAwardViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ppImageView;
      PPImageView ppImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppImageView == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textReward;
      FocusTextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // Reached only when all three children were found. The ConstraintLayout cast is the only
      // check on the root's own type.
      return new ItemSigninAwardViewBinding((ConstraintLayout) rootView, ppImageView, textCount,
          textReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
