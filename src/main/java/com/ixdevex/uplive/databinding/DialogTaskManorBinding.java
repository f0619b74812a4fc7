/*
 * Keeps direct references to the root ConstraintLayout and seven child views of the
 * dialog_task_manor layout so callers avoid repeated lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind searches for each required child by id in a fixed order and
 * either returns an instance with every field set or throws naming the first id it could not find.
 * All fields are final and are set once in the constructor.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class DialogTaskManorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btvBg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PPImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogTaskManorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btvBg,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull PPImageView ivIcon,
      @NonNull TextView tvDes, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btvBg = btvBg;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskManorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskManorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so the parent only affects layout
    // params unless attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_manor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskManorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, btvBg before clContent and so on down to tvTitle.
      id = R.id.btvBg;
      ImageView btvBg = ViewBindings.findChildViewById(rootView, id);
      if (btvBg == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      PPImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast is unchecked, so a root that is
      // not a ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new DialogTaskManorBinding((ConstraintLayout) rootView, btvBg, clContent, ivClose,
          ivIcon, tvDes, tvOk, tvTitle);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName renders it
    // in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
