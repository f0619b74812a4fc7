/*
 * Holds typed references to the root and nine child views of the pk_revenge_invite_dialog layout,
 * including two Button and two LinearLayout fields. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up each child by id and builds the binding only if all
 * nine exist; otherwise it throws and names the first one missing. Fields are final and only the
 * constructor sets them.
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

public final class PkRevengeInviteDialogBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout, and getRoot returns it. When inflate
   * attached it, it is also the child just added to the parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefuse;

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
  public final TextView tvTitle;

  public PkRevengeInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnRefuse, @NonNull ImageView ivDesc,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llHint, @NonNull TextView tvHint1,
      @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivDesc = ivDesc;
    this.llBtns = llBtns;
    this.llHint = llHint;
    this.tvHint1 = tvHint1;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PkRevengeInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; the root is added by hand instead, which keeps the returned
   * view the layout root that bind expects. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static PkRevengeInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_revenge_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, btnAccept first and tvTitle last, and that order decides
   * which id is reported when several are absent. For instance, if both llHint and tvTitle are
   * missing, the block breaks at llHint and tvTitle is never looked up.
   */
  @NonNull
  public static PkRevengeInviteDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // The type of the local drives the cast on the generic lookup, so a view with this id that
      // is not a Button fails with ClassCastException.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. A rootView that is not a ConstraintLayout
      // fails at this cast.
      return new PkRevengeInviteDialogBinding((ConstraintLayout) rootView, btnAccept, btnRefuse,
          ivDesc, llBtns, llHint, tvHint1, tvHint4, tvHint5, tvTitle);
    }
    // After a break, id holds the id of the first missing child, which is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
