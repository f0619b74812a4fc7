/*
 * Binds the dialog_first_recharge_big_layout layout, whose root is a ConstraintLayout, to seven
 * required children: a nested ConstraintLayout, two ImageViews, three TextViews and a
 * RecyclerView. Either inflate overload builds the tree and forwards its root to bind. bind checks
 * each child in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null field.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogFirstRechargeBigLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageBg;

  /**
   * bind only locates this RecyclerView. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView title;

  public DialogFirstRechargeBigLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull TextView content, @NonNull ImageView imageBg, @NonNull RecyclerView listView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.imageBg = imageBg;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root's layout attributes do not become layout
    // params, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. If it were true, the
    // returned view would be the parent, and bind would search for the children from there.
    View root = inflater.inflate(R.layout.dialog_first_recharge_big_layout, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeBigLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The lookups follow field order. For example, if image_bg is absent, cl_dialog, close,
    // confirm and content are found first, the break leaves id at R.id.image_bg, and listView and
    // title are not checked.
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new DialogFirstRechargeBigLayoutBinding((ConstraintLayout) rootView, clDialog, close,
          confirm, content, imageBg, listView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
