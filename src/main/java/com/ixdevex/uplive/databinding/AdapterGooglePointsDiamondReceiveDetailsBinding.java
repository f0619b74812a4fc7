/*
 * Holds typed references to the diamond icon and the two text views of the diamond receive details
 * row layout. Both inflate overloads funnel into bind, which looks the children up one by one and
 * constructs the binding only once all three are present. Otherwise it throws with the resource
 * name of the first view it could not find.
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

public final class AdapterGooglePointsDiamondReceiveDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvReceive;

  public AdapterGooglePointsDiamondReceiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull TextView tvDiamond, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.tvDiamond = tvDiamond;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGooglePointsDiamondReceiveDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the inflated root gets no parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGooglePointsDiamondReceiveDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand on
    // the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_google_points_diamond_receive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGooglePointsDiamondReceiveDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: ivDiamond, then tvDiamond, then tvReceive. id is reassigned
      // before each one, so it names whichever view broke the chain.
      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      return new AdapterGooglePointsDiamondReceiveDetailsBinding((ConstraintLayout) rootView,
          ivDiamond, tvDiamond, tvReceive);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
