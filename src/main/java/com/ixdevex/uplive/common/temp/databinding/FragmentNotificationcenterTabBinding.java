/*
 * Keeps typed references to a divider, a badge image, a title and a badge count of the
 * fragment_notificationcenter_tab layout, which has a RelativeLayout root. The inflate overloads
 * hand the new root to bind, which resolves the four children in order and throws a
 * NullPointerException naming the first missing one. A holder that gets built therefore always has
 * every field filled.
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

public final class FragmentNotificationcenterTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class in the layout with this id fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtBadgeCount;

  public FragmentNotificationcenterTabBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNotificationcenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notificationcenter_tab, parent, false);
    // A true flag requires a non-null parent; the inflation above never attaches, so this is the
    // only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterTabBinding bind(@NonNull View rootView) {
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

      // The title uses the framework id android.R.id.text1 rather than an app id, so the layout
      // must declare it with the android prefix, and a failure here reports a name in the android
      // package.
      id = android.R.id.text1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtBadgeCount;
      TextView txtBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeCount == null) {
        break missingId;
      }

      return new FragmentNotificationcenterTabBinding((RelativeLayout) rootView, divider, ivBadge,
          titleText, txtBadgeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
