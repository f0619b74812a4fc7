/*
 * Binds the item_focus_live_ripple layout into final fields: the avatar, live-state and name views
 * found under the same ids as in ItemFocusLiveBinding, plus an extra animView image. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks four ids in order and builds
 * the binding only when all are found.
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

public final class ItemFocusLiveRippleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView animView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final PPImageView liveState;

  @NonNull
  public final TextView liveName;

  public ItemFocusLiveRippleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView animView, @NonNull PPImageView avatar, @NonNull PPImageView liveState,
      @NonNull TextView liveName) {
    this.rootView = rootView;
    this.animView = animView;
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
  public static ItemFocusLiveRippleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusLiveRippleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_focus_live_ripple, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root stays added to the parent.
    // With attachToParent false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusLiveRippleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // animView is checked first. A layout without it fails before the avatar lookup runs, and
      // the message names animView.
      id = R.id.animView;
      PPImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException
      // even though all four children exist.
      return new ItemFocusLiveRippleBinding((ConstraintLayout) rootView, animView, avatar,
          liveState, liveName);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
