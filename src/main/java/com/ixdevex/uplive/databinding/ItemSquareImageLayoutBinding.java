/*
 * Wraps the item_square_image_layout resource: a LinearLayout root holding one PPImageView,
 * exposed as squareImage. inflate creates the tree and delegates to bind, which looks up that
 * single child and throws if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSquareImageLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must start with one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView squareImage;

  public ItemSquareImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView squareImage) {
    this.rootView = rootView;
    this.squareImage = squareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareImageLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    missingId: {
      // The field squareImage is filled from the id squareSd; the names differ, so search by the
      // id when tracing this view in the layout.
      id = R.id.squareSd;
      PPImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      return new ItemSquareImageLayoutBinding((LinearLayout) rootView, squareImage);
    }
    // Runs only after the break, when id still holds R.id.squareSd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
