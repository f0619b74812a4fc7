/*
 * Keeps typed references to the divider, the badge image, the title and the badge count of the
 * fragment_notificationcenter_tab_small layout, which has a RelativeLayout root. Callers inflate
 * through either overload or bind a root they already have. bind checks divider, ivBadge, text1
 * and txtBadgeCount in that order and builds the holder only when all four are found.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;

public final class FragmentNotificationcenterTabSmallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtBadgeCount;

  public FragmentNotificationcenterTabSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBadge, @NonNull TextView titleText,
      @NonNull TextView txtBadgeCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBadge = ivBadge;
    this.titleText = titleText;
    this.txtBadgeCount = txtBadgeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationcenterTabSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterTabSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it while the root stays detached;
    // attachment is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_notificationcenter_tab_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterTabSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The title is looked up by the framework id android.R.id.text1, not an app id, so a missing
      // title reports a name from the android package.
      id = android.R.id.text1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This view is checked last, so its absence is reported only if the other three were found.
      id = R.id.txtBadgeCount;
      TextView txtBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeCount == null) {
        break missingId;
      }

      return new FragmentNotificationcenterTabSmallBinding((RelativeLayout) rootView, divider,
          ivBadge, titleText, txtBadgeCount);
    }
    // getResourceName turns the failing numeric id into its qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
