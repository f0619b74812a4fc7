/*
 * Gives typed access to the root and eleven child views of the pk_revenge_start_dialog layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds each child by id in
 * a fixed order and constructs the binding only after every lookup succeeds; otherwise it throws
 * with the name of the first view it did not find. All fields are final, set once, and refer to
 * views in that one inflated tree.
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

public final class PkRevengeStartDialogBinding implements ViewBinding {
  /**
   * This is the root exactly as bind received it, cast to ConstraintLayout, and it is the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvRevengeProgress;

  @NonNull
  public final TextView tvRevengeTotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given with no checks; bind is what guarantees that each one is present.
   */
  public PkRevengeStartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnStart, @NonNull ImageView ivDesc,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llHint, @NonNull TextView tvHint1,
      @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull TextView tvRevengeProgress,
      @NonNull TextView tvRevengeTotal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.ivDesc = ivDesc;
    this.llBtns = llBtns;
    this.llHint = llHint;
    this.tvHint1 = tvHint1;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvRevengeProgress = tvRevengeProgress;
    this.tvRevengeTotal = tvRevengeTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent nothing is attached, and the root's
   * layout parameters are not applied.
   */
  @NonNull
  public static PkRevengeStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating rather than by the inflater, so the view passed
   * to bind is the layout root and not the parent. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static PkRevengeStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_revenge_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eleven lookups, btnCancel first and tvTitle last, and breaks out on the first null. For
   * example, if only tvRevengeTotal is missing, the first nine lookups succeed, id is set to the
   * tvRevengeTotal id, the block is left, and tvTitle is never searched.
   */
  @NonNull
  public static PkRevengeStartDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The declared type of the local sets the cast applied to the generic lookup result, so a
      // view with this id of another class throws ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvHint5;
      TextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tvRevengeProgress;
      TextView tvRevengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRevengeProgress == null) {
        break missingId;
      }

      id = R.id.tvRevengeTotal;
      TextView tvRevengeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRevengeTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. rootView must be a ConstraintLayout for
      // this cast.
      return new PkRevengeStartDialogBinding((ConstraintLayout) rootView, btnCancel, btnStart,
          ivDesc, llBtns, llHint, tvHint1, tvHint4, tvHint5, tvRevengeProgress, tvRevengeTotal,
          tvTitle);
    }
    // id still holds the id of the failed lookup, which is rendered as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
