/*
 * Connects the RelativeLayout-rooted layout R.layout.live_inclue_top_attention_users to typed
 * references for its required child views, plus a nested binding for one included sub-layout. A
 * caller can inflate the layout through either inflate overload, or can hand an already inflated
 * root to bind. Both paths end in bind, which resolves the children by id and calls the
 * constructor only once all of them are found. The resulting object holds only final references,
 * so it stays valid for as long as the inflated hierarchy it points into.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LiveInclueTopAttentionUsersBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the inflated layout, returned by getRoot; bind passes the same
   * object for rootContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView backAvatar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout btnAttentionTop;

  @NonNull
  public final ConstraintLayout btnBackLive;

  @NonNull
  public final FrameLayout flGuardian;

  @NonNull
  public final PPImageView guardianAvatar;

  @NonNull
  public final TextView guardianAvatarBorder;

  @NonNull
  public final TextView ivFansGroupGrade;

  @NonNull
  public final ImageView ivFollowIcon;

  @NonNull
  public final PPImageView ivFollowedIcon;

  @NonNull
  public final ImageView liveCloseIv;

  @NonNull
  public final ImageView liveTopAudienceIv;

  @NonNull
  public final TextView liveTopCountTv;

  @NonNull
  public final ConstraintLayout llAudience;

  @NonNull
  public final ConstraintLayout llAvatarContainer;

  @NonNull
  public final FrameLayout llAvatarTop;

  /**
   * Holds a LiveIncludeTopAuthorGameRoomBinding for an included sub-layout rather than a view, and
   * is built by that class's bind from the view found under llAvatarTopGame.
   */
  @NonNull
  public final LiveIncludeTopAuthorGameRoomBinding llAvatarTopGame;

  @NonNull
  public final ConstraintLayout llClose;

  @NonNull
  public final ConstraintLayout llFollowed;

  @NonNull
  public final ConstraintLayout llMarkLanscape;

  @NonNull
  public final ConstraintLayout llOfficialView;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Not a separately found child: bind fills it by casting the root view, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ImageView sdAvatarBg;

  @NonNull
  public final PPImageView sdFollowStatusNew;

  @NonNull
  public final PPImageView sdMarkLans;

  @NonNull
  public final PPImageView sdTopAvatar;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final PPImageView sdVoiceClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTopNumLans;

  @NonNull
  public final TextView tvTopTimeLans;

  @NonNull
  public final MarqueeTextView tvTopUserName;

  /**
   * Arguments are positional and many share a type, such as the PPImageView and ConstraintLayout
   * ones, so swapping two of the same type still compiles but binds the wrong views; bind passes
   * them in field order.
   */
  public LiveInclueTopAttentionUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView backAvatar, @NonNull ImageView backImg,
      @NonNull ConstraintLayout btnAttentionTop, @NonNull ConstraintLayout btnBackLive,
      @NonNull FrameLayout flGuardian, @NonNull PPImageView guardianAvatar,
      @NonNull TextView guardianAvatarBorder, @NonNull TextView ivFansGroupGrade,
      @NonNull ImageView ivFollowIcon, @NonNull PPImageView ivFollowedIcon,
      @NonNull ImageView liveCloseIv, @NonNull ImageView liveTopAudienceIv,
      @NonNull TextView liveTopCountTv, @NonNull ConstraintLayout llAudience,
      @NonNull ConstraintLayout llAvatarContainer, @NonNull FrameLayout llAvatarTop,
      @NonNull LiveIncludeTopAuthorGameRoomBinding llAvatarTopGame,
      @NonNull ConstraintLayout llClose, @NonNull ConstraintLayout llFollowed,
      @NonNull ConstraintLayout llMarkLanscape, @NonNull ConstraintLayout llOfficialView,
      @NonNull RelativeLayout llProfile, @NonNull ConstraintLayout llTitle,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvUsers,
      @NonNull ImageView sdAvatarBg, @NonNull PPImageView sdFollowStatusNew,
      @NonNull PPImageView sdMarkLans, @NonNull PPImageView sdTopAvatar,
      @NonNull PPImageView sdVipCover, @NonNull PPImageView sdVoiceClose, @NonNull TextView tvCount,
      @NonNull TextView tvTopNumLans, @NonNull TextView tvTopTimeLans,
      @NonNull MarqueeTextView tvTopUserName) {
    this.rootView = rootView;
    this.backAvatar = backAvatar;
    this.backImg = backImg;
    this.btnAttentionTop = btnAttentionTop;
    this.btnBackLive = btnBackLive;
    this.flGuardian = flGuardian;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.ivFansGroupGrade = ivFansGroupGrade;
    this.ivFollowIcon = ivFollowIcon;
    this.ivFollowedIcon = ivFollowedIcon;
    this.liveCloseIv = liveCloseIv;
    this.liveTopAudienceIv = liveTopAudienceIv;
    this.liveTopCountTv = liveTopCountTv;
    this.llAudience = llAudience;
    this.llAvatarContainer = llAvatarContainer;
    this.llAvatarTop = llAvatarTop;
    this.llAvatarTopGame = llAvatarTopGame;
    this.llClose = llClose;
    this.llFollowed = llFollowed;
    this.llMarkLanscape = llMarkLanscape;
    this.llOfficialView = llOfficialView;
    this.llProfile = llProfile;
    this.llTitle = llTitle;
    this.rootContainer = rootContainer;
    this.rvUsers = rvUsers;
    this.sdAvatarBg = sdAvatarBg;
    this.sdFollowStatusNew = sdFollowStatusNew;
    this.sdMarkLans = sdMarkLans;
    this.sdTopAvatar = sdTopAvatar;
    this.sdVipCover = sdVipCover;
    this.sdVoiceClose = sdVoiceClose;
    this.tvCount = tvCount;
    this.tvTopNumLans = tvTopNumLans;
    this.tvTopTimeLans = tvTopTimeLans;
    this.tvTopUserName = tvTopUserName;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, which is the one a caller adds to
   * the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and any root layout attributes that need a
   * container are not applied; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters from
    // parent, while inflate still returns the root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.live_inclue_top_attention_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel into bind, so a missing child fails the same way whether the view was
    // just inflated or supplied by a caller.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because it is cast to one. A view that carries an expected
   * id but has another class fails with ClassCastException at its assignment, not with the
   * missing-id message.
   */
  @NonNull
  public static LiveInclueTopAttentionUsersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves the labelled block with id still holding the id that just failed. For
    // example, if back_avatar and back_img are found but btnAttentionTop is not, id equals
    // R.id.btnAttentionTop when control reaches the throw, so the message names that resource.
    missingId: {
      // Each step sets id before its lookup, so the value is already correct if the lookup returns
      // null and breaks out.
      id = R.id.back_avatar;
      PPImageView backAvatar = ViewBindings.findChildViewById(rootView, id);
      if (backAvatar == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnAttentionTop;
      ConstraintLayout btnAttentionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnAttentionTop == null) {
        break missingId;
      }

      id = R.id.btn_back_live;
      ConstraintLayout btnBackLive = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLive == null) {
        break missingId;
      }

      id = R.id.flGuardian;
      FrameLayout flGuardian = ViewBindings.findChildViewById(rootView, id);
      if (flGuardian == null) {
        break missingId;
      }

      id = R.id.guardianAvatar;
      PPImageView guardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      TextView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivFansGroupGrade;
      TextView ivFansGroupGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGroupGrade == null) {
        break missingId;
      }

      id = R.id.ivFollowIcon;
      ImageView ivFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowIcon == null) {
        break missingId;
      }

      id = R.id.ivFollowedIcon;
      PPImageView ivFollowedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedIcon == null) {
        break missingId;
      }

      id = R.id.liveCloseIv;
      ImageView liveCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCloseIv == null) {
        break missingId;
      }

      id = R.id.liveTopAudienceIv;
      ImageView liveTopAudienceIv = ViewBindings.findChildViewById(rootView, id);
      if (liveTopAudienceIv == null) {
        break missingId;
      }

      id = R.id.liveTopCountTv;
      TextView liveTopCountTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTopCountTv == null) {
        break missingId;
      }

      id = R.id.llAudience;
      ConstraintLayout llAudience = ViewBindings.findChildViewById(rootView, id);
      if (llAudience == null) {
        break missingId;
      }

      // The resource id is spelled llAvatarContanier while the field and the variable are
      // llAvatarContainer, so searching for either name alone finds only one side of this link.
      id = R.id.llAvatarContanier;
      ConstraintLayout llAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      id = R.id.llAvatarTop;
      FrameLayout llAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarTop == null) {
        break missingId;
      }

      id = R.id.llAvatarTopGame;
      // The null check comes before the nested bind, so a missing include is reported here by its
      // own id.
      View llAvatarTopGame = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarTopGame == null) {
        break missingId;
      }
      // The included sub-layout's children are resolved by that class's bind. An exception thrown
      // there propagates directly and does not pass through this method's missingId block.
      LiveIncludeTopAuthorGameRoomBinding binding_llAvatarTopGame = LiveIncludeTopAuthorGameRoomBinding.bind(llAvatarTopGame);

      id = R.id.llClose;
      ConstraintLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llFollowed;
      ConstraintLayout llFollowed = ViewBindings.findChildViewById(rootView, id);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.llMarkLanscape;
      ConstraintLayout llMarkLanscape = ViewBindings.findChildViewById(rootView, id);
      if (llMarkLanscape == null) {
        break missingId;
      }

      id = R.id.llOfficialView;
      ConstraintLayout llOfficialView = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialView == null) {
        break missingId;
      }

      id = R.id.llProfile;
      RelativeLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, and it happens
      // only after all the earlier lookups have succeeded.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sdAvatarBg;
      ImageView sdAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatarBg == null) {
        break missingId;
      }

      id = R.id.sdFollowStatusNew;
      PPImageView sdFollowStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (sdFollowStatusNew == null) {
        break missingId;
      }

      id = R.id.sdMarkLans;
      PPImageView sdMarkLans = ViewBindings.findChildViewById(rootView, id);
      if (sdMarkLans == null) {
        break missingId;
      }

      id = R.id.sdTopAvatar;
      PPImageView sdTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdTopAvatar == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.sdVoiceClose;
      PPImageView sdVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTopNumLans;
      TextView tvTopNumLans = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNumLans == null) {
        break missingId;
      }

      id = R.id.tvTopTimeLans;
      TextView tvTopTimeLans = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimeLans == null) {
        break missingId;
      }

      id = R.id.tvTopUserName;
      MarqueeTextView tvTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new LiveInclueTopAttentionUsersBinding((RelativeLayout) rootView, backAvatar, backImg,
          btnAttentionTop, btnBackLive, flGuardian, guardianAvatar, guardianAvatarBorder,
          ivFansGroupGrade, ivFollowIcon, ivFollowedIcon, liveCloseIv, liveTopAudienceIv,
          liveTopCountTv, llAudience, llAvatarContainer, llAvatarTop, binding_llAvatarTopGame,
          llClose, llFollowed, llMarkLanscape, llOfficialView, llProfile, llTitle, rootContainer,
          rvUsers, sdAvatarBg, sdFollowStatusNew, sdMarkLans, sdTopAvatar, sdVipCover, sdVoiceClose,
          tvCount, tvTopNumLans, tvTopTimeLans, tvTopUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
