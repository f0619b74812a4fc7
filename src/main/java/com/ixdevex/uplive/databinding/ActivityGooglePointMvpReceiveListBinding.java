/*
 * Gives typed access to the views of the activity_google_point_mvp_receive_list layout, a
 * ConstraintLayout root with seven required children. The inflate overloads create the tree and
 * pass its root to bind, which resolves each child by id and returns a fully populated binding. A
 * child that cannot be found stops bind with a NullPointerException naming its resource, so
 * callers never receive a binding that has unset fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Instances hold plain references and no other state, so the binding is only valid while its view
 * tree is in use.
 */
public final class ActivityGooglePointMvpReceiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btReceiveOneTime;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final PPImageView sdvBg;

  /**
   * This is typed as View, so the binding exposes nothing beyond View methods for this child.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvReceiveRecord;

  @NonNull
  public final TextView txtRecharge;

  /**
   * The constructor performs no lookups or checks, so callers that bypass bind must supply the
   * non-null views themselves.
   */
  public ActivityGooglePointMvpReceiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btReceiveOneTime, @NonNull RecyclerView rvReceiveList,
      @NonNull PPImageView sdvBg, @NonNull View titleBar, @NonNull TextView tvDays,
      @NonNull TextView tvReceiveRecord, @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.btReceiveOneTime = btReceiveOneTime;
    this.rvReceiveList = rvReceiveList;
    this.sdvBg = sdvBg;
    this.titleBar = titleBar;
    this.tvDays = tvDays;
    this.tvReceiveRecord = tvReceiveRecord;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePointMvpReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the new root detached and with no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePointMvpReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind requires for its
    // cast and its child lookups.
    View root = inflater.inflate(R.layout.activity_google_point_mvp_receive_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePointMvpReceiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Children are checked in field order. For example, if rvReceiveList and txtRecharge were both
    // missing, only rvReceiveList would be reported.
    missingId: {
      id = R.id.btReceiveOneTime;
      TextView btReceiveOneTime = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveOneTime == null) {
        break missingId;
      }

      id = R.id.rvReceiveList;
      RecyclerView rvReceiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.sdvBg;
      PPImageView sdvBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvReceiveRecord;
      TextView tvReceiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRecord == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityGooglePointMvpReceiveListBinding((ConstraintLayout) rootView,
          btReceiveOneTime, rvReceiveList, sdvBg, titleBar, tvDays, tvReceiveRecord, txtRecharge);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
