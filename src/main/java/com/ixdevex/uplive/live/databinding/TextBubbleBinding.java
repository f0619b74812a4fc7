/*
 * Wraps the text_bubble layout, whose root is the only view the binding exposes. inflate creates
 * the tree and bind casts its root. No child lookups take place, so a root of the right type is
 * the sole requirement.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class TextBubbleBinding implements ViewBinding {
  @NonNull
  public final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView bubbleView;

  public TextBubbleBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleBinding bind(@NonNull View rootView) {
    // An explicit check gives a null root a NullPointerException named "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and bubbleView are filled from this one cast object. A root that is not a
    // BubbleTextView throws ClassCastException.
    BubbleTextView bubbleView = (BubbleTextView)rootView;

    return new TextBubbleBinding(bubbleView, bubbleView);
  }
}
