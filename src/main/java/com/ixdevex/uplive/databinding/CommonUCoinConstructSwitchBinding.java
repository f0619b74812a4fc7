/*
 * Binds the common_u_coin_construct_switch layout: a ConstraintLayout root with a title TextView
 * and a SwitchCompat. Both inflate overloads inflate the layout and route its root through bind.
 * bind finds the title first and the switch second and throws on the first one missing. The
 * constructor takes the title before the switch, in the opposite order to the field declarations.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class CommonUCoinConstructSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat uCoinSwitch;

  @NonNull
  public final TextView tvUCoinTitle;

  /**
   * Argument order is root, title, switch, which differs from the order the fields are declared
   * in.
   */
  public CommonUCoinConstructSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUCoinTitle, @NonNull SwitchCompat uCoinSwitch) {
    this.rootView = rootView;
    this.uCoinSwitch = uCoinSwitch;
    this.tvUCoinTitle = tvUCoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUCoinConstructSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUCoinConstructSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.common_u_coin_construct_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUCoinConstructSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The title is looked up first, so when both views are missing, the message names
      // tvUCoinTitle.
      id = R.id.tvUCoinTitle;
      TextView tvUCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUCoinTitle == null) {
        break missingId;
      }

      id = R.id.uCoinSwitch;
      // A view with this id that is not a SwitchCompat throws ClassCastException at this
      // assignment.
      SwitchCompat uCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uCoinSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonUCoinConstructSwitchBinding((ConstraintLayout) rootView, tvUCoinTitle,
          uCoinSwitch);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
