/*
 * Holds typed references to the views of the game loading layout: a ConstraintLayout root, three
 * ImageViews and two TextViews. Both inflate overloads load the layout and pass the root to bind.
 * Bind finds each child by id in a fixed order and throws at the first one that is absent. It
 * builds the binding only when all five are found, and its fields do not change after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ViewGameLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameLoadingBackground;

  @NonNull
  public final ImageView ivGameLoadingForeground;

  @NonNull
  public final ImageView ivGameLoadingIcon;

  @NonNull
  public final TextView tvGameLoading;

  @NonNull
  public final TextView tvGameReload;

  /**
   * Stores the given views as they are. Only bind checks that the views exist, so calling this
   * constructor directly skips that check.
   */
  public ViewGameLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameLoadingBackground, @NonNull ImageView ivGameLoadingForeground,
      @NonNull ImageView ivGameLoadingIcon, @NonNull TextView tvGameLoading,
      @NonNull TextView tvGameReload) {
    this.rootView = rootView;
    this.ivGameLoadingBackground = ivGameLoadingBackground;
    this.ivGameLoadingForeground = ivGameLoadingForeground;
    this.ivGameLoadingIcon = ivGameLoadingIcon;
    this.tvGameLoading = tvGameLoading;
    this.tvGameReload = tvGameReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params of the parent's type, but attach
    // is always false here. Attaching is done by hand below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_game_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivGameLoadingBackground;
      ImageView ivGameLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLoadingBackground == null) {
        break missingId;
      }

      id = R.id.ivGameLoadingForeground;
      ImageView ivGameLoadingForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLoadingForeground == null) {
        break missingId;
      }

      id = R.id.ivGameLoadingIcon;
      ImageView ivGameLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tvGameLoading;
      TextView tvGameLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLoading == null) {
        break missingId;
      }

      id = R.id.tvGameReload;
      TextView tvGameReload = ViewBindings.findChildViewById(rootView, id);
      if (tvGameReload == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewGameLoadingLayoutBinding((ConstraintLayout) rootView, ivGameLoadingBackground,
          ivGameLoadingForeground, ivGameLoadingIcon, tvGameLoading, tvGameReload);
    }
    // id still holds the id that failed, so the message names that view. For example, if
    // ivGameLoadingIcon is absent, the first two lookups pass and the third breaks out with its
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
