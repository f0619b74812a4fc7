/*
 * Binds the permission_hint layout: a FrameLayout root with an agree button, close and icon
 * images, a ScrollView and two TextViews. Construction goes from inflate to bind to the
 * constructor. bind fetches the six children in field order and throws before construction if any
 * is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PermissionHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ScrollView slHint;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvHint;

  public PermissionHintBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ScrollView slHint,
      @NonNull TextView tvDisAgree, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.slHint = slHint;
    this.tvDisAgree = tvDisAgree;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which is what bind
    // expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionHintBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found when the block is left early.
    int id;
    missingId: {
      // Each lookup stores its id first, so if the null check after it breaks out, the code after
      // the block knows which view to report.
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.slHint;
      // The lookup casts on assignment, so a view other than a ScrollView under slHint throws
      // ClassCastException rather than producing null.
      ScrollView slHint = ViewBindings.findChildViewById(rootView, id);
      if (slHint == null) {
        break missingId;
      }

      id = R.id.tvDisAgree;
      TextView tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new PermissionHintBinding((FrameLayout) rootView, btnAgree, ivClose, ivIcon, slHint,
          tvDisAgree, tvHint);
    }
    // Resolves the failing id to its full resource name. For example, the name ends in id/ivClose
    // when btnAgree exists but ivClose does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
