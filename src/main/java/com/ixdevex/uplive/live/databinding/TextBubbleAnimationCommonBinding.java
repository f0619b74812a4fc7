/*
 * Caches the views of the text_bubble_animation_common layout. Both inflate overloads create the
 * tree and delegate to bind. bind treats the root as the bubble container and requires a
 * popup_bubble text child beneath it. Construction only stores references, so every field is fixed
 * once bind returns.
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

public final class TextBubbleAnimationCommonBinding implements ViewBinding {
  @NonNull
  public final BubbleFrameLayout rootView;

  @NonNull
  public final BubbleFrameLayout bubbleLayout;

  @NonNull
  public final TextView popupBubble;

  public TextBubbleAnimationCommonBinding(@NonNull BubbleFrameLayout rootView,
      @NonNull BubbleFrameLayout bubbleLayout, @NonNull TextView popupBubble) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public BubbleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // with parent-derived layout params. The manual addView means a true attachToParent with a
    // null parent cannot succeed.
    View root = inflater.inflate(R.layout.text_bubble_animation_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBubbleAnimationCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no separate container lookup: the root doubles as bubbleLayout, so the cast fails
      // with ClassCastException if the layout's root is not a BubbleFrameLayout.
      BubbleFrameLayout bubbleLayout = (BubbleFrameLayout) rootView;

      id = R.id.popup_bubble;
      TextView popupBubble = ViewBindings.findChildViewById(rootView, id);
      if (popupBubble == null) {
        break missingId;
      }

      return new TextBubbleAnimationCommonBinding((BubbleFrameLayout) rootView, bubbleLayout,
          popupBubble);
    }
    // With a single lookup, id here is always R.id.popup_bubble, and getResourceName turns it into
    // the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
