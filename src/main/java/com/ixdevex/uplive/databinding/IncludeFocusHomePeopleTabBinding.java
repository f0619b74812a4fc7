/*
 * Holds typed references to the views of the include_focus_home_people_tab layout: a
 * ConstraintLayout root and two TextViews. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and creates the instance. bind can also be called
 * directly on a root inflated elsewhere. The binding only stores references and keeps no other
 * state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeFocusHomePeopleTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btFocusPeople;

  @NonNull
  public final TextView btLiving;

  public IncludeFocusHomePeopleTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btFocusPeople, @NonNull TextView btLiving) {
    this.rootView = rootView;
    this.btFocusPeople = btFocusPeople;
    this.btLiving = btLiving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the inflater uses parent only to build layout
    // params. Any attaching happens through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_focus_home_people_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first child not
    // found, checked in the order btFocusPeople then btLiving.
    missingId: {
      id = R.id.btFocusPeople;
      TextView btFocusPeople = ViewBindings.findChildViewById(rootView, id);
      if (btFocusPeople == null) {
        break missingId;
      }

      id = R.id.btLiving;
      TextView btLiving = ViewBindings.findChildViewById(rootView, id);
      if (btLiving == null) {
        break missingId;
      }

      return new IncludeFocusHomePeopleTabBinding((ConstraintLayout) rootView, btFocusPeople,
          btLiving);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing btLiving
    // yields a message ending in id/btLiving.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
