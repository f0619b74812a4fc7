/*
 * Binds the room title editing window under a ConstraintLayout root: a complete button, a close
 * icon, labels for the current and new title, the current title text, an EditText for the new
 * title and a character count label. inflate builds the tree from the layout resource and hands it
 * to bind, which checks seven IDs in order and throws if any is missing. Every field is final and
 * non-null once bind returns, so callers can read them without null checks.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class WindowRoomTitleModifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final TextView currentTitleContent;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final EditText newTitleEditText;

  @NonNull
  public final TextView textCount;

  public WindowRoomTitleModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView close, @NonNull TextView currentTitle,
      @NonNull TextView currentTitleContent, @NonNull TextView newTitle,
      @NonNull EditText newTitleEditText, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.close = close;
    this.currentTitle = currentTitle;
    this.currentTitleContent = currentTitleContent;
    this.newTitle = newTitle;
    this.newTitleEditText = newTitleEditText;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRoomTitleModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowRoomTitleModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root joins it is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.window_room_title_modify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRoomTitleModifyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn and stops at the first missing ID.
    int id;
    // Seven lookups in field order; textCount is the last to be checked, so it is reported missing
    // only after the other six views were all found.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currentTitle;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      id = R.id.currentTitleContent;
      TextView currentTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (currentTitleContent == null) {
        break missingId;
      }

      id = R.id.newTitle;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.newTitleEditText;
      // The view with this ID must be an EditText or subclass, otherwise the assignment throws
      // ClassCastException.
      EditText newTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (newTitleEditText == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new WindowRoomTitleModifyBinding((ConstraintLayout) rootView, btnComplete, close,
          currentTitle, currentTitleContent, newTitle, newTitleEditText, textCount);
    }
    // id still names the failed lookup, which getResourceName turns into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
