/*
 * Gives typed access to the views of the activity_greeting_setting layout: a ConstraintLayout root
 * holding a button, two LinearLayouts, two SwitchCompat toggles and a toolbar view. The inflate
 * methods create the tree and delegate to bind, which looks up the six required children in a
 * fixed order and constructs the binding. A missing child makes bind throw a NullPointerException
 * with that child's resource name, so a returned binding never has a null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * All fields are final, so a binding cannot be pointed at a different tree after it is built.
 */
public final class ActivityGreetingSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearBadge;

  @NonNull
  public final LinearLayout greetNotification;

  @NonNull
  public final LinearLayout interactionMessage;

  @NonNull
  public final SwitchCompat interactionNotificationSwitch;

  /**
   * This is kept as a plain View, so toolbar-specific methods need a cast.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final SwitchCompat recieveSwitch;

  /**
   * The views are assigned exactly as given, with no validation, so bind is the path that ensures
   * each one was actually found.
   */
  public ActivityGreetingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearBadge, @NonNull LinearLayout greetNotification,
      @NonNull LinearLayout interactionMessage,
      @NonNull SwitchCompat interactionNotificationSwitch, @NonNull View layoutToolBar,
      @NonNull SwitchCompat recieveSwitch) {
    this.rootView = rootView;
    this.btnClearBadge = btnClearBadge;
    this.greetNotification = greetNotification;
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
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the returned view is the layout root rather
    // than parent, and bind can cast it.
    View root = inflater.inflate(R.layout.activity_greeting_setting, parent, false);
    if (attachToParent) {
      // attachToParent is honoured only with a non-null parent, and a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only the first absent child is reported. If both greetNotification and recieveSwitch were
    // absent, the error would name greetNotification.
    missingId: {
      id = R.id.btnClearBadge;
      Button btnClearBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBadge == null) {
        break missingId;
      }

      id = R.id.greetNotification;
      LinearLayout greetNotification = ViewBindings.findChildViewById(rootView, id);
      if (greetNotification == null) {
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

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException.
      return new ActivityGreetingSettingBinding((ConstraintLayout) rootView, btnClearBadge,
          greetNotification, interactionMessage, interactionNotificationSwitch, layoutToolBar,
          recieveSwitch);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
