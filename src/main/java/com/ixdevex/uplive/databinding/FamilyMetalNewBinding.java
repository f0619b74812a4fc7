/*
 * Binds the family_metal_new tree: a FrameLayout root holding a LinearLayout, a TextView and an
 * ImageView under the ids flFamilyMetalBg, groupName and metal. Both inflate overloads inflate the
 * layout and pass it to bind, which checks those ids in order and either builds the holder or
 * throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyMetalNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A LinearLayout here, while FamilyMetalBinding types the same id as a FrameLayout, so code
   * handling both layouts cannot use one cast for this view.
   */
  @NonNull
  public final LinearLayout flFamilyMetalBg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView metal;

  public FamilyMetalNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flFamilyMetalBg, @NonNull TextView groupName,
      @NonNull ImageView metal) {
    this.rootView = rootView;
    this.flFamilyMetalBg = flFamilyMetalBg;
    this.groupName = groupName;
    this.metal = metal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMetalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMetalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it afterwards only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.family_metal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMetalNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.flFamilyMetalBg;
      LinearLayout flFamilyMetalBg = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyMetalBg == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.metal;
      ImageView metal = ViewBindings.findChildViewById(rootView, id);
      if (metal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a FrameLayout.
      return new FamilyMetalNewBinding((FrameLayout) rootView, flFamilyMetalBg, groupName, metal);
    }
    // Names the id the break left set, in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
