/*
 * Gives typed access to the four required child views of the live_room_share_item layout, whose
 * root is a LinearLayout. inflate builds the layout and delegates to bind. bind looks up each
 * child by id in turn and throws a NullPointerException naming the first one missing. Field names
 * differ from the layout ids: iconFrame comes from flIcon, coinIcon from ivCoin, shareItemImage
 * from sdShareItem and shareTitle from tvShareTitle.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRoomShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final PPImageView shareItemImage;

  @NonNull
  public final TextView shareTitle;

  public LiveRoomShareItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconFrame,
      @NonNull ImageView coinIcon, @NonNull PPImageView shareItemImage,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.coinIcon = coinIcon;
    this.shareItemImage = shareItemImage;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // the returned view stays the item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomShareItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path below, with id still set to the
    // failing lookup; for example, a layout lacking ivCoin reports R.id.ivCoin even though flIcon
    // was found.
    missingId: {
      id = R.id.flIcon;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.sdShareItem;
      PPImageView shareItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shareItemImage == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrongly typed root
      // throws ClassCastException rather than the missing-view error.
      return new LiveRoomShareItemBinding((LinearLayout) rootView, iconFrame, coinIcon,
          shareItemImage, shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
