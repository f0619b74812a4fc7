/*
 * Binds the include_gpt_guide_main layout: eleven child views found by id, plus the root
 * ConstraintLayout, which is kept both as rootView and as viewGPTMain. inflate creates the tree
 * and calls bind. bind checks each child in turn and throws a NullPointerException naming the
 * first id it cannot find. Once built, the binding holds only these references.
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

public final class IncludeGptGuideMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtGPTEnter;

  @NonNull
  public final View view10;

  @NonNull
  public final ImageView view11;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final View view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view8;

  @NonNull
  public final ImageView view9;

  /**
   * Filled in bind from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout viewGPTMain;

  public IncludeGptGuideMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtGPTEnter, @NonNull View view10, @NonNull ImageView view11,
      @NonNull TextView view2, @NonNull TextView view3, @NonNull TextView view4,
      @NonNull TextView view5, @NonNull View view6, @NonNull TextView view7,
      @NonNull TextView view8, @NonNull ImageView view9, @NonNull ConstraintLayout viewGPTMain) {
    this.rootView = rootView;
    this.txtGPTEnter = txtGPTEnter;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewGPTMain = viewGPTMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGptGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGptGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true, the root is added separately through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gpt_guide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGptGuideMainBinding bind(@NonNull View rootView) {
    int id;
    // The check order is txtGPTEnter, view10, view11, then view2 through view9. With view10
    // absent, id is R.id.view10 at the break and the message names view10, even if later views are
    // missing too.
    missingId: {
      id = R.id.txtGPTEnter;
      TextView txtGPTEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTEnter == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      ImageView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      TextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      TextView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      TextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      TextView view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      ImageView view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it leaves id unchanged and cannot trigger the
      // missing-id branch.
      ConstraintLayout viewGPTMain = (ConstraintLayout) rootView;

      return new IncludeGptGuideMainBinding((ConstraintLayout) rootView, txtGPTEnter, view10,
          view11, view2, view3, view4, view5, view6, view7, view8, view9, viewGPTMain);
    }
    // The message is built from the id of the failed lookup, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
