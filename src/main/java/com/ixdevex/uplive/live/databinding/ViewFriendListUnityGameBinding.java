/*
 * Binds the view_friend_list_unity_game layout: a RelativeLayout root exposed as both rootView and
 * rootContainer, a confirm TextView inside a FrameLayout, and a second RelativeLayout. bind looks
 * up btnConfirm and flConfirm, casts the root, then looks up rlContainer. Any missing id is
 * reported by name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ViewFriendListUnityGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flConfirm;

  /**
   * Same object as rootView. bind passes the one cast reference for both constructor slots.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  public ViewFriendListUnityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flConfirm,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flConfirm = flConfirm;
    this.rootContainer = rootContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendListUnityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendListUnityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only provides layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_friend_list_unity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendListUnityGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable keeps the last requested id, so the message after the block names
      // whichever lookup returned null first.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flConfirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root fails with ClassCastException
      // only after btnConfirm and flConfirm were found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // rootContainer is passed twice, once as the root and once as the container field.
      return new ViewFriendListUnityGameBinding(rootContainer, btnConfirm, flConfirm,
          rootContainer, rlContainer);
    }
    // Builds the error text from the id left in id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
