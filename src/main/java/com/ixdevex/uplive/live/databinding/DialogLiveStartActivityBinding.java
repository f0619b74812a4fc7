/*
 * Binds the dialog_live_start_activity layout, a LinearLayout holding a BannerLayout and a Button,
 * to final fields. The inflate methods inflate the layout and pass it to bind. bind requires both
 * children, so a returned binding has no null field.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class DialogLiveStartActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final Button closeButton;

  public DialogLiveStartActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout banner, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStartActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the absent view. If
    // liveStartActivityBanner is missing, the close button is never looked up.
    missingId: {
      id = R.id.liveStartActivityBanner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.liveStartActivityClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a LinearLayout fails the cast.
      return new DialogLiveStartActivityBinding((LinearLayout) rootView, banner, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
