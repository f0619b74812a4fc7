/*
 * Binds the dialog_live_start_permission layout, a RelativeLayout with an image view, a
 * LinearLayout and two text views, to final fields. Both inflate methods delegate to bind, which
 * looks up the four children in a fixed order. The first child missing ends bind with a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogLiveStartPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView openPermissionText;

  @NonNull
  public final TextView titleText;

  public DialogLiveStartPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout permissionLayout,
      @NonNull TextView openPermissionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.permissionLayout = permissionLayout;
    this.openPermissionText = openPermissionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStartPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStartPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the addView below only when attachToParent is
    // true, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_live_start_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStartPermissionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view not found. If
    // ivClosePermission and layoutPermissionParent exist but txtOpenPermission does not, the
    // message names txtOpenPermission and txtTitle is never checked.
    missingId: {
      id = R.id.ivClosePermission;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layoutPermissionParent;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.txtOpenPermission;
      TextView openPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (openPermissionText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogLiveStartPermissionBinding((RelativeLayout) rootView, closeIcon,
          permissionLayout, openPermissionText, titleText);
    }
    // getResourceName gives the full name of the id so the error message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
