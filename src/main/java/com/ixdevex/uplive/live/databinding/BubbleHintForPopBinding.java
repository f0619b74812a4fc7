/*
 * Inflates the bubble_hint_for_pop layout and holds typed references to its LinearLayout root and
 * its BubbleTextView child. Both inflate overloads end in bind, and bind can also wrap a view that
 * was inflated elsewhere. bind either returns a complete binding or throws, so every field of a
 * binding it builds is non-null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class BubbleHintForPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BubbleTextView popupBubble;

  public BubbleHintForPopBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleTextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleHintForPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleHintForPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater apply its layout params, while attachToRoot false
    // keeps the new root as the return value. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.bubble_hint_for_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleHintForPopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.popup_bubble;
      BubbleTextView popupBubble = ViewBindings.findChildViewById(rootView, id);
      if (popupBubble == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new BubbleHintForPopBinding((LinearLayout) rootView, popupBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
