/*
 * Binds the emoji layout, whose root is itself the only bound view, a PPImageView; bind performs
 * no id lookups and simply casts the root.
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

public final class EmojiBinding implements ViewBinding {
  @NonNull
  public final PPImageView rootImage;

  @NonNull
  public final PPImageView emojiImage;

  public EmojiBinding(@NonNull PPImageView rootImage, @NonNull PPImageView emojiImage) {
    this.rootImage = rootImage;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and leave both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a PPImageView.
    PPImageView rootImage = (PPImageView) rootView;

    // Both fields refer to the same view, so anything set through emojiImage also changes
    // rootImage.
    return new EmojiBinding(rootImage, rootImage);
  }
}
