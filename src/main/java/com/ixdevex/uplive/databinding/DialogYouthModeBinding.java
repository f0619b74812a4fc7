/*
 * Binds the dialog_youth_mode layout, a ConstraintLayout root with four TextViews and an
 * ImageView, to final fields. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child in a fixed order, returning a complete binding or throwing on the first
 * absent id. The binding holds nothing beyond these view references.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogYouthModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enterYouthTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView youthHintTv;

  @NonNull
  public final TextView youthKnownBtn;

  @NonNull
  public final TextView youthTitleTv;

  public DialogYouthModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterYouthTv, @NonNull ImageView imageView, @NonNull TextView youthHintTv,
      @NonNull TextView youthKnownBtn, @NonNull TextView youthTitleTv) {
    this.rootView = rootView;
    this.enterYouthTv = enterYouthTv;
    this.imageView = imageView;
    this.youthHintTv = youthHintTv;
    this.youthKnownBtn = youthKnownBtn;
    this.youthTitleTv = youthTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_youth_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // When several views are absent, the earliest in this sequence is reported, enterYouthTv
      // first and youthTitleTv last.
      id = R.id.enterYouthTv;
      TextView enterYouthTv = ViewBindings.findChildViewById(rootView, id);
      if (enterYouthTv == null) {
        break missingId;
      }

      // This id name, imageView, is also used by DialogUserBackPromptTipsViewBinding; the lookup
      // only searches below this root, so each layout resolves its own view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.youthHintTv;
      TextView youthHintTv = ViewBindings.findChildViewById(rootView, id);
      if (youthHintTv == null) {
        break missingId;
      }

      id = R.id.youthKnownBtn;
      TextView youthKnownBtn = ViewBindings.findChildViewById(rootView, id);
      if (youthKnownBtn == null) {
        break missingId;
      }

      id = R.id.youthTitleTv;
      TextView youthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (youthTitleTv == null) {
        break missingId;
      }

      // The root cast is unchecked and requires the layout's root to be a ConstraintLayout.
      return new DialogYouthModeBinding((ConstraintLayout) rootView, enterYouthTv, imageView,
          youthHintTv, youthKnownBtn, youthTitleTv);
    }
    // Only a break from the block reaches here, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
