/*
 * Binds the family_metal tree: a RelativeLayout root holding a FrameLayout, a TextView and an
 * ImageView under the ids flFamilyMetalBg, groupName and metal. Both inflate overloads inflate the
 * layout and pass it to bind, which checks the three ids in that order and either builds the
 * holder or throws naming the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyMetalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed FrameLayout here, while FamilyMetalNewBinding binds a view under the same id as a
   * LinearLayout, so the two holders are not interchangeable.
   */
  @NonNull
  public final FrameLayout flFamilyMetalBg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView metal;

  public FamilyMetalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFamilyMetalBg, @NonNull TextView groupName,
      @NonNull ImageView metal) {
    this.rootView = rootView;
    this.flFamilyMetalBg = flFamilyMetalBg;
    this.groupName = groupName;
    this.metal = metal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it afterwards only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.family_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMetalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.flFamilyMetalBg;
      FrameLayout flFamilyMetalBg = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FamilyMetalBinding((RelativeLayout) rootView, flFamilyMetalBg, groupName, metal);
    }
    // The message carries the full resource name of the id the break left set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
