/*
 * Binds the dialog_google_points_diamond_and_mvp_member layout to a ConstraintLayout root, two
 * ImageViews and three TextViews. Instances come only through bind, either directly or by way of
 * inflate. bind looks up the five children by id in declaration order and builds the binding only
 * when each is present; the first absent one ends binding with a NullPointerException that carries
 * its resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogGooglePointsDiamondAndMvpMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final TextView tvReceiveDiamond;

  @NonNull
  public final TextView tvReceiveMember;

  public DialogGooglePointsDiamondAndMvpMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlag, @NonNull TextView tvPointsTip,
      @NonNull TextView tvReceiveDiamond, @NonNull TextView tvReceiveMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.tvPointsTip = tvPointsTip;
    this.tvReceiveDiamond = tvReceiveDiamond;
    this.tvReceiveMember = tvReceiveMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned on its own, without
   * LayoutParams from a container.
   */
  @NonNull
  public static DialogGooglePointsDiamondAndMvpMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the result is the layout root rather than parent, then
   * attaches it by hand; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static DialogGooglePointsDiamondAndMvpMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_google_points_diamond_and_mvp_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePointsDiamondAndMvpMemberBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches below rootView and not rootView itself, and the result is cast
      // to the variable's type, so a view of another class throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvPointsTip;
      TextView tvPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.tvReceiveDiamond;
      TextView tvReceiveDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDiamond == null) {
        break missingId;
      }

      id = R.id.tvReceiveMember;
      TextView tvReceiveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMember == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogGooglePointsDiamondAndMvpMemberBinding((ConstraintLayout) rootView, ivClose,
          ivFlag, tvPointsTip, tvReceiveDiamond, tvReceiveMember);
    }
    // Turns the failing int id into its full resource name, for example one ending in id/ivFlag,
    // so the exception points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
