/*
 * Binds recharge_item_header, whose ConstraintLayout root holds a plain View, an ImageView and a
 * TextView. inflate builds the views, and bind finds each child by id. bind returns the binding
 * only when all three children are present, and otherwise throws with the name of the first
 * missing id.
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

public final class RechargeItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The type is View, not ImageView, so a view of any class under ivBg satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView desc;

  public RechargeItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView right, @NonNull TextView desc) {
    this.rootView = rootView;
    this.background = background;
    this.right = right;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.recharge_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Example: if ivBg is present but ivRight is not, id ends as R.id.ivRight and txtDesc is
      // never looked up.
      id = R.id.ivBg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RechargeItemHeaderBinding((ConstraintLayout) rootView, background, right, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
