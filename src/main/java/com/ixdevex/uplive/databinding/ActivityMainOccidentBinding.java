/*
 * Has the same binding shape as the main screen holder but inflates
 * R.layout.activity_main_occident. It resolves the same three ids, containerMain, v_statubar and
 * viewStubPermission. That layout must declare each of them with matching view types, or bind
 * throws. The root FrameLayout is stored as both rootView and contentLayout. inflate builds the
 * tree, and bind checks it and reports the first missing id by resource name in a
 * NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ViewPagerNew;

public final class ActivityMainOccidentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ViewPagerNew mainPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewStub viewStubPermission;

  /**
   * The second parameter is the pager and the third is the content layout, unlike the field order;
   * bind passes the root for both rootView and contentLayout.
   */
  public ActivityMainOccidentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPagerNew mainPager, @NonNull FrameLayout contentLayout,
      @NonNull View statusBarView, @NonNull ViewStub viewStubPermission) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainPager = mainPager;
    this.statusBarView = statusBarView;
    this.viewStubPermission = viewStubPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOccidentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found;
    // containerMain is checked first, then v_statubar, then viewStubPermission.
    missingId: {
      id = R.id.containerMain;
      ViewPagerNew mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the pager lookup.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.v_statubar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewStubPermission;
      ViewStub viewStubPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPermission == null) {
        break missingId;
      }

      return new ActivityMainOccidentBinding(contentLayout, mainPager, contentLayout,
          statusBarView, viewStubPermission);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
