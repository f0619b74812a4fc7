/*
 * Holds the views of the guardian seats screen: the root LinearLayout plus twenty-two children
 * found by id, among them text views, image views, nested layouts, two UpGridView grids and an
 * androidx Toolbar. The inflate overloads create the root and pass it to bind, which searches for
 * each id in a fixed order, stops at the first that is absent and throws with that id's name.
 * rootView and rootContainer refer to one object. Every field is final and set once in the
 * constructor, so a binding keeps the same views for its whole life.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class GuardianSeatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirmOpen;

  @NonNull
  public final PPImageView ivGuardAvatar;

  @NonNull
  public final PPImageView ivGuardAvatarBorder;

  @NonNull
  public final PPImageView ivUserAvatar;

  /**
   * A TextView despite the iv prefix, so it cannot be used where an image view is expected.
   */
  @NonNull
  public final TextView ivUserOpenMessage;

  @NonNull
  public final LinearLayout layoutAudience;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * An UpGridView, like layoutGuardOnline; linearLayoutGuardOffline and linearLayoutGuardOnline
   * are separate LinearLayouts found by their own ids.
   */
  @NonNull
  public final UpGridView layoutGuardOffline;

  @NonNull
  public final UpGridView layoutGuardOnline;

  @NonNull
  public final LinearLayout layoutHost;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * A TextView, not a container, even though its name begins with layout.
   */
  @NonNull
  public final TextView layoutNoGuardian;

  @NonNull
  public final LinearLayout linearLayoutGuardOffline;

  @NonNull
  public final LinearLayout linearLayoutGuardOnline;

  /**
   * A FrameLayout despite the ll prefix.
   */
  @NonNull
  public final FrameLayout llToolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtGuardianBadge;

  @NonNull
  public final TextView txtGuardianStarName;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final Toolbar upToolbar;

  public GuardianSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnConfirmOpen, @NonNull PPImageView ivGuardAvatar,
      @NonNull PPImageView ivGuardAvatarBorder, @NonNull PPImageView ivUserAvatar,
      @NonNull TextView ivUserOpenMessage, @NonNull LinearLayout layoutAudience,
      @NonNull RelativeLayout layoutAvatar, @NonNull UpGridView layoutGuardOffline,
      @NonNull UpGridView layoutGuardOnline, @NonNull LinearLayout layoutHost,
      @NonNull LinearLayout rootContainer, @NonNull TextView layoutNoGuardian,
      @NonNull LinearLayout linearLayoutGuardOffline,
      @NonNull LinearLayout linearLayoutGuardOnline, @NonNull FrameLayout llToolBar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull TextView txtGuardianBadge,
      @NonNull TextView txtGuardianStarName, @NonNull TextView txtOffline,
      @NonNull TextView txtOnline, @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmOpen = btnConfirmOpen;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardAvatarBorder = ivGuardAvatarBorder;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserOpenMessage = ivUserOpenMessage;
    this.layoutAudience = layoutAudience;
    this.layoutAvatar = layoutAvatar;
    this.layoutGuardOffline = layoutGuardOffline;
    this.layoutGuardOnline = layoutGuardOnline;
    this.layoutHost = layoutHost;
    this.rootContainer = rootContainer;
    this.layoutNoGuardian = layoutNoGuardian;
    this.linearLayoutGuardOffline = linearLayoutGuardOffline;
    this.linearLayoutGuardOnline = linearLayoutGuardOnline;
    this.llToolBar = llToolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtGuardianBadge = txtGuardianBadge;
    this.txtGuardianStarName = txtGuardianStarName;
    this.txtOffline = txtOffline;
    this.txtOnline = txtOnline;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and attaching happens in
    // the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianSeatsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if layoutHost is absent, the ten lookups before it succeed, the rest are skipped
    // and the message names layoutHost. A view that has the id but is of another class fails
    // instead with ClassCastException when it is assigned to its typed local.
    missingId: {
      // When several views are absent, only the first in this sequence is reported, so adding it
      // back may expose the next missing one on the following run.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmOpen;
      TextView btnConfirmOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOpen == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatar;
      PPImageView ivGuardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatar == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatarBorder;
      PPImageView ivGuardAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserOpenMessage;
      TextView ivUserOpenMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOpenMessage == null) {
        break missingId;
      }

      id = R.id.layoutAudience;
      LinearLayout layoutAudience = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudience == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGuardOffline;
      UpGridView layoutGuardOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuardOffline == null) {
        break missingId;
      }

      id = R.id.layoutGuardOnline;
      UpGridView layoutGuardOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuardOnline == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      LinearLayout layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      // Taken from the root itself, so this cast, not a lookup, is where a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.layoutNoGuardian;
      TextView layoutNoGuardian = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGuardian == null) {
        break missingId;
      }

      id = R.id.linearLayoutGuardOffline;
      LinearLayout linearLayoutGuardOffline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGuardOffline == null) {
        break missingId;
      }

      id = R.id.linearLayoutGuardOnline;
      LinearLayout linearLayoutGuardOnline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGuardOnline == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      FrameLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // This id and tv_right use underscores, unlike the field names; the layout must define these
      // exact ids, and an error reports them in this form.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtGuardianBadge;
      TextView txtGuardianBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianBadge == null) {
        break missingId;
      }

      id = R.id.txtGuardianStarName;
      TextView txtGuardianStarName = ViewBindings.findChildViewById(rootView, id);
      if (txtGuardianStarName == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      // Typed as the androidx Toolbar, so the view with this id must be that class or a subclass.
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Many arguments share a type, ten of them TextViews, so swapped positions would still
      // compile; keep this order identical to the constructor's parameter list.
      return new GuardianSeatsBinding((LinearLayout) rootView, btnConfirm, btnConfirmOpen,
          ivGuardAvatar, ivGuardAvatarBorder, ivUserAvatar, ivUserOpenMessage, layoutAudience,
          layoutAvatar, layoutGuardOffline, layoutGuardOnline, layoutHost, rootContainer,
          layoutNoGuardian, linearLayoutGuardOffline, linearLayoutGuardOnline, llToolBar,
          toolbarTitle, tvRight, txtGuardianBadge, txtGuardianStarName, txtOffline, txtOnline,
          upToolbar);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id by
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
