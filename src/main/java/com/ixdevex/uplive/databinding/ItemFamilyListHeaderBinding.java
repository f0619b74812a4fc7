/*
 * Binds the item_family_list_header layout: a root ConstraintLayout and two text views, familyRank
 * and myFamily. bind resolves both ids and either returns the binding or throws naming the absent
 * one. The inflate overloads only inflate and optionally attach before calling bind.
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

public final class ItemFamilyListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView familyRank;

  @NonNull
  public final TextView myFamily;

  public ItemFamilyListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyRank, @NonNull TextView myFamily) {
    this.rootView = rootView;
    this.familyRank = familyRank;
    this.myFamily = myFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_family_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // familyRank is checked before myFamily, so when both are absent the message names familyRank.
    missingId: {
      id = R.id.familyRank;
      TextView familyRank = ViewBindings.findChildViewById(rootView, id);
      if (familyRank == null) {
        break missingId;
      }

      id = R.id.myFamily;
      TextView myFamily = ViewBindings.findChildViewById(rootView, id);
      if (myFamily == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ItemFamilyListHeaderBinding((ConstraintLayout) rootView, familyRank, myFamily);
    }
    // getResourceName gives the id's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
