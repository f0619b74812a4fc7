/*
 * Wraps the live_gift_first_recharge_place layout: a FrameLayout root that must contain a
 * FrameLayout with id fl_first_recharge, exposed as flFirstRecharge. bind looks that child up and
 * throws if it is not present.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGiftFirstRechargePlaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Named in camel case from the id fl_first_recharge; lookups must use R.id.fl_first_recharge,
   * not the field name.
   */
  @NonNull
  public final FrameLayout flFirstRecharge;

  public LiveGiftFirstRechargePlaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFirstRecharge) {
    this.rootView = rootView;
    this.flFirstRecharge = flFirstRecharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftFirstRechargePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftFirstRechargePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_first_recharge_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftFirstRechargePlaceBinding bind(@NonNull View rootView) {
    int id = R.id.fl_first_recharge;
    // Both root and child are FrameLayouts; the lookup searches below rootView, so the root itself
    // cannot satisfy it even if it carried this id.
    FrameLayout flFirstRecharge = ViewBindings.findChildViewById(rootView, id);
    if (flFirstRecharge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout or the cast throws ClassCastException.
    return new LiveGiftFirstRechargePlaceBinding((FrameLayout) rootView, flFirstRecharge);
  }
}
