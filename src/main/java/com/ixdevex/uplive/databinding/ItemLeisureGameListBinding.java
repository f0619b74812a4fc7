/*
 * Holds typed references to the seven views of the item_leisure_game_list layout, root included.
 * The inflate methods inflate that layout and hand its root to bind. bind finds every child by id
 * before calling the constructor, so a binding it returns has no null fields. A missing child
 * instead ends in a NullPointerException naming that id.
 */
package com.ixdevex.uplive.databinding;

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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemLeisureGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final PPImageView ivGameIcon;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPlayerCount;

  public ItemLeisureGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameInfo, @NonNull ImageView ivCount,
      @NonNull PPImageView ivGameIcon, @NonNull TextView tvEnter, @NonNull TextView tvGameName,
      @NonNull TextView tvPlayerCount) {
    this.rootView = rootView;
    this.clGameInfo = clGameInfo;
    this.ivCount = ivCount;
    this.ivGameIcon = ivGameIcon;
    this.tvEnter = tvEnter;
    this.tvGameName = tvGameName;
    this.tvPlayerCount = tvPlayerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeisureGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeisureGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, while a
    // non-null parent still supplies LayoutParams. Attaching is then done by hand below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_leisure_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeisureGameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming that view. Views are checked
    // in field order, so if clGameInfo and tvEnter are both absent, clGameInfo is the one
    // reported.
    missingId: {
      id = R.id.clGameInfo;
      ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      PPImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPlayerCount;
      TextView tvPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ItemLeisureGameListBinding((ConstraintLayout) rootView, clGameInfo, ivCount,
          ivGameIcon, tvEnter, tvGameName, tvPlayerCount);
    }
    // The full resource name, in package:type/entry form, makes the message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
