/*
 * Binds the item_game_live_list_discover layout to typed fields so callers can reach its five
 * child views without repeated lookups. A caller either calls inflate, which builds the view tree
 * and passes it to bind, or calls bind directly on a tree it already has. bind looks up each child
 * by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first id it could not find. The fields are final and set
 * once in the constructor, so an instance keeps pointing at the tree it was bound from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemGameLiveListDiscoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView liveImage;

  @NonNull
  public final FrameLayout userInfoLayout;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView payLiveRoom;

  /**
   * Stores the references as given and does no lookup or checking. bind is the path that confirms
   * each view exists before calling this.
   */
  public ItemGameLiveListDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView liveImage, @NonNull FrameLayout userInfoLayout,
      @NonNull TextView liveCount, @NonNull TextView liveName, @NonNull TextView payLiveRoom) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.userInfoLayout = userInfoLayout;
    this.liveCount = liveCount;
    this.liveName = liveName;
    this.payLiveRoom = payLiveRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; any
    // attaching happens in the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_game_live_list_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLiveListDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivLiveImage;
      PPImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      FrameLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      id = R.id.txtLiveName;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.txtPayLiveRoom;
      TextView payLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (payLiveRoom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemGameLiveListDiscoverBinding((FrameLayout) rootView, liveImage, userInfoLayout,
          liveCount, liveName, payLiveRoom);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
