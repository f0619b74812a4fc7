/*
 * Binds the occident multilive start item: an icon, a live image and the root layout. inflate
 * builds the layout unattached, optionally adds it to parent, and calls bind. bind finds the icon
 * and the live image in that order and throws on the first one missing. The root is exposed twice,
 * as rootView and as container, and both point at the same ConstraintLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSocialLiveListMultiliveStartOccidentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PPImageView liveImage;

  /**
   * This field is not looked up by ID; bind fills it with the root itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  public ItemSocialLiveListMultiliveStartOccidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull PPImageView liveImage,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.liveImage = liveImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartOccidentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartOccidentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching waits for attachToParent, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_social_live_list_multilive_start_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartOccidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon ID is checked first, so if both IDs are absent the message names iv_icon.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      // This cast sits after both lookups, so a missing ID is reported before a root of the wrong
      // type is noticed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemSocialLiveListMultiliveStartOccidentBinding((ConstraintLayout) rootView, icon,
          liveImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
