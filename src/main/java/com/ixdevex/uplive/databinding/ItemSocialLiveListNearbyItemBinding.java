/*
 * Binds a nearby live-list item: a flag image, an avatar container, a count and a room title, with
 * the root also exposed as container. inflate builds the layout unattached, optionally adds it to
 * parent, and passes the root to bind. bind looks up four IDs in order and throws naming the first
 * absent one, so a returned binding holds all six references.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemSocialLiveListNearbyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout avatarLayout;

  /**
   * The root itself rather than a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView roomTitle;

  public ItemSocialLiveListNearbyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flag, @NonNull RelativeLayout avatarLayout,
      @NonNull ConstraintLayout container, @NonNull TextView count, @NonNull TextView roomTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.avatarLayout = avatarLayout;
    this.container = container;
    this.count = count;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; otherwise parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_social_live_list_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListNearbyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFlag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before txtCount and txtRoomTitle are checked, even if those are
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtCount;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.txtRoomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      return new ItemSocialLiveListNearbyItemBinding((ConstraintLayout) rootView, flag, avatarLayout,
          container, count, roomTitle);
    }
    // For example, with layoutAvatar and txtCount both missing, the message names only
    // layoutAvatar, since ivFlag and layoutAvatar are checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
