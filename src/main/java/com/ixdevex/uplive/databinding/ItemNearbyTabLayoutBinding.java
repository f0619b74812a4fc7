/*
 * Binds the item_nearby_tab_layout layout, keeping the FrameLayout root and a single TextView.
 * inflate creates the tree, optionally attaches it, and calls bind. bind does the single ID lookup
 * and builds the instance, or throws naming the missing view.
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

public final class ItemNearbyTabLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView typeNameText;

  public ItemNearbyTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching set to false returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_nearby_tab_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyTabLayoutBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    missingId: {
      // The field is typeNameText but the view ID is tvOccidentNearByTypeName; renaming either
      // side breaks this lookup.
      id = R.id.tvOccidentNearByTypeName;
      TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
      if (typeNameText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemNearbyTabLayoutBinding((FrameLayout) rootView, typeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
