/*
 * Keeps typed references to the background frame, the group name text and the image of the
 * family_metal layout. bind checks the three children in order, flFamilyMetalBg, groupName, then
 * metal, and builds the holder only when all of them exist; otherwise it throws with the missing
 * id's name. Both inflate overloads end in bind.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;

public final class FamilyMetalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFamilyMetalBg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView metal;

  public FamilyMetalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFamilyMetalBg,
      @NonNull TextView groupName, @NonNull ImageView metal) {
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
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_metal, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMetalBinding bind(@NonNull View rootView) {
    int id;
    // The value left in id when a lookup fails is the one reported; for example, a layout without
    // metal yields R.id.metal after the first two lookups succeed.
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

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
      return new FamilyMetalBinding((FrameLayout) rootView, flFamilyMetalBg, groupName, metal);
    }
    // Builds the message from the resource name of the first id that resolved to no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
