/*
 * Gives typed access to the item_focus_live layout: a ConstraintLayout root with an avatar, a
 * live-state image and a name text view. Both inflate overloads funnel into bind, which resolves
 * the three children in a fixed order. bind either returns a fully populated binding or throws, so
 * it never returns a binding with a null field.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class ItemFocusLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final PPImageView liveState;

  @NonNull
  public final TextView liveName;

  public ItemFocusLiveBinding(@NonNull ConstraintLayout rootView, @NonNull PPImageView avatar,
      @NonNull PPImageView liveState, @NonNull TextView liveName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liveState = liveState;
    this.liveName = liveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the parent generate layout params for
    // the root. The one-argument overload passes null, so the layout_ attributes on the root are
    // not resolved against any parent.
    View root = inflater.inflate(R.layout.item_focus_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusLiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both ivAvatar and tvLiveName were missing,
      // only ivAvatar would appear in the exception.
      id = R.id.ivAvatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivLiveState;
      PPImageView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      // All three children were found by this point; the cast still requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemFocusLiveBinding((ConstraintLayout) rootView, avatar, liveState, liveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
