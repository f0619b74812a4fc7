/*
 * Binds the item_follow_user_list layout: a ConstraintLayout row with a nested ConstraintLayout
 * for the name area, a divider, a background view, a gender icon, a photo, a live flag and two
 * text views. Both inflate overloads inflate the tree and pass it to bind. bind checks eight ids
 * in a fixed order and calls the constructor only after all succeed, so every field of a returned
 * binding refers to a view found under that row.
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

public final class ItemFollowUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found under the clUserName id; it is a different view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final View divider;

  /**
   * Bound from the ivBg id as a plain View rather than an ImageView, so image-specific methods
   * need a cast by the caller.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final PPImageView liveFlag;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView userName;

  public ItemFollowUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userNameLayout, @NonNull View divider, @NonNull View background,
      @NonNull ImageView genderIcon, @NonNull PPImageView liveFlag, @NonNull PPImageView photo,
      @NonNull TextView distanceText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userNameLayout = userNameLayout;
    this.divider = divider;
    this.background = background;
    this.genderIcon = genderIcon;
    this.liveFlag = liveFlag;
    this.photo = photo;
    this.distanceText = distanceText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. When attachToParent is true, parent must
    // be non-null for addView, and it is added before bind can fail.
    View root = inflater.inflate(R.layout.item_follow_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookup order follows the field order. With ivGender and txtDistance both missing, the
      // message names ivGender, the earlier one.
      id = R.id.clUserName;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      PPImageView liveFlag = ViewBindings.findChildViewById(rootView, id);
      if (liveFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reaching here means all eight children exist; the cast still requires a ConstraintLayout
      // root, or it throws ClassCastException.
      return new ItemFollowUserListBinding((ConstraintLayout) rootView, userNameLayout, divider,
          background, genderIcon, liveFlag, photo, distanceText, userName);
    }
    // id holds the last lookup attempted, which is the one that returned null, e.g. txtUserName
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
