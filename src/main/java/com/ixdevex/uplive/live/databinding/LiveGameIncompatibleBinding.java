/*
 * Binds the live_game_incompatible layout to final typed fields. Its ConstraintLayout root holds a
 * title text, a message text, two TextView buttons and two RoundFrameLayout frames. inflate builds
 * the tree and hands its root to bind. bind finds all six children by id in a fixed order and
 * returns the binding, or throws naming the first id missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.roundview.RoundFrameLayout;

public final class LiveGameIncompatibleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goSettingButton;

  @NonNull
  public final RoundFrameLayout goSettingButtonFrame;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final RoundFrameLayout sureButtonFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the six children without checking them; bind is the path that verifies each exists
   * under the root.
   */
  public LiveGameIncompatibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goSettingButton, @NonNull RoundFrameLayout goSettingButtonFrame,
      @NonNull TextView sureButton, @NonNull RoundFrameLayout sureButtonFrame,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.goSettingButton = goSettingButton;
    this.goSettingButtonFrame = goSettingButtonFrame;
    this.sureButton = sureButton;
    this.sureButtonFrame = sureButtonFrame;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameIncompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameIncompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params while
    // the call still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.live_game_incompatible, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameIncompatibleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each text view is checked before its frame, so the order runs btnGoSetting, btnGoSettingRl,
    // btnSure, btnSureRl, tvMessage, tvTitle. If only the two Sure views are missing, the message
    // names btnSure.
    missingId: {
      id = R.id.btnGoSetting;
      TextView goSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (goSettingButton == null) {
        break missingId;
      }

      id = R.id.btnGoSettingRl;
      RoundFrameLayout goSettingButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (goSettingButtonFrame == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.btnSureRl;
      RoundFrameLayout sureButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (sureButtonFrame == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LiveGameIncompatibleBinding((ConstraintLayout) rootView, goSettingButton,
          goSettingButtonFrame, sureButton, sureButtonFrame, messageText, titleText);
    }
    // Converts the failing id into its resource name so the exception text identifies the view by
    // name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
