/*
 * Holds typed references to the views of the text_bubble_animation layout, so callers look them up
 * only once. Both inflate overloads build the view tree and pass its root to bind, which checks
 * the root's type, finds the one required text child and returns an immutable holder. If that
 * child is absent, bind throws with the child's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleFrameLayout;

public final class TextBubbleAnimationBinding implements ViewBinding {
  @NonNull
  public final BubbleFrameLayout rootView;

  @NonNull
  public final BubbleFrameLayout bubbleLayout;

  @NonNull
  public final TextView tvBubble;

  public TextBubbleAnimationBinding(@NonNull BubbleFrameLayout rootView,
      @NonNull BubbleFrameLayout bubbleLayout, @NonNull TextView tvBubble) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvBubble = tvBubble;
  }

  @Override
  @NonNull
  public BubbleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false applies the parent's layout params
    // while still returning the layout root. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.text_bubble_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the bubble layout itself, so rootView and bubbleLayout end up as the same
      // object. A root of any other type fails here with ClassCastException.
      BubbleFrameLayout bubbleLayout = (BubbleFrameLayout) rootView;

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      return new TextBubbleAnimationBinding((BubbleFrameLayout) rootView, bubbleLayout, tvBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
