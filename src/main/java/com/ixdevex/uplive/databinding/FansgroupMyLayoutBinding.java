/*
 * Binds the fansgroup_my_layout layout. It has a LinearLayout root, a FrameLayout
 * layoutContainerFansGroup and a topLayout kept as a plain View. Inflation always goes through
 * bind, which checks the two IDs in that order and fails on the first one absent.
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

public final class FansgroupMyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainerFansGroup;

  /**
   * Typed as View, so any class of view with this ID is accepted and no cast can fail on it.
   * Callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View topLayout;

  public FansgroupMyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainerFansGroup, @NonNull View topLayout) {
    this.rootView = rootView;
    this.layoutContainerFansGroup = layoutContainerFansGroup;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the LinearLayout root. A true attachToParent
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.fansgroup_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FansgroupMyLayoutBinding((LinearLayout) rootView, layoutContainerFansGroup,
          topLayout);
    }
    // If both views are missing, layoutContainerFansGroup is reported, because topLayout is
    // searched only after the container has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
