/*
 * Wraps the chat_content_experssion layout, a FrameLayout root holding one LiveEmojiView, and
 * gives callers both views as final fields. Both inflate overloads lead to bind, which looks up
 * the emoji child by id and fails at once if the layout lacks it.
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
import com.ixdevex.uplive.live.widget.LiveEmojiView;

public final class ChatContentExperssionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LiveEmojiView emojiView;

  public ChatContentExperssionBinding(@NonNull FrameLayout rootView,
      @NonNull LiveEmojiView emojiView) {
    this.rootView = rootView;
    this.emojiView = emojiView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentExperssionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentExperssionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.chat_content_experssion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentExperssionBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, R.id.emojiView);
      if (emojiView == null) {
        id = R.id.emojiView;
        // Leaves the labeled block and skips the return, so control falls through to the error
        // path below with id already set.
        break missingId;
      }
      return new ChatContentExperssionBinding((FrameLayout) rootView, emojiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
