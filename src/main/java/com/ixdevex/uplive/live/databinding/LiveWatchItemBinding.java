/*
 * Binds the live_watch_item layout, a RootLayout root with 32 required descendants, to typed
 * public fields. The fields cover video surfaces, cover images, container FrameLayouts and
 * ViewStubs. inflate creates the hierarchy and forwards its root to bind. bind looks each id up in
 * a fixed order and stops at the first absent one, reporting it by resource name; otherwise it
 * hands every view to the constructor. The root is stored twice, as rootView and rootView2, and
 * both refer to the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.avatar.widget.AvatarLiveScenesView;
import com.ixdevex.uplive.live.conference.ConferenceViewGroup;
import com.ixdevex.uplive.live.player.TextureRenderView;
import com.ixdevex.uplive.live.ui.RootLayout;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;

public final class LiveWatchItemBinding implements ViewBinding {
  /**
   * This is the same object as rootView2, and it is the value getRoot returns.
   */
  @NonNull
  public final RootLayout rootView;

  @NonNull
  public final FrameLayout asyncPkRootLayout;

  /**
   * This field and the other ViewStub fields hold the stubs themselves. ViewStub.inflate replaces
   * a stub in the hierarchy with its layout, and the field still points at the detached stub
   * afterwards, so keep the view that inflate returns.
   */
  @NonNull
  public final ViewStub decorViewStub;

  @NonNull
  public final ViewStub firstRechargeViewStub;

  @NonNull
  public final ConferenceViewGroup flConference;

  @NonNull
  public final FrameLayout flDebug;

  @NonNull
  public final FrameLayout flIMListParent;

  @NonNull
  public final FrameLayout flLiveGiftProgress;

  @NonNull
  public final LiveFrameLayout flLiveRoot;

  @NonNull
  public final FrameLayout flStream;

  @NonNull
  public final FrameLayout floatWindowContainer;

  @NonNull
  public final ViewStub giftStub;

  @NonNull
  public final ViewStub halfScreenGameStub;

  @NonNull
  public final ViewStub halfScreenVideoRoomGameStub;

  @NonNull
  public final FrameLayout horizontalCover;

  @NonNull
  public final PPImageView horizontalLoading;

  @NonNull
  public final ViewStub liveHouseWaitView;

  @NonNull
  public final View liveTopBgView;

  @NonNull
  public final AvatarLiveScenesView mAvatarLiveScenesView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ViewStub multiPkStub;

  @NonNull
  public final ViewStub multiStub;

  @NonNull
  public final ViewStub pkStub;

  /**
   * This is a second reference to the root, taken from the same cast as rootView, so changes
   * through either field affect the one RootLayout.
   */
  @NonNull
  public final RootLayout rootView2;

  @NonNull
  public final PPImageView sdLastOne;

  @NonNull
  public final PPImageView sdNextOne;

  @NonNull
  public final TextView tvBroadcastTop;

  @NonNull
  public final FrameLayout tvOutSide;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final PPImageView videoCover;

  @NonNull
  public final ViewStub videoRoomGameStub;

  @NonNull
  public final TextureRenderView videoTextureView;

  @NonNull
  public final View viewGameMask;

  @NonNull
  public final ViewStub viewStubPermissionAlert;

  /**
   * Stores each argument as given, with no checks. bind passes only non-null views it has looked
   * up, and it passes the same root for both rootView and rootView2.
   */
  public LiveWatchItemBinding(@NonNull RootLayout rootView,
      @NonNull FrameLayout asyncPkRootLayout, @NonNull ViewStub decorViewStub,
      @NonNull ViewStub firstRechargeViewStub, @NonNull ConferenceViewGroup flConference,
      @NonNull FrameLayout flDebug, @NonNull FrameLayout flIMListParent,
      @NonNull FrameLayout flLiveGiftProgress, @NonNull LiveFrameLayout flLiveRoot,
      @NonNull FrameLayout flStream, @NonNull FrameLayout floatWindowContainer,
      @NonNull ViewStub giftStub, @NonNull ViewStub halfScreenGameStub,
      @NonNull ViewStub halfScreenVideoRoomGameStub, @NonNull FrameLayout horizontalCover,
      @NonNull PPImageView horizontalLoading, @NonNull ViewStub liveHouseWaitView,
      @NonNull View liveTopBgView, @NonNull AvatarLiveScenesView mAvatarLiveScenesView,
      @NonNull FrameLayout mainLayout, @NonNull ViewStub multiPkStub, @NonNull ViewStub multiStub,
      @NonNull ViewStub pkStub, @NonNull RootLayout rootView2, @NonNull PPImageView sdLastOne,
      @NonNull PPImageView sdNextOne, @NonNull TextView tvBroadcastTop,
      @NonNull FrameLayout tvOutSide, @NonNull FrameLayout videoContainer,
      @NonNull PPImageView videoCover, @NonNull ViewStub videoRoomGameStub,
      @NonNull TextureRenderView videoTextureView, @NonNull View viewGameMask,
      @NonNull ViewStub viewStubPermissionAlert) {
    this.rootView = rootView;
    this.asyncPkRootLayout = asyncPkRootLayout;
    this.decorViewStub = decorViewStub;
    this.firstRechargeViewStub = firstRechargeViewStub;
    this.flConference = flConference;
    this.flDebug = flDebug;
    this.flIMListParent = flIMListParent;
    this.flLiveGiftProgress = flLiveGiftProgress;
    this.flLiveRoot = flLiveRoot;
    this.flStream = flStream;
    this.floatWindowContainer = floatWindowContainer;
    this.giftStub = giftStub;
    this.halfScreenGameStub = halfScreenGameStub;
    this.halfScreenVideoRoomGameStub = halfScreenVideoRoomGameStub;
    this.horizontalCover = horizontalCover;
    this.horizontalLoading = horizontalLoading;
    this.liveHouseWaitView = liveHouseWaitView;
    this.liveTopBgView = liveTopBgView;
    this.mAvatarLiveScenesView = mAvatarLiveScenesView;
    this.mainLayout = mainLayout;
    this.multiPkStub = multiPkStub;
    this.multiStub = multiStub;
    this.pkStub = pkStub;
    this.rootView2 = rootView2;
    this.sdLastOne = sdLastOne;
    this.sdNextOne = sdNextOne;
    this.tvBroadcastTop = tvBroadcastTop;
    this.tvOutSide = tvOutSide;
    this.videoContainer = videoContainer;
    this.videoCover = videoCover;
    this.videoRoomGameStub = videoRoomGameStub;
    this.videoTextureView = videoTextureView;
    this.viewGameMask = viewGameMask;
    this.viewStubPermissionAlert = viewStubPermissionAlert;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    // Returns the RootLayout type instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LiveWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The root's
    // XML layout_ attributes are then dropped until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be built, but attach is false; attaching happens
    // below, and that same root is then passed to bind. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWatchItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it at the missing id, which the code after
    // the block turns into the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself. Each result is cast to its declared type, so a view of another class under an
      // id throws ClassCastException instead of breaking.
      id = R.id.asyncPkRootLayout;
      FrameLayout asyncPkRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRootLayout == null) {
        break missingId;
      }

      id = R.id.decorViewStub;
      ViewStub decorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (decorViewStub == null) {
        break missingId;
      }

      id = R.id.firstRechargeViewStub;
      ViewStub firstRechargeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeViewStub == null) {
        break missingId;
      }

      id = R.id.flConference;
      ConferenceViewGroup flConference = ViewBindings.findChildViewById(rootView, id);
      if (flConference == null) {
        break missingId;
      }

      id = R.id.flDebug;
      FrameLayout flDebug = ViewBindings.findChildViewById(rootView, id);
      if (flDebug == null) {
        break missingId;
      }

      id = R.id.flIMListParent;
      FrameLayout flIMListParent = ViewBindings.findChildViewById(rootView, id);
      if (flIMListParent == null) {
        break missingId;
      }

      id = R.id.flLiveGiftProgress;
      FrameLayout flLiveGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGiftProgress == null) {
        break missingId;
      }

      id = R.id.flLiveRoot;
      LiveFrameLayout flLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (flLiveRoot == null) {
        break missingId;
      }

      id = R.id.flStream;
      FrameLayout flStream = ViewBindings.findChildViewById(rootView, id);
      if (flStream == null) {
        break missingId;
      }

      id = R.id.floatWindowContainer;
      FrameLayout floatWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowContainer == null) {
        break missingId;
      }

      id = R.id.giftStub;
      ViewStub giftStub = ViewBindings.findChildViewById(rootView, id);
      if (giftStub == null) {
        break missingId;
      }

      id = R.id.halfScreenGameStub;
      ViewStub halfScreenGameStub = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGameStub == null) {
        break missingId;
      }

      id = R.id.halfScreenVideoRoomGameStub;
      ViewStub halfScreenVideoRoomGameStub = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenVideoRoomGameStub == null) {
        break missingId;
      }

      id = R.id.horizontalCover;
      FrameLayout horizontalCover = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCover == null) {
        break missingId;
      }

      id = R.id.horizontalLoading;
      PPImageView horizontalLoading = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoading == null) {
        break missingId;
      }

      id = R.id.liveHouseWaitView;
      ViewStub liveHouseWaitView = ViewBindings.findChildViewById(rootView, id);
      if (liveHouseWaitView == null) {
        break missingId;
      }

      id = R.id.liveTopBgView;
      View liveTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (liveTopBgView == null) {
        break missingId;
      }

      id = R.id.mAvatarLiveScenesView;
      AvatarLiveScenesView mAvatarLiveScenesView = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLiveScenesView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.multiPkStub;
      ViewStub multiPkStub = ViewBindings.findChildViewById(rootView, id);
      if (multiPkStub == null) {
        break missingId;
      }

      id = R.id.multiStub;
      ViewStub multiStub = ViewBindings.findChildViewById(rootView, id);
      if (multiStub == null) {
        break missingId;
      }

      id = R.id.pkStub;
      ViewStub pkStub = ViewBindings.findChildViewById(rootView, id);
      if (pkStub == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. If the root is not a RootLayout,
      // ClassCastException is thrown here, after the first 22 lookups succeed and before sdLastOne
      // is checked.
      RootLayout rootView2 = (RootLayout) rootView;

      id = R.id.sdLastOne;
      PPImageView sdLastOne = ViewBindings.findChildViewById(rootView, id);
      if (sdLastOne == null) {
        break missingId;
      }

      id = R.id.sdNextOne;
      PPImageView sdNextOne = ViewBindings.findChildViewById(rootView, id);
      if (sdNextOne == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTop;
      TextView tvBroadcastTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTop == null) {
        break missingId;
      }

      id = R.id.tvOutSide;
      FrameLayout tvOutSide = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSide == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoCover;
      PPImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.videoRoomGameStub;
      ViewStub videoRoomGameStub = ViewBindings.findChildViewById(rootView, id);
      if (videoRoomGameStub == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureRenderView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The resource id is view_game_mask, but the field and local are named viewGameMask, so
      // searching for one name will not find the other.
      id = R.id.view_game_mask;
      View viewGameMask = ViewBindings.findChildViewById(rootView, id);
      if (viewGameMask == null) {
        break missingId;
      }

      id = R.id.viewStubPermissionAlert;
      ViewStub viewStubPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPermissionAlert == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and rootView2 end up as one object.
      return new LiveWatchItemBinding((RootLayout) rootView, asyncPkRootLayout, decorViewStub,
          firstRechargeViewStub, flConference, flDebug, flIMListParent, flLiveGiftProgress,
          flLiveRoot, flStream, floatWindowContainer, giftStub, halfScreenGameStub,
          halfScreenVideoRoomGameStub, horizontalCover, horizontalLoading, liveHouseWaitView,
          liveTopBgView, mAvatarLiveScenesView, mainLayout, multiPkStub, multiStub, pkStub,
          rootView2, sdLastOne, sdNextOne, tvBroadcastTop, tvOutSide, videoContainer, videoCover,
          videoRoomGameStub, videoTextureView, viewGameMask, viewStubPermissionAlert);
    }
    // This is reached only through a break. getResourceName returns the full package:type/entry
    // name, so a missing sdNextOne gives a message ending in id/sdNextOne.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and its callers pass it up without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
