/*
 * Turns the popup_buy_ferrari layout into a binding whose final fields hold its FrameLayout root
 * and five required children. Both inflate overloads end in bind. bind resolves the children one
 * by one and stops at the first ID it cannot find, reporting that ID in a NullPointerException.
 * Callers then use the fields instead of calling findViewById themselves.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class PopupBuyFerrariBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PPImageView ferrariImg;

  @NonNull
  public final TextView ferrariName;

  @NonNull
  public final CheckBox ferrariOpen;

  @NonNull
  public final Button ferrariPay;

  @NonNull
  public final GridLayout ferrariPrices;

  /**
   * Only stores the references and checks nothing itself. The non-null state of every field is
   * established by bind before it calls this constructor.
   */
  public PopupBuyFerrariBinding(@NonNull FrameLayout root, @NonNull PPImageView ferrariImg,
      @NonNull TextView ferrariName, @NonNull CheckBox ferrariOpen, @NonNull Button ferrariPay,
      @NonNull GridLayout ferrariPrices) {
    this.root = root;
    this.ferrariImg = ferrariImg;
    this.ferrariName = ferrariName;
    this.ferrariOpen = ferrariOpen;
    this.ferrariPay = ferrariPay;
    this.ferrariPrices = ferrariPrices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBuyFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_buy_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyFerrariBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent, only the first one is
      // reported. For example, if both ferrariName and ferrariPay are missing, the message names
      // ferrariName.
      id = R.id.ferrariImg;
      PPImageView ferrariImg = ViewBindings.findChildViewById(rootView, id);
      if (ferrariImg == null) {
        break missingId;
      }

      id = R.id.ferrariName;
      TextView ferrariName = ViewBindings.findChildViewById(rootView, id);
      if (ferrariName == null) {
        break missingId;
      }

      id = R.id.ferrariOpen;
      CheckBox ferrariOpen = ViewBindings.findChildViewById(rootView, id);
      if (ferrariOpen == null) {
        break missingId;
      }

      id = R.id.ferrariPay;
      Button ferrariPay = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPay == null) {
        break missingId;
      }

      id = R.id.ferrariPrices;
      GridLayout ferrariPrices = ViewBindings.findChildViewById(rootView, id);
      if (ferrariPrices == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new PopupBuyFerrariBinding((FrameLayout) rootView, ferrariImg, ferrariName,
          ferrariOpen, ferrariPay, ferrariPrices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
