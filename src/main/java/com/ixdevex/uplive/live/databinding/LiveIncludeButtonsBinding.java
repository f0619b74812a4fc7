/*
 * Binds the live_include_buttons layout, whose root is a RelativeLayout, to typed fields for its
 * chat and show-more controls and their containers. inflate creates the view tree and passes its
 * root to bind. bind looks up six children by id, casts the root and builds the object; a missing
 * child ends bind with a NullPointerException naming its id. LiveIncludeBottomBinding.bind also
 * calls bind here on its rlBtns view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeButtonsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final ImageView btnShowMore;

  @NonNull
  public final ConstraintLayout btnShowMoreLayout;

  @NonNull
  public final ImageView ivMoreBadge;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llChatContatiner;

  /**
   * The same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout rlBtns;

  public LiveIncludeButtonsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChat,
      @NonNull ImageView btnShowMore, @NonNull ConstraintLayout btnShowMoreLayout,
      @NonNull ImageView ivMoreBadge, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llChatContatiner, @NonNull RelativeLayout rlBtns) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnShowMore = btnShowMore;
    this.btnShowMoreLayout = btnShowMoreLayout;
    this.ivMoreBadge = ivMoreBadge;
    this.llBtns = llBtns;
    this.llChatContatiner = llChatContatiner;
    this.rlBtns = rlBtns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-addView pattern as the other bindings. The returned root is the
    // layout root, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_include_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so that its id can be reported.
    int id;
    // Ids are checked from btnChat to llChatContatiner, and the first absent one is the id
    // reported below.
    missingId: {
      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      ImageView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnShowMoreLayout;
      ConstraintLayout btnShowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreLayout == null) {
        break missingId;
      }

      id = R.id.ivMoreBadge;
      ImageView ivMoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBadge == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llChatContatiner;
      LinearLayout llChatContatiner = ViewBindings.findChildViewById(rootView, id);
      if (llChatContatiner == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass; a root of another type throws a
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlBtns = (RelativeLayout) rootView;

      return new LiveIncludeButtonsBinding(rlBtns, btnChat, btnShowMore,
          btnShowMoreLayout, ivMoreBadge, llBtns, llChatContatiner, rlBtns);
    }
    // id still holds the id of the lookup that failed, since each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
