/*
 * Binds the item_square_item_gift_layout resource: a FrameLayout root, a LiveAnimationView found
 * under ivAnim and a FrameLayout found under ivAnimMp4Container. Both inflate overloads inflate
 * the layout and pass it to bind. bind checks the two children in that order and builds the object
 * only then; otherwise it throws with the missing view's name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;

public final class ItemSquareItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by R.id.ivAnim; the field name differs from the id.
   */
  @NonNull
  public final LiveAnimationView animView;

  /**
   * A child FrameLayout looked up by R.id.ivAnimMp4Container, separate from the rootView field.
   */
  @NonNull
  public final FrameLayout animMp4Container;

  public ItemSquareItemGiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAnimationView animView, @NonNull FrameLayout animMp4Container) {
    this.rootView = rootView;
    this.animView = animView;
    this.animMp4Container = animMp4Container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; attaching is done by addView below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // When ivAnim is missing, the block exits here, and the message names ivAnim even if
      // ivAnimMp4Container is missing too.
      id = R.id.ivAnim;
      LiveAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.ivAnimMp4Container;
      FrameLayout animMp4Container = ViewBindings.findChildViewById(rootView, id);
      if (animMp4Container == null) {
        break missingId;
      }

      return new ItemSquareItemGiftLayoutBinding((FrameLayout) rootView, animView, animMp4Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
