/*
 * Exposes the views of the live_pk_voice_content layout as typed final fields, including the
 * custom CircleAniView and LiveEmojiView widgets. Both inflate overloads inflate the layout and
 * then call bind. bind checks seventeen required children in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws an error naming the first missing id. root
 * and rootLayout refer to the same FrameLayout.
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
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.live.widget.LiveEmojiView;

public final class LivePkVoiceContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CircleAniView caEnemyAni;

  @NonNull
  public final CircleAniView caSelfVoiceAni;

  @NonNull
  public final LiveEmojiView emojiView;

  /**
   * This is the same FrameLayout as root. bind casts the root view and passes it for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivVsVoice;

  @NonNull
  public final FrameLayout llEnemy;

  /**
   * This is declared as a LinearLayout here, while the view with the same id in the video layout
   * is bound as a TextView, so code that handles both layouts cannot treat this view as one type.
   */
  @NonNull
  public final LinearLayout llJumpToRoom;

  @NonNull
  public final FrameLayout llSelf;

  @NonNull
  public final PPImageView sdEnemyAvatar;

  @NonNull
  public final PPImageView sdEnemyVip;

  @NonNull
  public final PPImageView sdSelfAvatar;

  @NonNull
  public final PPImageView sdSelfVip;

  @NonNull
  public final PPImageView sdVoiceSwitchEnemy;

  @NonNull
  public final PPImageView sdVoiceSwitchSelf;

  @NonNull
  public final TextView tvEnemyName;

  @NonNull
  public final TextView tvEnemyRank;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView tvSelfRank;

  /**
   * The parameters are positional, and their order differs from the order of the lookups in bind,
   * so adding a view means matching both the argument list in bind and this signature.
   */
  public LivePkVoiceContentBinding(@NonNull FrameLayout root, @NonNull CircleAniView caEnemyAni,
      @NonNull CircleAniView caSelfVoiceAni, @NonNull LiveEmojiView emojiView,
      @NonNull FrameLayout rootLayout, @NonNull ImageView ivVsVoice, @NonNull FrameLayout llEnemy,
      @NonNull LinearLayout llJumpToRoom, @NonNull FrameLayout llSelf,
      @NonNull PPImageView sdEnemyAvatar, @NonNull PPImageView sdEnemyVip,
      @NonNull PPImageView sdSelfAvatar, @NonNull PPImageView sdSelfVip,
      @NonNull PPImageView sdVoiceSwitchEnemy, @NonNull PPImageView sdVoiceSwitchSelf,
      @NonNull TextView tvEnemyName, @NonNull TextView tvEnemyRank, @NonNull TextView tvSelfName,
      @NonNull TextView tvSelfRank) {
    this.root = root;
    this.caEnemyAni = caEnemyAni;
    this.caSelfVoiceAni = caSelfVoiceAni;
    this.emojiView = emojiView;
    this.rootLayout = rootLayout;
    this.ivVsVoice = ivVsVoice;
    this.llEnemy = llEnemy;
    this.llJumpToRoom = llJumpToRoom;
    this.llSelf = llSelf;
    this.sdEnemyAvatar = sdEnemyAvatar;
    this.sdEnemyVip = sdEnemyVip;
    this.sdSelfAvatar = sdSelfAvatar;
    this.sdSelfVip = sdSelfVip;
    this.sdVoiceSwitchEnemy = sdVoiceSwitchEnemy;
    this.sdVoiceSwitchSelf = sdVoiceSwitchSelf;
    this.tvEnemyName = tvEnemyName;
    this.tvEnemyRank = tvEnemyRank;
    this.tvSelfName = tvSelfName;
    this.tvSelfRank = tvSelfRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivePkVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params of the parent's type, and the separate
    // addView does the attaching. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_pk_voice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkVoiceContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is set before its lookup, so a break reports the lookup that failed. For example, if
    // both emojiView and tvSelfRank are absent, only emojiView is named, because it is checked
    // earlier.
    missingId: {
      // The first three lookups run before the root is cast, so with a wrong root type a missing
      // caEnemyAni is still reported as a missing view.
      id = R.id.caEnemyAni;
      // findChildViewById searches the descendants of rootView, so the custom widgets must carry
      // these ids in the XML.
      CircleAniView caEnemyAni = ViewBindings.findChildViewById(rootView, id);
      if (caEnemyAni == null) {
        break missingId;
      }

      id = R.id.caSelfVoiceAni;
      CircleAniView caSelfVoiceAni = ViewBindings.findChildViewById(rootView, id);
      if (caSelfVoiceAni == null) {
        break missingId;
      }

      id = R.id.emojiView;
      LiveEmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once those three views have been found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ivVsVoice;
      ImageView ivVsVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVsVoice == null) {
        break missingId;
      }

      id = R.id.llEnemy;
      FrameLayout llEnemy = ViewBindings.findChildViewById(rootView, id);
      if (llEnemy == null) {
        break missingId;
      }

      id = R.id.llJumpToRoom;
      LinearLayout llJumpToRoom = ViewBindings.findChildViewById(rootView, id);
      if (llJumpToRoom == null) {
        break missingId;
      }

      id = R.id.llSelf;
      FrameLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.sdEnemyAvatar;
      PPImageView sdEnemyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemyAvatar == null) {
        break missingId;
      }

      id = R.id.sdEnemyVip;
      PPImageView sdEnemyVip = ViewBindings.findChildViewById(rootView, id);
      if (sdEnemyVip == null) {
        break missingId;
      }

      id = R.id.sdSelfAvatar;
      PPImageView sdSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfAvatar == null) {
        break missingId;
      }

      id = R.id.sdSelfVip;
      PPImageView sdSelfVip = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfVip == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitchEnemy;
      PPImageView sdVoiceSwitchEnemy = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitchEnemy == null) {
        break missingId;
      }

      id = R.id.sdVoiceSwitchSelf;
      PPImageView sdVoiceSwitchSelf = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSwitchSelf == null) {
        break missingId;
      }

      id = R.id.tvEnemyName;
      TextView tvEnemyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyName == null) {
        break missingId;
      }

      id = R.id.tvEnemyRank;
      TextView tvEnemyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyRank == null) {
        break missingId;
      }

      id = R.id.tvSelfName;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.tvSelfRank;
      TextView tvSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRank == null) {
        break missingId;
      }

      // rootView is cast again here. The cast cannot fail, because the same cast already succeeded
      // above.
      return new LivePkVoiceContentBinding((FrameLayout) rootView, caEnemyAni, caSelfVoiceAni,
          emojiView, rootLayout, ivVsVoice, llEnemy, llJumpToRoom, llSelf, sdEnemyAvatar,
          sdEnemyVip, sdSelfAvatar, sdSelfVip, sdVoiceSwitchEnemy, sdVoiceSwitchSelf, tvEnemyName,
          tvEnemyRank, tvSelfName, tvSelfRank);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
