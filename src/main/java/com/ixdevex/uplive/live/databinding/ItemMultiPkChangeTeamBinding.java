/*
 * Binds the item_multi_pk_change_team layout, a ConstraintLayout root with four required child
 * views. bind resolves them in the order contributionCount, userAvatar, userAvatarBg,
 * userAvatarCV. It stops at the first one that is absent and throws with that view's resource
 * name. Both inflate overloads build the view tree, optionally add it to a parent, and then
 * delegate to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class ItemMultiPkChangeTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView contributionCount;

  @NonNull
  public final PPImageView userAvatar;

  /**
   * Typed as plain View, so a view of any class under that id passes the lookup.
   */
  @NonNull
  public final View userAvatarBg;

  @NonNull
  public final CardView userAvatarCV;

  public ItemMultiPkChangeTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView contributionCount, @NonNull PPImageView userAvatar,
      @NonNull View userAvatarBg, @NonNull CardView userAvatarCV) {
    this.rootView = rootView;
    this.contributionCount = contributionCount;
    this.userAvatar = userAvatar;
    this.userAvatarBg = userAvatarBg;
    this.userAvatarCV = userAvatarCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPkChangeTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPkChangeTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only shapes the root's layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_multi_pk_change_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPkChangeTeamBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child view not found.
    int id;
    // Lookup order only decides which id is reported when several are absent. If both userAvatar
    // and userAvatarCV are missing, the message names userAvatar, because its check runs first and
    // the block is left at once.
    missingId: {
      id = R.id.contributionCount;
      ShapeTextView contributionCount = ViewBindings.findChildViewById(rootView, id);
      if (contributionCount == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarBg;
      View userAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBg == null) {
        break missingId;
      }

      id = R.id.userAvatarCV;
      CardView userAvatarCV = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCV == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException here instead of a missing-id error.
      return new ItemMultiPkChangeTeamBinding((ConstraintLayout) rootView, contributionCount,
          userAvatar, userAvatarBg, userAvatarCV);
    }
    // id holds whichever of the four ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
