/*
 * Binds the tap-tips layout, exposing its hand image and tip text under a ConstraintLayout root.
 * The inflate overloads create the views from the layout resource and delegate to bind, which
 * requires both children to be found before a binding is built.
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

public final class ViewVideoGameTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandTapTips;

  @NonNull
  public final TextView tvTapTips;

  public ViewVideoGameTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHandTapTips, @NonNull TextView tvTapTips) {
    this.rootView = rootView;
    this.ivHandTapTips = ivHandTapTips;
    this.tvTapTips = tvTapTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGameTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.view_video_game_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGameTipsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // Lookups run in declaration order, so when both children are missing the exception names
    // ivHandTapTips, the first one checked.
    missingId: {
      id = R.id.ivHandTapTips;
      ImageView ivHandTapTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHandTapTips == null) {
        break missingId;
      }

      id = R.id.tvTapTips;
      TextView tvTapTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTapTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewVideoGameTipsBinding((ConstraintLayout) rootView, ivHandTapTips, tvTapTips);
    }
    // id holds whichever lookup failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
