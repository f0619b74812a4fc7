/*
 * Binds the live_start_share_item layout: a linear-layout root holding an ImageView ivIcon and an
 * ImageSwitch ivShare. inflate builds the layout and gives its root to bind, which finds ivIcon
 * and then ivShare by id and returns a binding only when both exist, otherwise throwing with the
 * missing id's name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ImageSwitch;

public final class LiveStartShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ImageSwitch comes from this module's widget package; bind requires the view under R.id.ivShare
   * to be of that class, or a ClassCastException results.
   */
  @NonNull
  public final ImageSwitch ivShare;

  public LiveStartShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageSwitch ivShare) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the item's LinearLayout root; attaching, if asked,
    // happens through addView below.
    View root = inflater.inflate(R.layout.live_start_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartShareItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageSwitch ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      return new LiveStartShareItemBinding((LinearLayout) rootView, ivIcon, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
