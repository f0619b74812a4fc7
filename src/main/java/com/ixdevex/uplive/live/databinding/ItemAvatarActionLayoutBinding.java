/*
 * Binds the item_avatar_action_layout layout: a LinearLayout root containing a PPImageView
 * avatarActionBg, a RelativeLayout avatarActionLayout and a TextView tvActionName. inflate builds
 * the tree and bind resolves the three ids in that order. bind returns the filled instance or
 * throws for the first id it cannot find, and the one-argument inflate just delegates with no
 * parent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemAvatarActionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView avatarActionBg;

  /**
   * Found by id under the root, so it is a separate view from the root LinearLayout itself.
   */
  @NonNull
  public final RelativeLayout avatarActionLayout;

  @NonNull
  public final TextView tvActionName;

  public ItemAvatarActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView avatarActionBg, @NonNull RelativeLayout avatarActionLayout,
      @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.avatarActionBg = avatarActionBg;
    this.avatarActionLayout = avatarActionLayout;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its XML layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. It is attached below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarActionLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups go avatarActionBg, avatarActionLayout, then tvActionName. If only tvActionName is
    // missing, the first two succeed, id ends as R.id.tvActionName, and the exception names it.
    missingId: {
      id = R.id.avatarActionBg;
      PPImageView avatarActionBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarActionBg == null) {
        break missingId;
      }

      id = R.id.avatarActionLayout;
      RelativeLayout avatarActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarActionLayout == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      return new ItemAvatarActionLayoutBinding((LinearLayout) rootView, avatarActionBg,
          avatarActionLayout, tvActionName);
    }
    // The int id is turned into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
