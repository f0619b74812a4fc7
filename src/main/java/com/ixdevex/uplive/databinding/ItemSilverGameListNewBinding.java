/*
 * Binds item_silver_game_list_new: a ConstraintLayout root with an inner info container, a
 * PPImageView game icon and two text views. inflate feeds the inflated tree to bind, which
 * resolves the four children in declaration order and passes them to the constructor. Because the
 * icon is returned as a PPImageView, the layout must use that class, or a subclass of it, under
 * ivGameIcon.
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

public final class ItemSilverGameListNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameInfo;

  @NonNull
  public final PPImageView ivGameIcon;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvGameName;

  public ItemSilverGameListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameInfo, @NonNull PPImageView ivGameIcon,
      @NonNull TextView tvEnter, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.clGameInfo = clGameInfo;
    this.ivGameIcon = ivGameIcon;
    this.tvEnter = tvEnter;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSilverGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSilverGameListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always sees this layout's root; the manual addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_silver_game_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSilverGameListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clGameInfo;
      ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGameInfo == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      // If the element under ivGameIcon is not a PPImageView, this assignment throws
      // ClassCastException rather than the missing-view NullPointerException below.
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

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemSilverGameListNewBinding((ConstraintLayout) rootView, clGameInfo, ivGameIcon,
          tvEnter, tvGameName);
    }
    // For example, if clGameInfo and ivGameIcon exist but tvEnter is absent, the message names
    // tvEnter and tvGameName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
