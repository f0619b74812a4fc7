/*
 * Binds the dialog_tip_text_bubble layout: a RelativeLayout root holding one required
 * BubbleTextView. Both inflate overloads end in bind, which throws naming popup_bubble if that
 * child is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class DialogTipTextBubbleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BubbleTextView popupBubble;

  public DialogTipTextBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleTextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @NonNull
  public static DialogTipTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only shapes layout params, and addView below requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_tip_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipTextBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the only failure bind can report is popup_bubble being absent,
      // and the message then carries that id's full resource name.
      id = R.id.popup_bubble;
      BubbleTextView popupBubble = ViewBindings.findChildViewById(rootView, id);
      if (popupBubble == null) {
        break missingId;
      }

      return new DialogTipTextBubbleBinding((RelativeLayout) rootView, popupBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
