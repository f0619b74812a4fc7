/*
 * Binds the dialog_user_back_prompt_tips_view tree, whose root is cast to ShadowLayout, to final
 * fields for an ImageView, a LinearLayoutCompat and a PPImageView. The inflate overloads create
 * the tree and then call bind. bind looks up the three children in order and throws on the first
 * missing id. getRoot hands back the same root instance the binding was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ShadowLayout;

public final class DialogUserBackPromptTipsViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final PPImageView ppImageView;

  public DialogUserBackPromptTipsViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat llContent,
      @NonNull PPImageView ppImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llContent = llContent;
    this.ppImageView = ppImageView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBackPromptTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBackPromptTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_back_prompt_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBackPromptTipsViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The resource id uses the underscore form ll_content while the field is llContent, so
      // renaming either side must keep this mapping in step.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ppImageView;
      PPImageView ppImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppImageView == null) {
        break missingId;
      }

      // The root cast is unchecked; a layout whose root is not a ShadowLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new DialogUserBackPromptTipsViewBinding((ShadowLayout) rootView, imageView, llContent,
          ppImageView);
    }
    // id still holds the last lookup tried, which on this path is always the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
