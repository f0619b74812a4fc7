/*
 * Binds the fansgroup_new_layout layout: a LinearLayout root with two FrameLayouts and a
 * plain-View topLayout. The layoutContainerFansGroup and topLayout IDs and types match
 * FansgroupMyLayoutBinding's, while fansLayout is extra and is checked first. Both inflate
 * overloads end in bind, which either builds the binding or throws naming the first absent ID.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansgroupNewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fansLayout;

  @NonNull
  public final FrameLayout layoutContainerFansGroup;

  /**
   * Kept as a plain View, so its lookup cannot fail on class, only on absence.
   */
  @NonNull
  public final View topLayout;

  public FansgroupNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fansLayout, @NonNull FrameLayout layoutContainerFansGroup,
      @NonNull View topLayout) {
    this.rootView = rootView;
    this.fansLayout = fansLayout;
    this.layoutContainerFansGroup = layoutContainerFansGroup;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root rather than the parent.
    // Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fansgroup_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fansLayout, then layoutContainerFansGroup, then topLayout. Example: with
      // fansLayout present and the other two absent, id stops at R.id.layoutContainerFansGroup,
      // and topLayout is never searched.
      id = R.id.fansLayout;
      FrameLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainerFansGroup;
      FrameLayout layoutContainerFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerFansGroup == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FansgroupNewLayoutBinding((LinearLayout) rootView, fansLayout,
          layoutContainerFansGroup, topLayout);
    }
    // Reached only after a break. id holds the first missing ID, which is turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
