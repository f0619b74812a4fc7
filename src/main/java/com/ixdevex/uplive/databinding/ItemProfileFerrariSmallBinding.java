/*
 * Binds the item_profile_ferrari_small layout: a RelativeLayout root with a PPImageView under
 * ivFerrariImage and a TextView under txtMallInUse. These are the same two ids that
 * ItemProfileFerrariBinding binds, without its name and description text. inflate builds the tree
 * and passes it to bind, which throws on the first id it cannot find.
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

public final class ItemProfileFerrariSmallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView ferrariImage;

  @NonNull
  public final TextView mallInUse;

  public ItemProfileFerrariSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView ferrariImage, @NonNull TextView mallInUse) {
    this.rootView = rootView;
    this.ferrariImage = ferrariImage;
    this.mallInUse = mallInUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFerrariSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFerrariSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_profile_ferrari_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFerrariSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the in-use text, so when both are absent the error names
      // ivFerrariImage.
      id = R.id.ivFerrariImage;
      PPImageView ferrariImage = ViewBindings.findChildViewById(rootView, id);
      if (ferrariImage == null) {
        break missingId;
      }

      id = R.id.txtMallInUse;
      TextView mallInUse = ViewBindings.findChildViewById(rootView, id);
      if (mallInUse == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type fails with
      // ClassCastException here.
      return new ItemProfileFerrariSmallBinding((RelativeLayout) rootView, ferrariImage, mallInUse);
    }
    // Example: if the image is found but txtMallInUse is not, id still holds R.id.txtMallInUse,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
