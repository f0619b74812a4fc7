/*
 * Binds the live_start_charge layout to typed fields: a LinearLayout root that contains two
 * RecyclerViews, two EditTexts, a Button and several containers. bind resolves every child by id
 * in a fixed order and throws at the first one missing. The root itself is not looked up but cast,
 * and it is stored under two fields. No listeners, adapters or input handling are set up here;
 * callers wire those through the fields.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveStartChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llCoinContent;

  @NonNull
  public final LinearLayout llCoinInput;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so changes through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumContent;

  @NonNull
  public final RelativeLayout rlCoinTitle;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvCoinType;

  /**
   * Parameter order must match the argument order in bind, since several parameters share the
   * LinearLayout type and swapping two of them would still compile.
   */
  public LiveStartChargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etCoin, @NonNull EditText etNum, @NonNull LinearLayout llCoinContent,
      @NonNull LinearLayout llCoinInput, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNumContent, @NonNull RelativeLayout rlCoinTitle,
      @NonNull RecyclerView rvCoin, @NonNull RecyclerView rvNum, @NonNull TextView tvCoinType) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCoin = etCoin;
    this.etNum = etNum;
    this.llCoinContent = llCoinContent;
    this.llCoinInput = llCoinInput;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.llNumContent = llNumContent;
    this.rlCoinTitle = rlCoinTitle;
    this.rvCoin = rvCoin;
    this.rvNum = rvNum;
    this.tvCoinType = tvCoinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_start_charge, parent, false);
    // A true attachToParent requires a non-null parent; the root is added after inflation rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etCoin;
      EditText etCoin = ViewBindings.findChildViewById(rootView, id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.llCoinContent;
      LinearLayout llCoinContent = ViewBindings.findChildViewById(rootView, id);
      if (llCoinContent == null) {
        break missingId;
      }

      id = R.id.llCoinInput;
      LinearLayout llCoinInput = ViewBindings.findChildViewById(rootView, id);
      if (llCoinInput == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup; this cast runs after five lookups, so a
      // root that is not a LinearLayout fails here with a ClassCastException before the remaining
      // six are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNumContent;
      LinearLayout llNumContent = ViewBindings.findChildViewById(rootView, id);
      if (llNumContent == null) {
        break missingId;
      }

      id = R.id.rlCoinTitle;
      RelativeLayout rlCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinTitle == null) {
        break missingId;
      }

      id = R.id.rvCoin;
      RecyclerView rvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvCoin == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tvCoinType;
      TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinType == null) {
        break missingId;
      }

      // Built only after all eleven looked-up children were found; no adapter is set on the
      // RecyclerViews by this code.
      return new LiveStartChargeBinding(llRoot, btnOk, etCoin, etNum,
          llCoinContent, llCoinInput, llRoot, llContent, llNumContent, rlCoinTitle, rvCoin, rvNum,
          tvCoinType);
    }
    // id holds the lookup that returned null; for example, a missing rvNum gives a message ending
    // in id/rvNum, and tvCoinType is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
