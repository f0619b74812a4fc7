/*
 * Binds the multi_live_list_item layout: a FrameLayout root plus twenty-five child views, mixing
 * platform, ConstraintLayout and imported custom view classes such as LiveEmojiView, CircleAniView
 * and PPImageView. Instances come from bind, reached either directly or through inflate. bind
 * resolves every child id in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. Otherwise it passes all references to the constructor together
 * with the root cast to FrameLayout. Fields are final and set once, so the binding stays tied to
 * the tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.live.widget.LiveEmojiView;

public final class MultiLiveListItemBinding implements ViewBinding {
  /**
   * The tree's root, taken from the view passed to bind rather than found by id; getRoot hands
   * back this same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout clConnecting;

  @NonNull
  public final LiveEmojiView emojiView;

  @NonNull
  public final FrameLayout flMultiContainer;

  @NonNull
  public final FrameLayout flMultingContent;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBlackCover;

  @NonNull
  public final ImageView ivHighest;

  /**
   * This field and ivLineLeft are plain View despite the prefix shared with the ImageView fields,
   * so any view class under their ids passes bind.
   */
  @NonNull
  public final View ivLineBottom;

  @NonNull
  public final View ivLineLeft;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Five fields use this imported image view type; the layout must declare that class or a
   * subclass for these ids, or the assignment after the lookup fails with ClassCastException.
   */
  @NonNull
  public final PPImageView ivVideoLoading;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * A FrameLayout, as is llVoicebg, although llCoin and llNameCoinContainer with the same prefix
   * are LinearLayouts; the declared type, not the name, is what bind checks.
   */
  @NonNull
  public final FrameLayout llDefault;

  @NonNull
  public final LinearLayout llNameCoinContainer;

  @NonNull
  public final FrameLayout llVoicebg;

  @NonNull
  public final ImageView multiDefaultIcon;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdAvatarBig;

  @NonNull
  public final PPImageView sdConnectingAni;

  /**
   * The only CircleAniView in the binding; like every field it must be present in the layout or
   * bind throws.
   */
  @NonNull
  public final CircleAniView sdVoiceSpeakingAni;

  @NonNull
  public final PPImageView sdVoiceSwitch;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionCenter;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain assignment with no lookups or null checks; bind supplies views already verified to
   * exist.
   */
  public MultiLiveListItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clConnecting, @NonNull LiveEmojiView emojiView,
      @NonNull FrameLayout flMultiContainer, @NonNull FrameLayout flMultingContent,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBlackCover,
      @NonNull ImageView ivHighest, @NonNull View ivLineBottom, @NonNull View ivLineLeft,
      @NonNull ImageView ivSelected, @NonNull PPImageView ivVideoLoading,
      @NonNull LinearLayout llCoin, @NonNull FrameLayout llDefault,
      @NonNull LinearLayout llNameCoinContainer, @NonNull FrameLayout llVoicebg,
      @NonNull ImageView multiDefaultIcon, @NonNull PPImageView sdAvatar,
      @NonNull PPImageView sdAvatarBig, @NonNull PPImageView sdConnectingAni,
      @NonNull CircleAniView sdVoiceSpeakingAni, @NonNull PPImageView sdVoiceSwitch,
      @NonNull TextView tvCoin, @NonNull TextView tvPosition, @NonNull TextView tvPositionCenter,
      @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.clConnecting = clConnecting;
    this.emojiView = emojiView;
    this.flMultiContainer = flMultiContainer;
    this.flMultingContent = flMultingContent;
    this.flVideoContainer = flVideoContainer;
    this.ivBlackCover = ivBlackCover;
    this.ivHighest = ivHighest;
    this.ivLineBottom = ivLineBottom;
    this.ivLineLeft = ivLineLeft;
    this.ivSelected = ivSelected;
    this.ivVideoLoading = ivVideoLoading;
    this.llCoin = llCoin;
    this.llDefault = llDefault;
    this.llNameCoinContainer = llNameCoinContainer;
    this.llVoicebg = llVoicebg;
    this.multiDefaultIcon = multiDefaultIcon;
    this.sdAvatar = sdAvatar;
    this.sdAvatarBig = sdAvatarBig;
    this.sdConnectingAni = sdConnectingAni;
    this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
    this.sdVoiceSwitch = sdVoiceSwitch;
    this.tvCoin = tvCoin;
    this.tvPosition = tvPosition;
    this.tvPositionCenter = tvPositionCenter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; callers that inflated without attaching add this
    // view to their hierarchy.
    return rootLayout;
  }

  @NonNull
  public static MultiLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here because false is passed; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.multi_live_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLiveListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the failed id; success
    // returns from inside the block and skips the throw.
    missingId: {
      id = R.id.clConnecting;
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.emojiView;
      // Custom view classes are looked up like platform ones: the search matches only the id among
      // rootView's descendants, and the type is enforced by the cast at this assignment.
      LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.flMultiContainer;
      FrameLayout flMultiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMultiContainer == null) {
        break missingId;
      }

      id = R.id.flMultingContent;
      FrameLayout flMultingContent = ViewBindings.findChildViewById(rootView, id);
      if (flMultingContent == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ivBlackCover;
      ImageView ivBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCover == null) {
        break missingId;
      }

      id = R.id.ivHighest;
      ImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.ivLineBottom;
      View ivLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.ivLineLeft;
      View ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivVideoLoading;
      PPImageView ivVideoLoading = ViewBindings.findChildViewById(rootView, id);
      // Example: with every earlier id present and ivVideoLoading absent, id is
      // R.id.ivVideoLoading at this null check, so the exception names that id and none of the
      // fourteen checks after it run.
      if (ivVideoLoading == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llDefault;
      FrameLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llNameCoinContainer;
      LinearLayout llNameCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameCoinContainer == null) {
        break missingId;
      }

      id = R.id.llVoicebg;
      FrameLayout llVoicebg = ViewBindings.findChildViewById(rootView, id);
      if (llVoicebg == null) {
        break missingId;
      }

      id = R.id.multiDefaultIcon;
      ImageView multiDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiDefaultIcon == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdAvatarBig;
      PPImageView sdAvatarBig = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatarBig == null) {
        break missingId;
      }

      id = R.id.sdConnectingAni;
      PPImageView sdConnectingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdConnectingAni == null) {
        break missingId;
      }

      id = R.id.sdVoiceSpeakingAni;
      CircleAniView sdVoiceSpeakingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSpeakingAni == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitch;
      PPImageView sdVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionCenter;
      TextView tvPositionCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCenter == null) {
        break missingId;
      }

      // Final lookup; a tree reaching past this check has all twenty-five children.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens after all children are found, so a layout whose root is not a
      // FrameLayout fails with ClassCastException only here.
      return new MultiLiveListItemBinding((FrameLayout) rootView, clConnecting, emojiView,
          flMultiContainer, flMultingContent, flVideoContainer, ivBlackCover, ivHighest,
          ivLineBottom, ivLineLeft, ivSelected, ivVideoLoading, llCoin, llDefault,
          llNameCoinContainer, llVoicebg, multiDefaultIcon, sdAvatar, sdAvatarBig, sdConnectingAni,
          sdVoiceSpeakingAni, sdVoiceSwitch, tvCoin, tvPosition, tvPositionCenter, tvUserName);
    }
    // Builds the message from the resource name of the id that failed, fetched only on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so fixing a layout may surface
    // further missing ids one per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
