/*
 * Holds the fans_group_config_include_diamond layout as final fields on one object: a LinearLayout
 * root, an agreement row, a RecyclerView of configs, a CheckBox and two text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root for main and looks
 * up the other children by id. It throws on the first child that is absent, naming that child's id
 * resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansGroupConfigIncludeDiamondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiamondAgreement;

  /**
   * Same object as rootView when bind builds the binding, because it is the root cast and not a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Filled from the id layoutDiamondConfigs, not from an id named after this field.
   */
  @NonNull
  public final RecyclerView rvDiamondConfigs;

  @NonNull
  public final TextView txtDiamondAuto;

  /**
   * Typed CheckBox despite its txt prefix, so the view under txtDiamondCheck must be a CheckBox or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox txtDiamondCheck;

  @NonNull
  public final TextView txtDiamondDesc;

  public FansGroupConfigIncludeDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiamondAgreement, @NonNull LinearLayout main,
      @NonNull RecyclerView rvDiamondConfigs, @NonNull TextView txtDiamondAuto,
      @NonNull CheckBox txtDiamondCheck, @NonNull TextView txtDiamondDesc) {
    this.rootView = rootView;
    this.layoutDiamondAgreement = layoutDiamondAgreement;
    this.main = main;
    this.rvDiamondConfigs = rvDiamondConfigs;
    this.txtDiamondAuto = txtDiamondAuto;
    this.txtDiamondCheck = txtDiamondCheck;
    this.txtDiamondDesc = txtDiamondDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent sets the root's layout params without attaching it. The explicit addView
    // then attaches it only when asked, and the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.fans_group_config_include_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigIncludeDiamondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layoutDiamondAgreement;
      LinearLayout layoutDiamondAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondAgreement == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here unless layoutDiamondAgreement was already found missing.
      LinearLayout main = (LinearLayout) rootView;

      // The id name differs from the field, so a miss here puts "id/layoutDiamondConfigs" in the
      // message, not rvDiamondConfigs.
      id = R.id.layoutDiamondConfigs;
      RecyclerView rvDiamondConfigs = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamondConfigs == null) {
        break missingId;
      }

      id = R.id.txtDiamondAuto;
      TextView txtDiamondAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondAuto == null) {
        break missingId;
      }

      id = R.id.txtDiamondCheck;
      CheckBox txtDiamondCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondCheck == null) {
        break missingId;
      }

      id = R.id.txtDiamondDesc;
      TextView txtDiamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondDesc == null) {
        break missingId;
      }

      return new FansGroupConfigIncludeDiamondBinding((LinearLayout) rootView,
          layoutDiamondAgreement, main, rvDiamondConfigs, txtDiamondAuto, txtDiamondCheck,
          txtDiamondDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
