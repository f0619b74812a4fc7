/*
 * Binds the delay_gift_click_hint_pop layout, a FrameLayout root with one required TextView whose
 * id is popup_bubble. inflate builds the tree and passes the root to bind, which throws if that
 * view is absent and otherwise wraps both views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DelayGiftClickHintPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up in bind by R.id.popup_bubble; it is the only child view this binding requires.
   */
  @NonNull
  public final TextView popupBubble;

  public DelayGiftClickHintPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayGiftClickHintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayGiftClickHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate returns the new root rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.delay_gift_click_hint_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayGiftClickHintPopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, id is R.id.popup_bubble whenever the block is left early, so the error
    // names that view.
    missingId: {
      id = R.id.popup_bubble;
      TextView popupBubble = ViewBindings.findChildViewById(rootView, id);
      if (popupBubble == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new DelayGiftClickHintPopBinding((FrameLayout) rootView, popupBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
