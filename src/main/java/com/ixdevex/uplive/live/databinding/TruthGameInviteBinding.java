/*
 * Binds the truth_game_invite layout, whose ConstraintLayout root holds eleven required children:
 * a button, images, divider views, a time row and several texts. bind resolves them one by one in
 * declaration order. Each step first stores the id it is about to search, so a failure leaves the
 * missing id behind for the exception. The two inflate overloads only create the tree and hand its
 * root to bind. The holder's fields never change after construction.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class TruthGameInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAboutToStart;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final ImageView tvPeopleIcon;

  @NonNull
  public final TextView tvPeoples;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, without checking them. bind is the path that guarantees they
   * were all found under the same root.
   */
  public TruthGameInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView ivClose, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llTime, @NonNull TextView tvAboutToStart, @NonNull TextView tvHint,
      @NonNull TextView tvLeftTime, @NonNull ImageView tvPeopleIcon, @NonNull TextView tvPeoples,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.llTime = llTime;
    this.tvAboutToStart = tvAboutToStart;
    this.tvHint = tvHint;
    this.tvLeftTime = tvLeftTime;
    this.tvPeopleIcon = tvPeopleIcon;
    this.tvPeoples = tvPeoples;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value while using
    // parent for layout params. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.truth_game_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eleven lookups run in the order of the constructor's parameters. Each failure skips
      // every lookup after it, so a layout missing several views only ever reports the first of
      // them.
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are declared as plain View, so any view class carrying these ids is
      // accepted. The other lookups require their declared widget type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAboutToStart;
      TextView tvAboutToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutToStart == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvPeopleIcon;
      // The declared type is ImageView. A view with this id of another class throws
      // ClassCastException on assignment rather than going through the missing-id exception.
      ImageView tvPeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleIcon == null) {
        break missingId;
      }

      id = R.id.tvPeoples;
      TextView tvPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A non-ConstraintLayout root
      // therefore raises ClassCastException here, not earlier.
      return new TruthGameInviteBinding((ConstraintLayout) rootView, btnBottom, ivClose, line1,
          line2, llTime, tvAboutToStart, tvHint, tvLeftTime, tvPeopleIcon, tvPeoples, tvTitle);
    }
    // Say btnBottom through tvHint are present but tvLeftTime is missing. id then still equals
    // R.id.tvLeftTime, the last four lookups are skipped, and the message names tvLeftTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
