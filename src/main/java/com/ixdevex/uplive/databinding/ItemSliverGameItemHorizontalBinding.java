/*
 * Binds item_sliver_game_item_horizontal with the same field set and lookup order as the plain
 * game item binding: a LinearLayout root, a PPImageView icon and a name TextView. Ids are resolved
 * only under this layout's own root, so both bindings can use ivGameIcon and tvGameName without
 * interfering.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSliverGameItemHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  public ItemSliverGameItemHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivGameIcon, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliverGameItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliverGameItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_sliver_game_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliverGameItemHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      PPImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if the horizontal layout's root is changed to another
      // class, this cast throws ClassCastException.
      return new ItemSliverGameItemHorizontalBinding((LinearLayout) rootView, ivGameIcon,
          tvGameName);
    }
    // If the icon lookup fails, the name lookup never runs and the message names ivGameIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
