/*
 * Binds the bless_card layout: a ConstraintLayout root containing a nested ConstraintLayout, two
 * ImageViews and a PPImageView. The inflate overloads inflate the layout, attach it to a parent
 * only on request, and delegate to bind. bind resolves clCardContent, ivClose, ivNew and sdCard in
 * that order. It builds the binding only if all four are present, and otherwise throws
 * NullPointerException with the missing view's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BlessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, kept apart from rootView even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final PPImageView sdCard;

  /**
   * Plain field assignment with no checks. Values reaching here through bind are never null.
   */
  public BlessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivNew, @NonNull PPImageView sdCard) {
    this.rootView = rootView;
    this.clCardContent = clCardContent;
    this.ivClose = ivClose;
    this.ivNew = ivNew;
    this.sdCard = sdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root instead of parent. Attaching is done below so bind
    // always gets the card root.
    View root = inflater.inflate(R.layout.bless_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessCardBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.clCardContent;
      ConstraintLayout clCardContent = ViewBindings.findChildViewById(rootView, id);
      if (clCardContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.sdCard;
      // The sdCard id must be a PPImageView in the layout, or this typed assignment throws
      // ClassCastException.
      PPImageView sdCard = ViewBindings.findChildViewById(rootView, id);
      if (sdCard == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new BlessCardBinding((ConstraintLayout) rootView, clCardContent, ivClose, ivNew,
          sdCard);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
