/*
 * Binds R.layout.dialog_change_lang_main: a ConstraintLayout root holding an AutoNewLineLayout, a
 * close ImageView and three TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in declaration order and constructs the binding, throwing on the
 * first missing one. getRoot returns the root that was passed in.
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
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class DialogChangeLangMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the project's AutoNewLineLayout. The generic result of findChildViewById is cast
   * on assignment, so a view of another class at this id throws ClassCastException instead of
   * being bound.
   */
  @NonNull
  public final AutoNewLineLayout autoNewLineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirm;

  public DialogChangeLangMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoNewLineLayout autoNewLineLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.autoNewLineLayout = autoNewLineLayout;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLangMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLangMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind receives the inflated root rather than the
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_change_lang_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLangMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the child that failed.
    int id;
    missingId: {
      id = R.id.autoNewLineLayout;
      AutoNewLineLayout autoNewLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoNewLineLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all five lookups
      // succeed.
      return new DialogChangeLangMainBinding((ConstraintLayout) rootView, autoNewLineLayout, ivClose,
          tvDesc, tvTitle, txtConfirm);
    }
    // If ivClose exists but tvDesc does not, id still holds tvDesc here, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
