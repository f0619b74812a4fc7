/*
 * Resolves the ten child views of the video_conference_window layout, under a FrameLayout root,
 * into final fields. inflate builds the tree and passes it to bind. bind can also wrap a tree
 * inflated elsewhere, and in either case it is the only path that fills the fields. Three children
 * are typed as plain View, so only base View methods are available on them without a cast. Lookups
 * stop at the first missing id and throw with that id's name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.CircleAniView;

public final class VideoConferenceWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View bigVoice;

  @NonNull
  public final PPImageView ivAnimAvatar;

  @NonNull
  public final PPImageView ivAvatar;

  @NonNull
  public final View kickOutIcon;

  @NonNull
  public final FrameLayout remoteWindowKickOut;

  @NonNull
  public final RelativeLayout rlAnimView;

  /**
   * The lookup's generic result is cast to CircleAniView on assignment in bind, so another widget
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final CircleAniView sdVoiceSpeakingAni;

  @NonNull
  public final View smallVoice;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views unchecked; bind guarantees none is null before calling.
   */
  public VideoConferenceWindowBinding(@NonNull FrameLayout rootView, @NonNull View bigVoice,
      @NonNull PPImageView ivAnimAvatar, @NonNull PPImageView ivAvatar, @NonNull View kickOutIcon,
      @NonNull FrameLayout remoteWindowKickOut, @NonNull RelativeLayout rlAnimView,
      @NonNull CircleAniView sdVoiceSpeakingAni, @NonNull View smallVoice,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bigVoice = bigVoice;
    this.ivAnimAvatar = ivAnimAvatar;
    this.ivAvatar = ivAvatar;
    this.kickOutIcon = kickOutIcon;
    this.remoteWindowKickOut = remoteWindowKickOut;
    this.rlAnimView = rlAnimView;
    this.sdVoiceSpeakingAni = sdVoiceSpeakingAni;
    this.smallVoice = smallVoice;
    this.surfaceContainer = surfaceContainer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoConferenceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoConferenceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params. The add is done below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_conference_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoConferenceWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the message after the labeled block names the first lookup
    // that returned null.
    int id;
    missingId: {
      // Order matters only for reporting: with several ids missing, the earliest in this sequence
      // is the one named.
      id = R.id.bigVoice;
      View bigVoice = ViewBindings.findChildViewById(rootView, id);
      if (bigVoice == null) {
        break missingId;
      }

      id = R.id.ivAnimAvatar;
      PPImageView ivAnimAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PPImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.kickOutIcon;
      View kickOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (kickOutIcon == null) {
        break missingId;
      }

      id = R.id.remoteWindowKickOut;
      FrameLayout remoteWindowKickOut = ViewBindings.findChildViewById(rootView, id);
      if (remoteWindowKickOut == null) {
        break missingId;
      }

      id = R.id.rlAnimView;
      RelativeLayout rlAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimView == null) {
        break missingId;
      }

      id = R.id.sdVoiceSpeakingAni;
      CircleAniView sdVoiceSpeakingAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceSpeakingAni == null) {
        break missingId;
      }

      id = R.id.smallVoice;
      View smallVoice = ViewBindings.findChildViewById(rootView, id);
      if (smallVoice == null) {
        break missingId;
      }

      id = R.id.surfaceContainer;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all ten children were found.
      return new VideoConferenceWindowBinding((FrameLayout) rootView, bigVoice, ivAnimAvatar,
          ivAvatar, kickOutIcon, remoteWindowKickOut, rlAnimView, sdVoiceSpeakingAni, smallVoice,
          surfaceContainer, tvUserName);
    }
    // Maps the id to its package:id/entry name for the message; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
