/*
 * Gives typed access to the views of the live_include_message layout. Both inflate methods build
 * the layout and pass its root to bind. bind looks up ten required descendants by id in a fixed
 * order and then creates the binding from them. The first id that is not found stops the search
 * and throws a NullPointerException naming that id. After construction every field is final and
 * nothing is looked up again.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.LiveListView;

/**
 * getRoot returns the top-level LinearLayoutCompat, which is the view a caller adds to the screen
 * or passes back to bind.
 */
public final class LiveIncludeMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout alarmHintLayout;

  @NonNull
  public final ImageView alarmArrow;

  @NonNull
  public final TextView alarmHintMsg;

  @NonNull
  public final TextView alarmHintTitle;

  @NonNull
  public final TextView auditHint;

  @NonNull
  public final ImageView extendMessageListOpen;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final LiveListView messageList;

  @NonNull
  public final ImageView msgSetIcon;

  @NonNull
  public final TextView msgUnRead;

  /**
   * When built by bind, this refers to the same object as rootView, because both come from casting
   * the root.
   */
  @NonNull
  public final LinearLayoutCompat rootCopy;

  /**
   * The parameters are in a different order from the field declarations. Callers must follow this
   * signature, not the field list, and bind passes its arguments in this order.
   */
  public LiveIncludeMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout alarmHintLayout, @NonNull ImageView extendMessageListOpen,
      @NonNull RelativeLayout messageContainer, @NonNull ImageView alarmArrow,
      @NonNull ImageView msgSetIcon, @NonNull LinearLayoutCompat rootCopy,
      @NonNull LiveListView messageList, @NonNull TextView alarmHintMsg,
      @NonNull TextView alarmHintTitle, @NonNull TextView auditHint,
      @NonNull TextView msgUnRead) {
    this.rootView = rootView;
    this.alarmHintLayout = alarmHintLayout;
    this.alarmArrow = alarmArrow;
    this.alarmHintMsg = alarmHintMsg;
    this.alarmHintTitle = alarmHintTitle;
    this.auditHint = auditHint;
    this.extendMessageListOpen = extendMessageListOpen;
    this.messageContainer = messageContainer;
    this.messageList = messageList;
    this.msgSetIcon = msgSetIcon;
    this.msgUnRead = msgUnRead;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing parent still lets the inflater make layout
    // params for the root, and addView below attaches the root only when asked. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Control then reaches
    // the error path below with id still holding the id that failed.
    missingId: {
      id = R.id.clAlarmHint;
      // findChildViewById searches the views under rootView, not rootView itself. If a view has
      // this id but a different class, the typed assignment throws ClassCastException.
      ConstraintLayout alarmHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmHintLayout == null) {
        break missingId;
      }

      id = R.id.extendMessageListOpen;
      ImageView extendMessageListOpen = ViewBindings.findChildViewById(rootView, id);
      if (extendMessageListOpen == null) {
        break missingId;
      }

      id = R.id.flMessageContiner;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.ivAlarmArrow;
      ImageView alarmArrow = ViewBindings.findChildViewById(rootView, id);
      if (alarmArrow == null) {
        break missingId;
      }

      id = R.id.ivMsgSetIcon;
      ImageView msgSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgSetIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type fails here with
      // ClassCastException, but only after the five lookups above have succeeded.
      LinearLayoutCompat rootCopy = (LinearLayoutCompat) rootView;

      id = R.id.rvMsg;
      LiveListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintMsg;
      TextView alarmHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (alarmHintMsg == null) {
        break missingId;
      }

      id = R.id.tvAlarmHintTitle;
      TextView alarmHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmHintTitle == null) {
        break missingId;
      }

      id = R.id.tvAuditHint;
      TextView auditHint = ViewBindings.findChildViewById(rootView, id);
      if (auditHint == null) {
        break missingId;
      }

      id = R.id.tvMsgUnRead;
      TextView msgUnRead = ViewBindings.findChildViewById(rootView, id);
      if (msgUnRead == null) {
        break missingId;
      }

      return new LiveIncludeMessageBinding((LinearLayoutCompat) rootView, alarmHintLayout,
          extendMessageListOpen, messageContainer, alarmArrow, msgSetIcon, rootCopy,
          messageList, alarmHintMsg, alarmHintTitle, auditHint, msgUnRead);
    }
    // For example, if tvAuditHint is absent, the eight lookups before it succeed, id holds
    // R.id.tvAuditHint, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
