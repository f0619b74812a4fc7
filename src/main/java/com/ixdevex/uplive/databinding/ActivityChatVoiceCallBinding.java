/*
 * Binds the activity_chat_voice_call layout. inflate creates the view tree and passes its root to
 * bind, which looks up twelve required child views by id. bind returns a binding holding them with
 * the ConstraintLayout root, or throws a NullPointerException naming the first id not found.
 * Several fields are renamed from their ids: for example, avatarImage comes from sdAvatar and
 * titleText from tv_titel.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ActivityChatVoiceCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * micSwitch and volumeSwitch are found under is_mic_switch and is_volume_switch.
   */
  @NonNull
  public final CheckBox micSwitch;

  @NonNull
  public final CheckBox volumeSwitch;

  /**
   * The four ImageViews come from iv_agree, iv_close, iv_refuse and iv_small.
   */
  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView refuseImage;

  @NonNull
  public final ImageView smallImage;

  /**
   * onLayout and waitLayout are LinearLayoutCompat views found under ll_on and ll_wait.
   */
  @NonNull
  public final LinearLayoutCompat onLayout;

  @NonNull
  public final LinearLayoutCompat waitLayout;

  /**
   * avatarImage is a PPImageView from com.belderia.image.core.view, so the layout must use that
   * class or a subclass under sdAvatar.
   */
  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final TextView nameText;

  /**
   * timeStateText and nameText come from tv_time_state and tv_name.
   */
  @NonNull
  public final TextView timeStateText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the views as given; only bind checks that each was found.
   */
  public ActivityChatVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox micSwitch, @NonNull CheckBox volumeSwitch, @NonNull ImageView agreeImage,
      @NonNull ImageView closeImage, @NonNull ImageView refuseImage, @NonNull ImageView smallImage,
      @NonNull LinearLayoutCompat onLayout, @NonNull LinearLayoutCompat waitLayout,
      @NonNull PPImageView avatarImage, @NonNull TextView nameText, @NonNull TextView timeStateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.micSwitch = micSwitch;
    this.volumeSwitch = volumeSwitch;
    this.agreeImage = agreeImage;
    this.closeImage = closeImage;
    this.refuseImage = refuseImage;
    this.smallImage = smallImage;
    this.onLayout = onLayout;
    this.waitLayout = waitLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeStateText = timeStateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give back the inflated tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_chat_voice_call, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVoiceCallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run top to bottom and each stores its id first; if iv_close is missing, the three
    // earlier views have already been found and the message names iv_close.
    missingId: {
      id = R.id.is_mic_switch;
      CheckBox micSwitch = ViewBindings.findChildViewById(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }

      id = R.id.is_volume_switch;
      CheckBox volumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (volumeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView agreeImage = ViewBindings.findChildViewById(rootView, id);
      if (agreeImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView refuseImage = ViewBindings.findChildViewById(rootView, id);
      if (refuseImage == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.ll_on;
      LinearLayoutCompat onLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLayout == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayoutCompat waitLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitLayout == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      // A view found under sdAvatar that is not a PPImageView fails here with ClassCastException
      // instead of the missing-id error.
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time_state;
      TextView timeStateText = ViewBindings.findChildViewById(rootView, id);
      if (timeStateText == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChatVoiceCallBinding((ConstraintLayout) rootView, micSwitch, volumeSwitch,
          agreeImage, closeImage, refuseImage, smallImage, onLayout, waitLayout, avatarImage,
          nameText, timeStateText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
