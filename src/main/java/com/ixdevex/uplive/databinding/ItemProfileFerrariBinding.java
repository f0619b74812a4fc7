/*
 * Binds the item_profile_ferrari layout: a RelativeLayout root with a PPImageView and three
 * TextViews for the name, description and in-use label. inflate creates the tree and passes it to
 * bind. bind resolves ivFerrariImage, txtMallDesc, txtMallInUse and txtMallName in that order and
 * throws at the first one that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemProfileFerrariBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView ferrariImage;

  @NonNull
  public final TextView mallDesc;

  @NonNull
  public final TextView mallInUse;

  @NonNull
  public final TextView mallName;

  public ItemProfileFerrariBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView ferrariImage, @NonNull TextView mallDesc, @NonNull TextView mallInUse,
      @NonNull TextView mallName) {
    this.rootView = rootView;
    this.ferrariImage = ferrariImage;
    this.mallDesc = mallDesc;
    this.mallInUse = mallInUse;
    this.mallName = mallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFerrariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFerrariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached so the parent only supplies layout params. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_profile_ferrari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFerrariBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these four lookups decides which id is reported when more than one view is
      // missing.
      id = R.id.ivFerrariImage;
      // A view with this id that is not a PPImageView fails at the assignment with
      // ClassCastException.
      PPImageView ferrariImage = ViewBindings.findChildViewById(rootView, id);
      if (ferrariImage == null) {
        break missingId;
      }

      id = R.id.txtMallDesc;
      TextView mallDesc = ViewBindings.findChildViewById(rootView, id);
      if (mallDesc == null) {
        break missingId;
      }

      id = R.id.txtMallInUse;
      TextView mallInUse = ViewBindings.findChildViewById(rootView, id);
      if (mallInUse == null) {
        break missingId;
      }

      id = R.id.txtMallName;
      TextView mallName = ViewBindings.findChildViewById(rootView, id);
      if (mallName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ItemProfileFerrariBinding((RelativeLayout) rootView, ferrariImage, mallDesc,
          mallInUse, mallName);
    }
    // Example: if ivFerrariImage and txtMallDesc exist but txtMallInUse and txtMallName do not, id
    // holds R.id.txtMallInUse, because the block is left at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
