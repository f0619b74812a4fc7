/*
 * Binds the recharge_days_item layout, a FrameLayout root with a single TextView, created through
 * inflate or wrapped later through bind, which throws if tvDay is not found under the root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class RechargeDaysItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  public RechargeDaysItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; the optional addView afterwards expects a non-null parent.
    View root = inflater.inflate(R.layout.recharge_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDaysItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only one view is required, so the thrown message can only ever name tvDay.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, the type getRoot promises, so a layout with another root
      // type fails here.
      return new RechargeDaysItemBinding((FrameLayout) rootView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
