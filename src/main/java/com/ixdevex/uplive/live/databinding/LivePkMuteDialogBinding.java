/*
 * Binds the live_pk_mute_dialog layout: a ConstraintLayout root with cancel and OK TextViews, a
 * plain View checkBox, a LinearLayoutCompat and a title TextView. inflate builds the root
 * detached, attaches it when asked and hands it to bind. bind looks up five ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LivePkMuteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  /**
   * Declared as plain View, so whatever view class the layout uses for id checkBox is accepted
   * without a cast failure.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final LinearLayoutCompat checkView;

  @NonNull
  public final TextView tvTitle;

  public LivePkMuteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOK, @NonNull View checkBox, @NonNull LinearLayoutCompat checkView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.checkBox = checkBox;
    this.checkView = checkView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMuteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMuteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pk_mute_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMuteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Snake-case layout ids map to camelCase fields: check_view becomes checkView and tv_title
      // becomes tvTitle. A missing-view message shows the layout spelling.
      id = R.id.check_view;
      LinearLayoutCompat checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, and any other
      // root type throws ClassCastException.
      return new LivePkMuteDialogBinding((ConstraintLayout) rootView, btnCancel, btnOK, checkBox,
          checkView, tvTitle);
    }
    // Only reached through break, so id names the failing lookup, for example btnOK if the OK text
    // is absent while btnCancel exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
