/*
 * Gives typed access to the dialog_invite_friends_play_game layout: the ConstraintLayout root plus
 * seven children, among them a nested ConstraintLayout, a RecyclerView and a LinearLayout. Either
 * inflate overload inflates the tree and passes its root to bind. bind resolves the seven ids one
 * after another and constructs the binding only if every lookup succeeds. All fields are final, so
 * one instance always refers to one inflated tree. It holds no adapter or data of its own; it only
 * exposes the views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogInviteFriendsPlayGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id contentFriendsView. This is a second ConstraintLayout found below the root,
   * separate from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from id inviteFriendsList. This binding only exposes the RecyclerView and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from id llNoData. It must be a LinearLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Filled from id tvToast, a plain TextView in the layout.
   */
  @NonNull
  public final TextView toastText;

  /**
   * Filled from id txtDes, the last view looked up in bind.
   */
  @NonNull
  public final TextView descriptionText;

  public DialogInviteFriendsPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull RecyclerView friendsList, @NonNull TextView titleText,
      @NonNull LinearLayout noDataLayout, @NonNull TextView toastText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.friendsList = friendsList;
    this.titleText = titleText;
    this.noDataLayout = noDataLayout;
    this.toastText = toastText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFriendsPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFriendsPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_invite_friends_play_game, parent, false);
    // When true, the caller must pass a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFriendsPlayGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Every lookup stores its id first. After a break, id therefore holds exactly the id whose
      // view was not found.
      id = R.id.contentFriendsView;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inviteFriendsClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.inviteFriendsList;
      RecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.inviteFriendsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Lookups run in a fixed order, so the first missing view in that order is the one reported.
      // For example, if llNoData and tvToast are both absent, the break happens here and tvToast
      // is never checked.
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogInviteFriendsPlayGameBinding((ConstraintLayout) rootView, contentLayout,
          closeIcon, friendsList, titleText, noDataLayout, toastText, descriptionText);
    }
    // getResourceName turns the remaining numeric id into its package:type/entry name. That name
    // becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
