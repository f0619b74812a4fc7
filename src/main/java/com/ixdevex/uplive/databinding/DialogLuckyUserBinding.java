/*
 * Binds the dialog_lucky_user layout, holding a close icon, a decoration image, a detail
 * LinearLayout and two TextViews under a ConstraintLayout root. Inflation always goes through
 * bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first absent id. Otherwise it returns a binding whose fields stay fixed.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * A view binding class for the layout resource {@code dialog_lucky_user.xml}.
 */
public final class DialogLuckyUserBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final LinearLayout luckDetailLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  /**
   * Parameters follow bind's lookup order. There are two ImageViews and two TextViews, so
   * same-typed arguments can be swapped without a compile error.
   */
  public DialogLuckyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView decoration,
      @NonNull LinearLayout luckDetailLayout, @NonNull TextView confirmText,
      @NonNull TextView contentText) {
    this.root = rootView;
    this.closeIcon = closeIcon;
    this.decoration = decoration;
    this.luckDetailLayout = luckDetailLayout;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLuckyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent's layout params are kept. With
    // attachToParent true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lucky_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A null from any lookup breaks to the throw with id still holding that entry; the lookups
    // after it never run.
    missingId: {
      // Ids and fields differ: ivClose becomes closeIcon, ivDecoration becomes decoration,
      // layoutLuckDetail becomes luckDetailLayout, txtConfirm becomes confirmText and txtText
      // becomes contentText.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivDecoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.layoutLuckDetail;
      LinearLayout luckDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckDetailLayout == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new DialogLuckyUserBinding((ConstraintLayout) rootView, closeIcon, decoration,
          luckDetailLayout, confirmText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
