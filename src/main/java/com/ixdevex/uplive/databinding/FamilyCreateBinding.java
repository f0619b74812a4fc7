/*
 * Holds typed references to the views of the family creation layout: a ViewPager2 and a helper
 * view under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which
 * resolves both children or throws, naming the one it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.R;

public final class FamilyCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 familyCreateVp;

  @NonNull
  public final View toolHelper;

  public FamilyCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 familyCreateVp,
      @NonNull View toolHelper) {
    this.rootView = rootView;
    this.familyCreateVp = familyCreateVp;
    this.toolHelper = toolHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent has to be non-null, since the root is added to it by
    // hand after inflating with attaching turned off.
    View root = inflater.inflate(R.layout.family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.familyCreateVp;
      ViewPager2 familyCreateVp = ViewBindings.findChildViewById(rootView, id);
      if (familyCreateVp == null) {
        break missingId;
      }

      id = R.id.tool_helper;
      View toolHelper = ViewBindings.findChildViewById(rootView, id);
      if (toolHelper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FamilyCreateBinding((ConstraintLayout) rootView, familyCreateVp, toolHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
