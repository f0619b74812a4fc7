/*
 * Gives typed access to the views of the activity_google_point_diamond_receive_list layout, whose
 * root is a ConstraintLayout with eight required children. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. Bind finds each child by id and builds
 * the binding, and it can also be called on a root that was inflated elsewhere. If any child is
 * absent, bind throws a NullPointerException that names that id, so a binding that is returned has
 * every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Every field is final and set once, so one instance stays tied to the single view tree it was
 * built from.
 */
public final class ActivityGooglePointDiamondReceiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btReceiveOneTime;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final PPImageView sdvBg;

  /**
   * This is typed as a plain View rather than a widget class, so callers must cast it before using
   * any widget-specific methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvReceiveRecord;

  @NonNull
  public final TextView txtRecharge;

  public ActivityGooglePointDiamondReceiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btReceiveOneTime, @NonNull ImageView ivDiamond,
      @NonNull RecyclerView rvReceiveList, @NonNull PPImageView sdvBg, @NonNull View titleBar,
      @NonNull TextView tvDiamond, @NonNull TextView tvReceiveRecord, @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.btReceiveOneTime = btReceiveOneTime;
    this.ivDiamond = ivDiamond;
    this.rvReceiveList = rvReceiveList;
    this.sdvBg = sdvBg;
    this.titleBar = titleBar;
    this.tvDiamond = tvDiamond;
    this.tvReceiveRecord = tvReceiveRecord;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePointDiamondReceiveListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePointDiamondReceiveListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and a given parent only supplies layout params. Attaching is done below so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_google_point_diamond_receive_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePointDiamondReceiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookup order decides which id is reported. If ivDiamond and tvDiamond were both absent,
    // the message would name ivDiamond because it is checked first.
    missingId: {
      id = R.id.btReceiveOneTime;
      TextView btReceiveOneTime = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveOneTime == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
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

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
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

      // The root must be a ConstraintLayout. Any other root type throws a ClassCastException here,
      // even after all children were found.
      return new ActivityGooglePointDiamondReceiveListBinding((ConstraintLayout) rootView,
          btReceiveOneTime, ivDiamond, rvReceiveList, sdvBg, titleBar, tvDiamond, tvReceiveRecord,
          txtRecharge);
    }
    // This is reached only through a break, so id holds the first missing child's id, which
    // getResourceName turns into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
