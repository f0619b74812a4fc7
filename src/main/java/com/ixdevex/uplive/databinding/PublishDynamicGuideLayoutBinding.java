/*
 * Binds the publish_dynamic_guide_layout resource to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the two required children and keeps them,
 * with the ConstraintLayout root, in final fields that callers read instead of repeating lookups.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class PublishDynamicGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleTextView feedBubble;

  /**
   * Filled from the child with ID imageView2, not from an ID named image, so edit imageView2 when
   * changing the layout.
   */
  @NonNull
  public final ImageView image;

  public PublishDynamicGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleTextView feedBubble, @NonNull ImageView image) {
    this.rootView = rootView;
    this.feedBubble = feedBubble;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so the root
    // is added at most once. attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.publish_dynamic_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.feedBubble;
      BubbleTextView feedBubble = ViewBindings.findChildViewById(rootView, id);
      if (feedBubble == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new PublishDynamicGuideLayoutBinding((ConstraintLayout) rootView, feedBubble, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
