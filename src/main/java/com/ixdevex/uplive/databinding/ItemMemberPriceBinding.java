/*
 * Binds the item_member_price layout. It keeps a final reference to the FrameLayout root, a
 * LinearLayoutCompat and five TextViews. The inflate overloads create the view tree and, if asked,
 * attach it to a parent, then call bind. bind resolves all six children by ID and passes them to
 * the constructor, so no field is ever null on a returned instance. getRoot exposes the
 * FrameLayout for the caller to place or return from an adapter or screen.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final TextView txtConfigTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFirstRecharge;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtPrice;

  public ItemMemberPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutPrice, @NonNull TextView txtConfigTime,
      @NonNull TextView txtDesc, @NonNull TextView txtFirstRecharge,
      @NonNull TextView txtOriginalPrice, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.txtConfigTime = txtConfigTime;
    this.txtDesc = txtDesc;
    this.txtFirstRecharge = txtFirstRecharge;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attaching. The root gets no layout
    // params from a container, and the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so that inflate returns the layout root rather than the parent.
    // The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it needs a non-null parent; with a null
      // parent it throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // Six lookups run in the order layoutPrice, txtConfigTime, txtDesc, txtFirstRecharge,
    // txtOriginalPrice, txtPrice. The first one that returns null ends the block. For example, if
    // txtFirstRecharge is absent, id holds R.id.txtFirstRecharge at the break, and the two later
    // views are never searched.
    missingId: {
      id = R.id.layoutPrice;
      LinearLayoutCompat layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.txtConfigTime;
      TextView txtConfigTime = ViewBindings.findChildViewById(rootView, id);
      if (txtConfigTime == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtFirstRecharge;
      TextView txtFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRecharge == null) {
        break missingId;
      }

      id = R.id.txtOriginalPrice;
      TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ItemMemberPriceBinding((FrameLayout) rootView, layoutPrice, txtConfigTime, txtDesc,
          txtFirstRecharge, txtOriginalPrice, txtPrice);
    }
    // The numeric ID is turned into its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
