/*
 * Holds typed references to the two required children of the recharge_turntable_item layout, whose
 * root is a LinearLayoutCompat. inflate builds the tree and hands its root to bind, which finds
 * sdIcon and then tvName by id, and throws if either one is missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class RechargeTurntableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvName;

  public RechargeTurntableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PPImageView sdIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTurntableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so the binding always wraps the item's own
    // root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_turntable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTurntableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so a layout missing both views reports sdIcon only.
      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new RechargeTurntableItemBinding((LinearLayoutCompat) rootView, sdIcon, tvName);
    }
    // The resource name of the first missing id, in package:id/name form, is used for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
