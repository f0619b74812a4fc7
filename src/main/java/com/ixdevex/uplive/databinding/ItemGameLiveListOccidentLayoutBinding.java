/*
 * Binds the item_game_live_list_occident_layout layout, whose root is a RelativeLayout, to six
 * typed child fields. inflate creates the tree and hands it to bind, and bind can also wrap a tree
 * built elsewhere. bind checks the children one by one and stops at the first missing id. It then
 * throws a NullPointerException naming that id, so a partly bound instance is never returned.
 * getRoot returns the same root that bind received.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemGameLiveListOccidentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView gameIcon;

  @NonNull
  public final PPImageView liveImage;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RelativeLayout liveItemLayout;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView liveCount;

  /**
   * Plain field assignment with no validation. Views passed here directly are not checked against
   * the layout the way bind checks them.
   */
  public ItemGameLiveListOccidentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView gameIcon, @NonNull PPImageView liveImage,
      @NonNull RelativeLayout bottomView, @NonNull RelativeLayout liveItemLayout,
      @NonNull TextView gameName, @NonNull TextView liveCount) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.liveImage = liveImage;
    this.bottomView = bottomView;
    this.liveItemLayout = liveItemLayout;
    this.gameName = gameName;
    this.liveCount = liveCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveListOccidentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, such as a list adapter that attaches the
    // root later; it is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveListOccidentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root that bind
    // expects. Attaching is done by hand below only when requested.
    View root = inflater.inflate(R.layout.item_game_live_list_occident_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLiveListOccidentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so if both ivGameIcon and txtLiveCount are missing, the
      // exception names ivGameIcon because it is checked first.
      id = R.id.ivGameIcon;
      PPImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.layoutLiveItem;
      RelativeLayout liveItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveItemLayout == null) {
        break missingId;
      }

      id = R.id.txtGameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      // The two PPImageView fields come from different ids, ivGameIcon and ivLiveImage, so
      // swapping their order in this call would silently bind the wrong images.
      return new ItemGameLiveListOccidentLayoutBinding((RelativeLayout) rootView, gameIcon,
          liveImage, bottomView, liveItemLayout, gameName, liveCount);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
