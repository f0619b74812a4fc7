/*
 * Binds the live_bottom_float_icon_view layout, a RelativeLayout root holding a bottom and a top
 * LinearLayout. The inflate overloads inflate the layout unattached and hand the root to bind,
 * which finds both containers by ID and throws a NullPointerException naming the first one that is
 * missing, so a returned binding always has both.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveBottomFloatIconViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomIconLayout;

  @NonNull
  public final LinearLayout topIconLayout;

  public LiveBottomFloatIconViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomIconLayout, @NonNull LinearLayout topIconLayout) {
    this.rootView = rootView;
    this.bottomIconLayout = bottomIconLayout;
    this.topIconLayout = topIconLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomFloatIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomFloatIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than parent; attaching afterwards
    // only happens when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_bottom_float_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomFloatIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom container is looked up first, so if both are missing the error names
      // llLiveFloatIconBottom.
      id = R.id.llLiveFloatIconBottom;
      LinearLayout bottomIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomIconLayout == null) {
        break missingId;
      }

      id = R.id.llLiveFloatIconTop;
      LinearLayout topIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (topIconLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws a
      // ClassCastException here, after both lookups succeed.
      return new LiveBottomFloatIconViewBinding((RelativeLayout) rootView, bottomIconLayout,
          topIconLayout);
    }
    // Resolves the ID left in id after the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
