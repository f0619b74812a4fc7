/*
 * Wraps the fragment_notificationsettings layout, exposing its notification switches, its two push
 * text views and the llDnd container as final typed fields. The inflate overloads create the tree
 * and delegate to bind. bind looks up twelve children by ID and returns a wrapper only when all
 * are present; otherwise it throws a NullPointerException naming the first absent one. The root
 * here is a LinearLayout held in the rootView field, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentNotificationsettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat dontDisturbSwitch;

  @NonNull
  public final SwitchCompat feedMessageSwitch;

  @NonNull
  public final SwitchCompat gameNotificationSwitch;

  @NonNull
  public final SwitchCompat imGroupInvitationSwitch;

  @NonNull
  public final SwitchCompat imNotificationSwitch;

  @NonNull
  public final LinearLayout llDnd;

  @NonNull
  public final SwitchCompat officialsPushSwitch;

  @NonNull
  public final SwitchCompat pushPersonalSwitch;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final TextView txtDescPush;

  @NonNull
  public final TextView txtTitlePush;

  @NonNull
  public final SwitchCompat vipNotificationSwitch;

  public FragmentNotificationsettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat dontDisturbSwitch, @NonNull SwitchCompat feedMessageSwitch,
      @NonNull SwitchCompat gameNotificationSwitch,
      @NonNull SwitchCompat imGroupInvitationSwitch,
      @NonNull SwitchCompat imNotificationSwitch, @NonNull LinearLayout llDnd,
      @NonNull SwitchCompat officialsPushSwitch, @NonNull SwitchCompat pushPersonalSwitch,
      @NonNull SwitchCompat pushSwitch, @NonNull TextView txtDescPush,
      @NonNull TextView txtTitlePush, @NonNull SwitchCompat vipNotificationSwitch) {
    this.rootView = rootView;
    this.dontDisturbSwitch = dontDisturbSwitch;
    this.feedMessageSwitch = feedMessageSwitch;
    this.gameNotificationSwitch = gameNotificationSwitch;
    this.imGroupInvitationSwitch = imGroupInvitationSwitch;
    this.imNotificationSwitch = imNotificationSwitch;
    this.llDnd = llDnd;
    this.officialsPushSwitch = officialsPushSwitch;
    this.pushPersonalSwitch = pushPersonalSwitch;
    this.pushSwitch = pushSwitch;
    this.txtDescPush = txtDescPush;
    this.txtTitlePush = txtTitlePush;
    this.vipNotificationSwitch = vipNotificationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned LinearLayout is the same object bind was given, so it is the view a fragment
    // should return or attach.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout_ attributes get no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added explicitly on
    // the next line, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_notificationsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The twelve lookups run in field order and the block is left at the first null, so later
      // IDs are never checked once one fails.
      id = R.id.dontDisturbSwitch;
      SwitchCompat dontDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.feedMessageSwitch;
      SwitchCompat feedMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (feedMessageSwitch == null) {
        break missingId;
      }

      id = R.id.gameNotificationSwitch;
      SwitchCompat gameNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.imGroupInvitationSwitch;
      SwitchCompat imGroupInvitationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imGroupInvitationSwitch == null) {
        break missingId;
      }

      id = R.id.imNotificationSwitch;
      SwitchCompat imNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.llDnd;
      // llDnd is looked up like the switches. Because the found view is cast to the declared type,
      // a view with this ID that is not a LinearLayout throws a ClassCastException instead of the
      // missing-view error.
      LinearLayout llDnd = ViewBindings.findChildViewById(rootView, id);
      if (llDnd == null) {
        break missingId;
      }

      id = R.id.officialsPushSwitch;
      SwitchCompat officialsPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (officialsPushSwitch == null) {
        break missingId;
      }

      id = R.id.pushPersonalSwitch;
      SwitchCompat pushPersonalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushPersonalSwitch == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.txtDescPush;
      TextView txtDescPush = ViewBindings.findChildViewById(rootView, id);
      if (txtDescPush == null) {
        break missingId;
      }

      id = R.id.txtTitlePush;
      TextView txtTitlePush = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePush == null) {
        break missingId;
      }

      id = R.id.vipNotificationSwitch;
      SwitchCompat vipNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vipNotificationSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise it throws a
      // ClassCastException after all child lookups have succeeded.
      return new FragmentNotificationsettingsBinding((LinearLayout) rootView, dontDisturbSwitch,
          feedMessageSwitch, gameNotificationSwitch, imGroupInvitationSwitch, imNotificationSwitch,
          llDnd, officialsPushSwitch, pushPersonalSwitch, pushSwitch, txtDescPush, txtTitlePush,
          vipNotificationSwitch);
    }
    // id is the ID assigned just before the failed lookup. For example, with every switch present
    // but txtDescPush missing, id is R.id.txtDescPush and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
