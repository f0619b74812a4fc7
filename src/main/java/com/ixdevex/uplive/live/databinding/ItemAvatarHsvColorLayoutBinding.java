/*
 * Binds the HSV colour swatch item layout, a LinearLayout root with three required children, to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up colorHsvBg, colorHsvLayout and selectColorHsv in that order and throws on the first one
 * that is absent, so every field of a returned binding is non-null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class ItemAvatarHsvColorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView colorHsvBg;

  @NonNull
  public final FrameLayout colorHsvLayout;

  @NonNull
  public final PPImageView selectColorHsv;

  public ItemAvatarHsvColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView colorHsvBg, @NonNull FrameLayout colorHsvLayout,
      @NonNull PPImageView selectColorHsv) {
    this.rootView = rootView;
    this.colorHsvBg = colorHsvBg;
    this.colorHsvLayout = colorHsvLayout;
    this.selectColorHsv = selectColorHsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarHsvColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Add it to a parent later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarHsvColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here so the returned view is the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_avatar_hsv_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarHsvColorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the lookups stop at the first miss, a layout lacking both colorHsvLayout and
    // selectColorHsv reports only colorHsvLayout.
    missingId: {
      id = R.id.colorHsvBg;
      ShapeTextView colorHsvBg = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvBg == null) {
        break missingId;
      }

      id = R.id.colorHsvLayout;
      FrameLayout colorHsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorHsvLayout == null) {
        break missingId;
      }

      id = R.id.selectColorHsv;
      PPImageView selectColorHsv = ViewBindings.findChildViewById(rootView, id);
      if (selectColorHsv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view other than a
      // LinearLayout.
      return new ItemAvatarHsvColorLayoutBinding((LinearLayout) rootView, colorHsvBg, colorHsvLayout,
          selectColorHsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
