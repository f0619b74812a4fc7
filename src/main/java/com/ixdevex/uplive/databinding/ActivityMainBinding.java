/*
 * Binds R.layout.activity_main to a holder of its pager, status bar view and permission stub.
 * inflate builds the tree and defers to bind, which looks up each child by id in a fixed order.
 * bind throws a NullPointerException naming the first id it cannot find. The root FrameLayout
 * fills both rootView and contentLayout, so these always refer to the same object.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Found under R.id.containerMain rather than under an id matching the field name.
   */
  @NonNull
  public final ViewPagerNew mainPager;

  /**
   * Found under R.id.v_statubar.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewStub viewStubPermission;

  /**
   * The second parameter is the pager and the third is contentLayout, the reverse of the field
   * order.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ViewPagerNew mainPager,
      @NonNull FrameLayout contentLayout, @NonNull View statusBarView,
      @NonNull ViewStub viewStubPermission) {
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach set to false keeps the binding built on the
    // inflated root rather than on parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerMain;
      ViewPagerNew mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, which is checked only after
      // containerMain was found.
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

      return new ActivityMainBinding(contentLayout, mainPager, contentLayout,
          statusBarView, viewStubPermission);
    }
    // Only reachable through a break, where id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
