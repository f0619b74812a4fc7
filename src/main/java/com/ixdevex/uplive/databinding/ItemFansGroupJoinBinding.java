/*
 * Holds typed references to the views of the item_fans_group_join layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds the 15 required children by id in declaration order and constructs the binding only
 * if all of them are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The fields are final and set once, so each instance stays tied to a single
 * inflated tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

/**
 * getRoot returns the LinearLayout handed to bind, and the other fields are views found beneath
 * it.
 */
public final class ItemFansGroupJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as the project's own FansGroupMemberMetal type, so callers can use that widget's methods
   * without a cast.
   */
  @NonNull
  public final FansGroupMemberMetal fansMetal;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutFansDes;

  @NonNull
  public final LinearLayout layoutLiveFlag;

  /**
   * A ConstraintLayout nested somewhere under the LinearLayout root, found by id like the leaf
   * views.
   */
  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final TextView liveFlag;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressDesc;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtFansGroupAutoRenew;

  @NonNull
  public final TextView txtFansGroupDeadTime;

  @NonNull
  public final TextView txtFansGroupPay;

  @NonNull
  public final TextView txtFansGroupPoint;

  @NonNull
  public final TextView txtName;

  public ItemFansGroupJoinBinding(@NonNull LinearLayout rootView,
      @NonNull FansGroupMemberMetal fansMetal, @NonNull ImageView ivCheck,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutFansDes,
      @NonNull LinearLayout layoutLiveFlag, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull TextView liveFlag, @NonNull ProgressBar progress, @NonNull TextView progressDesc,
      @NonNull TextView txtDays, @NonNull TextView txtFansGroupAutoRenew,
      @NonNull TextView txtFansGroupDeadTime, @NonNull TextView txtFansGroupPay,
      @NonNull TextView txtFansGroupPoint, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.fansMetal = fansMetal;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.layoutFansDes = layoutFansDes;
    this.layoutLiveFlag = layoutLiveFlag;
    this.layoutUserInfo = layoutUserInfo;
    this.liveFlag = liveFlag;
    this.progress = progress;
    this.progressDesc = progressDesc;
    this.txtDays = txtDays;
    this.txtFansGroupAutoRenew = txtFansGroupAutoRenew;
    this.txtFansGroupDeadTime = txtFansGroupDeadTime;
    this.txtFansGroupPay = txtFansGroupPay;
    this.txtFansGroupPoint = txtFansGroupPoint;
    this.txtName = txtName;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are ignored until some
    // container adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root itself while still using parent, if given,
    // to build its layout params.
    View root = inflater.inflate(R.layout.item_fans_group_join, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent is therefore fine only while
      // attachToParent is false.
      parent.addView(root);
    }
    // The binding is built from the inflated root, never from parent, so getRoot is the item view
    // itself.
    return bind(root);
  }

  /**
   * Checks the 15 required children in declaration order; the first one missing ends the search
   * and the call throws.
   */
  @NonNull
  public static ItemFansGroupJoinBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path after the block can report which
      // view was missing.
      id = R.id.fansMetal;
      // findChildViewById returns null when no view beneath rootView has this id. A view with this
      // id but of another type fails with a ClassCastException at the assignment.
      FansGroupMemberMetal fansMetal = ViewBindings.findChildViewById(rootView, id);
      if (fansMetal == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutFansDes;
      LinearLayout layoutFansDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansDes == null) {
        break missingId;
      }

      id = R.id.layoutLiveFlag;
      LinearLayout layoutLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveFlag == null) {
        break missingId;
      }

      // Example: if the first five views are found but layoutUserInfo is absent, the later nine
      // lookups are skipped, and the message names layoutUserInfo.
      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.liveFlag;
      TextView liveFlag = ViewBindings.findChildViewById(rootView, id);
      if (liveFlag == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressDesc;
      TextView progressDesc = ViewBindings.findChildViewById(rootView, id);
      if (progressDesc == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtFansGroupAutoRenew;
      TextView txtFansGroupAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupAutoRenew == null) {
        break missingId;
      }

      id = R.id.txtFansGroupDeadTime;
      TextView txtFansGroupDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupDeadTime == null) {
        break missingId;
      }

      id = R.id.txtFansGroupPay;
      TextView txtFansGroupPay = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupPay == null) {
        break missingId;
      }

      id = R.id.txtFansGroupPoint;
      TextView txtFansGroupPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupPoint == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemFansGroupJoinBinding((LinearLayout) rootView, fansMetal, ivCheck, ivPhoto,
          layoutFansDes, layoutLiveFlag, layoutUserInfo, liveFlag, progress, progressDesc, txtDays,
          txtFansGroupAutoRenew, txtFansGroupDeadTime, txtFansGroupPay, txtFansGroupPoint, txtName);
    }
    // Only reachable through a break, so id holds the first missing view. getResourceName throws
    // Resources.NotFoundException if these resources cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name;
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
