/*
 * Binds the live_enter_ani_item_vip layout: a LinearLayout root whose four descendants, a
 * ShimmerLayout, two TextViews and a PPImageView, are exposed as final fields. The one-argument
 * inflate delegates with no parent. The three-argument one inflates, attaches the root if asked,
 * and hands it to bind. bind resolves every view by id in field order and either builds the
 * instance or throws, naming the first id not found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;

public final class LiveEnterAniItemVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerLayout blinkLayout;

  @NonNull
  public final TextView sdEnterAvatar;

  @NonNull
  public final PPImageView sdEnterIcon;

  @NonNull
  public final TextView tvEnterItem;

  public LiveEnterAniItemVipBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerLayout blinkLayout, @NonNull TextView sdEnterAvatar,
      @NonNull PPImageView sdEnterIcon, @NonNull TextView tvEnterItem) {
    this.rootView = rootView;
    this.blinkLayout = blinkLayout;
    this.sdEnterAvatar = sdEnterAvatar;
    this.sdEnterIcon = sdEnterIcon;
    this.tvEnterItem = tvEnterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEnterAniItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the view to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEnterAniItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_enter_ani_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEnterAniItemVipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Lookups run in the order blink_layout, sdEnterAvatar, sdEnterIcon, tvEnterItem; the throw
    // below names the id last assigned, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.blink_layout;
      ShimmerLayout blinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (blinkLayout == null) {
        break missingId;
      }

      id = R.id.sdEnterAvatar;
      TextView sdEnterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdEnterAvatar == null) {
        break missingId;
      }

      id = R.id.sdEnterIcon;
      PPImageView sdEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdEnterIcon == null) {
        break missingId;
      }

      id = R.id.tvEnterItem;
      TextView tvEnterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterItem == null) {
        break missingId;
      }

      return new LiveEnterAniItemVipBinding((LinearLayout) rootView, blinkLayout, sdEnterAvatar,
          sdEnterIcon, tvEnterItem);
    }
    // getResourceName yields the full package:type/entry form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
