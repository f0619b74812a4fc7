/*
 * Gives typed access to the views of the activity_interaction_setting layout: a ConstraintLayout
 * root with a text view, two LinearLayouts, two SwitchCompat toggles and a toolbar view. The
 * inflate overloads build the tree and pass its root to bind. Bind resolves the six required
 * children by id in a fixed order and returns the binding. An absent child ends bind with a
 * NullPointerException naming it, so no field of a returned binding is null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * Fields are final and assigned once, so one binding always refers to the same views.
 */
public final class ActivityInteractionSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here this is typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnClearBadge;

  @NonNull
  public final LinearLayout interacionNotification;

  @NonNull
  public final LinearLayout interactionMessage;

  @NonNull
  public final SwitchCompat interactionNotificationSwitch;

  /**
   * This is typed as a plain View, so any toolbar behaviour needs a cast.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final SwitchCompat recieveSwitch;

  /**
   * The references are copied in without checks, so non-null fields are guaranteed only when
   * construction goes through bind.
   */
  public ActivityInteractionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearBadge, @NonNull LinearLayout interacionNotification,
      @NonNull LinearLayout interactionMessage,
      @NonNull SwitchCompat interactionNotificationSwitch, @NonNull View layoutToolBar,
      @NonNull SwitchCompat recieveSwitch) {
    this.rootView = rootView;
    this.btnClearBadge = btnClearBadge;
    this.interacionNotification = interacionNotification;
    this.interactionMessage = interactionMessage;
    this.interactionNotificationSwitch = interactionNotificationSwitch;
    this.layoutToolBar = layoutToolBar;
    this.recieveSwitch = recieveSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned detached and has no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root itself, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_interaction_setting, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups stop at the first failure. For example, with interacionNotification and
    // layoutToolBar both absent, only interacionNotification is reported.
    missingId: {
      id = R.id.btnClearBadge;
      TextView btnClearBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBadge == null) {
        break missingId;
      }

      id = R.id.interacionNotification;
      LinearLayout interacionNotification = ViewBindings.findChildViewById(rootView, id);
      if (interacionNotification == null) {
        break missingId;
      }

      id = R.id.interactionMessage;
      LinearLayout interactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (interactionMessage == null) {
        break missingId;
      }

      id = R.id.interactionNotificationSwitch;
      SwitchCompat interactionNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (interactionNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.recieveSwitch;
      SwitchCompat recieveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recieveSwitch == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new ActivityInteractionSettingBinding((ConstraintLayout) rootView, btnClearBadge,
          interacionNotification, interactionMessage, interactionNotificationSwitch,
          layoutToolBar, recieveSwitch);
    }
    // Reached only by a break, so id identifies the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
