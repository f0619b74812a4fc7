/*
 * Binds the layout_family_play layout, whose root doubles as the llRoot field. It requires one
 * child, llFamilyRoom, to be present, or bind throws a NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutFamilyPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llFamilyRoom;

  /**
   * bind passes the same root object for both rootView and llRoot.
   */
  public LayoutFamilyPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llFamilyRoom) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llFamilyRoom = llFamilyRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.layout_family_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException without ever reaching the llFamilyRoom check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llFamilyRoom;
      LinearLayout llFamilyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyRoom == null) {
        break missingId;
      }

      return new LayoutFamilyPlayBinding(llRoot, llRoot, llFamilyRoom);
    }
    // Reached only when llFamilyRoom was not found, since that is the one id assigned in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
