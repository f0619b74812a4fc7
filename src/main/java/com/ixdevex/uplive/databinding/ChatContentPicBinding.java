/*
 * Wraps chat_content_pic, whose root is a single PPImageView with no children to look up, so bind
 * only checks for null and casts.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ChatContentPicBinding implements ViewBinding {
  /**
   * The root is the only view in this binding, and callers reach the image through it.
   */
  @NonNull
  public final PPImageView rootView;

  public ChatContentPicBinding(@NonNull PPImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PPImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params without attaching. addView below
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.chat_content_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentPicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a PPImageView.
    return new ChatContentPicBinding((PPImageView) rootView);
  }
}
