/*
 * Holds typed references to six required views of the recharge_turntable_result_pop layout, under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * btnOK, iv_bg, llResult, sdResult, tvDrawDesc and tvTopTitle in that order. It returns a binding
 * only when all six exist; otherwise it throws and names the first id that was not found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class RechargeTurntableResultPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  /**
   * Bound from the id iv_bg, not ivBg, so a search of the layout files must use the underscore
   * form.
   */
  @NonNull
  public final PPImageView ivBg;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final PPImageView sdResult;

  @NonNull
  public final TextView tvDrawDesc;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Assigns the views without checking them; only bind guarantees that each one exists and matches
   * its id.
   */
  public RechargeTurntableResultPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOK, @NonNull PPImageView ivBg, @NonNull LinearLayout llResult,
      @NonNull PPImageView sdResult, @NonNull TextView tvDrawDesc, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivBg = ivBg;
    this.llResult = llResult;
    this.sdResult = sdResult;
    this.tvDrawDesc = tvDrawDesc;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTurntableResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTurntableResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false, so the call returns the layout's own root. When attachToParent is
    // true, that root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.recharge_turntable_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTurntableResultPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // The layout id and the field name differ here, unlike every other lookup in this method.
      id = R.id.iv_bg;
      PPImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.sdResult;
      PPImageView sdResult = ViewBindings.findChildViewById(rootView, id);
      if (sdResult == null) {
        break missingId;
      }

      id = R.id.tvDrawDesc;
      TextView tvDrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDesc == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RechargeTurntableResultPopBinding((ConstraintLayout) rootView, btnOK, ivBg,
          llResult, sdResult, tvDrawDesc, tvTopTitle);
    }
    // Only the first missing id in lookup order is named: a layout lacking both sdResult and
    // tvTopTitle reports sdResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
