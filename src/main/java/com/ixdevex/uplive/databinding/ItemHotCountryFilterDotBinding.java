/*
 * Binds item_hot_country_filter_dot, a layout that is a single ImageView with no children to look
 * up. inflate creates the view and bind wraps it, so rootView is the only field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class ItemHotCountryFilterDotBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * No child views exist, so the constructor takes just the root.
   */
  public ItemHotCountryFilterDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_country_filter_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCountryFilterDotBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what prevents a binding whose only field is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other type throws ClassCastException.
    return new ItemHotCountryFilterDotBinding((ImageView) rootView);
  }
}
