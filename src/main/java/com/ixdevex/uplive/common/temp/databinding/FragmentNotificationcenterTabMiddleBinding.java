/*
 * Keeps typed references to the divider, the badge image, the title and the badge count of the
 * fragment_notificationcenter_tab_middle layout. It matches the plain and small tab holders field
 * for field and lookup for lookup, and differs from them only in the layout it inflates. bind
 * resolves the children in order and throws with the first missing id.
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

public final class FragmentNotificationcenterTabMiddleBinding implements ViewBinding {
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

  public FragmentNotificationcenterTabMiddleBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNotificationcenterTabMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root carries no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterTabMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notificationcenter_tab_middle, parent, false);
    // The root is attached by hand after inflating it detached; parent must be non-null when the
    // flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterTabMiddleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup and leaves that id for the message; for
    // example, a missing badge image stops at R.id.ivBadge before the title is checked.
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new FragmentNotificationcenterTabMiddleBinding((RelativeLayout) rootView, divider,
          ivBadge, titleText, txtBadgeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
