/*
 * Binds the view_anchor_invite layout. Its root ConstraintLayout is exposed twice, as rootView and
 * rootContainer, alongside an icon and a title. bind takes the root by cast, then looks up sdIcon
 * and then tvTitle, and throws on the first one that is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ViewAnchorInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the passed root by cast, not by child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvTitle;

  public ViewAnchorInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull PPImageView sdIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.sdIcon = sdIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only shapes layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_anchor_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // sdIcon is checked before tvTitle, so if both are absent only sdIcon is named.
      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAnchorInviteBinding((ConstraintLayout) rootView, rootContainer, sdIcon,
          tvTitle);
    }
    // Builds the message from the id left in id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
