/*
 * Binds the live_end_avatar_include layout into final fields for two image views and a name text
 * view under a ConstraintLayout root. inflate loads the layout detached, adds it to the parent
 * only when requested, and passes the root to bind. bind resolves each child by ID in sequence, so
 * every field is set from a single search. A missing child makes bind throw a NullPointerException
 * that carries the child's resource name.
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

public final class LiveEndAvatarIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final PPImageView sdvAvatarEnd;

  @NonNull
  public final TextView tvNameEnd;

  public LiveEndAvatarIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView sdVipCover, @NonNull PPImageView sdvAvatarEnd,
      @NonNull TextView tvNameEnd) {
    this.rootView = rootView;
    this.sdVipCover = sdVipCover;
    this.sdvAvatarEnd = sdvAvatarEnd;
    this.tvNameEnd = tvNameEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent and no attachment; the caller adds the view wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs separately from inflation so that bind receives the layout root rather than the
    // parent. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.live_end_avatar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEndAvatarIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order sdVipCover, sdvAvatarEnd, tvNameEnd. A null result breaks out with
    // id still naming that child, so later children are never searched after the first one is
    // missing.
    missingId: {
      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.sdvAvatarEnd;
      PPImageView sdvAvatarEnd = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatarEnd == null) {
        break missingId;
      }

      id = R.id.tvNameEnd;
      TextView tvNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnd == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new LiveEndAvatarIncludeBinding((ConstraintLayout) rootView, sdVipCover, sdvAvatarEnd,
          tvNameEnd);
    }
    // Reached only after a break; the raw id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
