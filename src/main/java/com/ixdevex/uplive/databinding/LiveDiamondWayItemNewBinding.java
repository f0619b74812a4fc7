/*
 * Binds the live_diamond_way_item_new layout: a FrameLayout root with one required TextView,
 * looked up by id tvWayName and stored as wayName. inflate builds the tree and passes its root to
 * bind. bind returns the binding or throws NullPointerException naming tvWayName. Apart from the
 * layout it inflates, it works the same way as LiveDiamondWayItemBinding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LiveDiamondWayItemNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView wayName;

  public LiveDiamondWayItemNewBinding(@NonNull FrameLayout rootView, @NonNull TextView wayName) {
    this.rootView = rootView;
    this.wayName = wayName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondWayItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondWayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout's root. Attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_diamond_way_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondWayItemNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tvWayName;
      TextView wayName = ViewBindings.findChildViewById(rootView, id);
      if (wayName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LiveDiamondWayItemNewBinding((FrameLayout) rootView, wayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
