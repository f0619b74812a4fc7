/*
 * Holds typed references to the views of the guardian_seats layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree from that layout and pass it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. When every lookup succeeds, bind hands the found views
 * to the constructor, and callers read them through the public final fields and getRoot, which are
 * set once and never reassigned.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class GuardianSeatsBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind gives the root field below this same
   * object.
   */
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
   * Typed as a TextView whatever its prefix suggests, so code that treats it as an image view will
   * not compile.
   */
  @NonNull
  public final TextView ivUserOpenMessage;

  @NonNull
  public final LinearLayout layoutAudience;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final UpGridView layoutGuardOffline;

  @NonNull
  public final UpGridView layoutGuardOnline;

  @NonNull
  public final LinearLayout layoutHost;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and rootView refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView layoutNoGuardian;

  @NonNull
  public final LinearLayout linearLayoutGuardOffline;

  @NonNull
  public final LinearLayout linearLayoutGuardOnline;

  @NonNull
  public final FrameLayout llToolBar;

  /**
   * This field and tvRight are found under the ids toolbar_title and tv_right, so a search for the
   * id name must use the underscored form rather than the field name.
   */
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

  /**
   * Stores each view as given and checks none of them for null or for belonging to one tree, so
   * callers other than bind must pass non-null views themselves.
   */
  public GuardianSeatsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnConfirmOpen, @NonNull PPImageView ivGuardAvatar,
      @NonNull PPImageView ivGuardAvatarBorder, @NonNull PPImageView ivUserAvatar,
      @NonNull TextView ivUserOpenMessage, @NonNull LinearLayout layoutAudience,
      @NonNull RelativeLayout layoutAvatar, @NonNull UpGridView layoutGuardOffline,
      @NonNull UpGridView layoutGuardOnline, @NonNull LinearLayout layoutHost,
      @NonNull LinearLayout root, @NonNull TextView layoutNoGuardian,
      @NonNull LinearLayout linearLayoutGuardOffline, @NonNull LinearLayout linearLayoutGuardOnline,
      @NonNull FrameLayout llToolBar, @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull TextView txtGuardianBadge, @NonNull TextView txtGuardianStarName,
      @NonNull TextView txtOffline, @NonNull TextView txtOnline, @NonNull Toolbar upToolbar) {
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
    this.root = root;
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

  /**
   * Returns the same LinearLayout that bind received, which is how the ViewBinding contract
   * exposes the whole inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, and the
   * returned root is left unattached for the caller to place.
   */
  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater returns the parent
    // instead of the layout root when asked to attach. The parent is still passed so the root gets
    // layout parameters generated from it.
    View root = inflater.inflate(R.layout.guardian_seats, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianSeatsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Each step writes its id into id before searching, so a failed lookup leaves id holding
    // exactly the missing view's id when the break runs. Lookups run in field order: if btnConfirm
    // and upToolbar are both absent, only btnConfirm is reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none of them carries the id.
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

      // The root needs no lookup because it is rootView itself. A layout whose root is not a
      // LinearLayout fails here with ClassCastException, but only after the eleven lookups before
      // this line have all passed.
      LinearLayout root = (LinearLayout) rootView;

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
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; rootView is cast again for the first
      // argument, so rootView and root end up as the same object.
      return new GuardianSeatsBinding((LinearLayout) rootView, btnConfirm, btnConfirmOpen,
          ivGuardAvatar, ivGuardAvatarBorder, ivUserAvatar, ivUserOpenMessage, layoutAudience,
          layoutAvatar, layoutGuardOffline, layoutGuardOnline, layoutHost, root, layoutNoGuardian,
          linearLayoutGuardOffline, linearLayoutGuardOnline, llToolBar, toolbarTitle, tvRight,
          txtGuardianBadge, txtGuardianStarName, txtOffline, txtOnline, upToolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource error, so a caller that
    // catches by type must expect NullPointerException when the layout lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
