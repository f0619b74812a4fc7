/*
 * Binds a single game-icon tile whose root is a FrameLayout and whose only child of interest is
 * the PPImageView ivGameIcon. The inflate overloads read item_unity_game_list and delegate to
 * bind, which fails if that image is absent. The returned object keeps final references to the
 * root and the icon.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemUnityGameListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivGameIcon;

  public ItemUnityGameListBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivGameIcon) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params, and attachment happens on the next line.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_unity_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnityGameListBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    // With only one lookup, the break is taken exactly when ivGameIcon is missing, so id always
    // names that view when the message is built.
    missingId: {
      id = R.id.ivGameIcon;
      PPImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemUnityGameListBinding((FrameLayout) rootView, ivGameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its package:type/entry resource name so that the missing view is named
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
