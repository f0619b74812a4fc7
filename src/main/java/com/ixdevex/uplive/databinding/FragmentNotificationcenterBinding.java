/*
 * Wraps the fragment_notificationcenter layout, exposing its thirteen required child views
 * (buttons, alarm-hint parts, title bar, badge text and the message list container) as final typed
 * fields. inflate creates the tree and hands it to bind. bind resolves every child by ID and
 * builds the wrapper only if all of them exist; otherwise it throws a NullPointerException that
 * names the first missing one. The object keeps only these references, so each inflation or bind
 * call yields an independent wrapper for one view tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentNotificationcenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnClearMessage;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final ConstraintLayout clAlarmHint;

  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivMsgSetIcon;

  @NonNull
  public final ConstraintLayout layoutScrollToolBar;

  @NonNull
  public final FrameLayout messageListContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlarmHintMsg;

  @NonNull
  public final TextView tvAlarmHintTitle;

  @NonNull
  public final TextView txtBadge;

  public FragmentNotificationcenterBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull ImageView btnClearMessage, @NonNull ImageView btnContacts,
      @NonNull ConstraintLayout clAlarmHint, @NonNull ImageView ivAlarmArrow,
      @NonNull ImageView ivMsgSetIcon, @NonNull ConstraintLayout layoutScrollToolBar,
      @NonNull FrameLayout messageListContainer, @NonNull RelativeLayout rlTitle,
      @NonNull TextView title, @NonNull TextView tvAlarmHintMsg, @NonNull TextView tvAlarmHintTitle,
      @NonNull TextView txtBadge) {
    this.root = root;
    this.back = back;
    this.btnClearMessage = btnClearMessage;
    this.btnContacts = btnContacts;
    this.clAlarmHint = clAlarmHint;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivMsgSetIcon = ivMsgSetIcon;
    this.layoutScrollToolBar = layoutScrollToolBar;
    this.messageListContainer = messageListContainer;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvAlarmHintMsg = tvAlarmHintMsg;
    this.tvAlarmHintTitle = tvAlarmHintTitle;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout that bind received, so it is the view to return from
    // a fragment's onCreateView or to add to a container.
    return root;
  }

  @NonNull
  public static FragmentNotificationcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML produce no layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching even when attachToParent is true, so parent can
    // supply layout parameters and the add is done explicitly. A null parent combined with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_notificationcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationcenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. Views after a missing one
      // are never checked, so a layout missing both back and txtBadge reports only back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnClearMessage;
      ImageView btnClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMessage == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.clAlarmHint;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // A view with this ID but of another class fails with a ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clAlarmHint = ViewBindings.findChildViewById(rootView, id);
      if (clAlarmHint == null) {
        break missingId;
      }

      id = R.id.ivAlarmArrow;
      ImageView ivAlarmArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmArrow == null) {
        break missingId;
      }

      id = R.id.ivMsgSetIcon;
      ImageView ivMsgSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSetIcon == null) {
        break missingId;
      }

      id = R.id.layoutScrollToolBar;
      ConstraintLayout layoutScrollToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollToolBar == null) {
        break missingId;
      }

      id = R.id.messageListContainer;
      FrameLayout messageListContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageListContainer == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintMsg;
      TextView tvAlarmHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmHintMsg == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintTitle;
      TextView tvAlarmHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmHintTitle == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed, independent of the
      // child checks above.
      return new FragmentNotificationcenterBinding((ConstraintLayout) rootView, back, btnClearMessage,
          btnContacts, clAlarmHint, ivAlarmArrow, ivMsgSetIcon, layoutScrollToolBar,
          messageListContainer, rlTitle, title, tvAlarmHintMsg, tvAlarmHintTitle, txtBadge);
    }
    // id still holds the ID whose lookup failed. For example, if every view through ivMsgSetIcon
    // is found but layoutScrollToolBar is absent, id is R.id.layoutScrollToolBar and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
