/*
 * Wraps the item_emoji layout, whose root is itself a PPImageView, so the binding holds only that
 * root and looks up no children. inflate builds the view and bind casts it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootView;

  public ItemEmojiBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // No child lookup exists here that could fail, so this null check is the only guard. The
    // exception message is the literal rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a PPImageView.
    return new ItemEmojiBinding((PPImageView) rootView);
  }
}
