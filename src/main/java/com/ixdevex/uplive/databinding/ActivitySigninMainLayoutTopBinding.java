/*
 * Gives typed access to the check-in header layout: a ConstraintLayout root with a PPImageView and
 * three TextViews. bind looks up the avatar, then the three text views. It either returns a
 * binding holding all of them or throws, naming the first missing ID. checkInLayout is the root
 * itself.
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

public final class ActivitySigninMainLayoutTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView checkInUserAvatar;

  /**
   * Points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout checkInLayout;

  @NonNull
  public final TextView tvCheckInDay;

  @NonNull
  public final TextView tvCheckInDayDesc;

  @NonNull
  public final TextView tvCheckInTitle;

  public ActivitySigninMainLayoutTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView checkInUserAvatar, @NonNull ConstraintLayout checkInLayout,
      @NonNull TextView tvCheckInDay,
      @NonNull TextView tvCheckInDayDesc, @NonNull TextView tvCheckInTitle) {
    this.rootView = rootView;
    this.checkInUserAvatar = checkInUserAvatar;
    this.checkInLayout = checkInLayout;
    this.tvCheckInDay = tvCheckInDay;
    this.tvCheckInDayDesc = tvCheckInDayDesc;
    this.tvCheckInTitle = tvCheckInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninMainLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_signin_main_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninMainLayoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked first, so when several children are missing the error names
      // checkInUserAvatar.
      id = R.id.checkInUserAvatar;
      PPImageView checkInUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (checkInUserAvatar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it sits between two ID checks
      // without updating id; a root of the wrong type throws ClassCastException here, after the
      // avatar was found.
      ConstraintLayout checkInLayout = (ConstraintLayout) rootView;

      id = R.id.tvCheckInDay;
      TextView tvCheckInDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDay == null) {
        break missingId;
      }

      id = R.id.tvCheckInDayDesc;
      TextView tvCheckInDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDayDesc == null) {
        break missingId;
      }

      id = R.id.tvCheckInTitle;
      TextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      // Reached only when the avatar and all three text views were found; rootView and
      // checkInLayout get the same root object.
      return new ActivitySigninMainLayoutTopBinding((ConstraintLayout) rootView, checkInUserAvatar,
          checkInLayout, tvCheckInDay, tvCheckInDayDesc, tvCheckInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
