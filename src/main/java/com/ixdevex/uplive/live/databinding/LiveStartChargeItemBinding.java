/*
 * Binds the live_start_charge_item layout, a LinearLayout root with a nested LinearLayout, an
 * image view and a text view, to typed fields. inflate creates the tree and bind resolves the
 * three children, throwing with the resource name of the first one it cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveStartChargeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by id under the root, while rootView itself is obtained by casting the view passed
   * to bind.
   */
  @NonNull
  public final LinearLayout llChargeItem;

  @NonNull
  public final PPImageView sdIcon;

  @NonNull
  public final TextView tvNum;

  public LiveStartChargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChargeItem, @NonNull PPImageView sdIcon, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llChargeItem = llChargeItem;
    this.sdIcon = sdIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_start_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStartChargeItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llChargeItem;
      LinearLayout llChargeItem = ViewBindings.findChildViewById(rootView, id);
      if (llChargeItem == null) {
        break missingId;
      }

      // Reached only after llChargeItem was found; a missing sdIcon ends the block with id set to
      // R.id.sdIcon, so tvNum goes unchecked.
      id = R.id.sdIcon;
      PPImageView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LiveStartChargeItemBinding((LinearLayout) rootView, llChargeItem, sdIcon, tvNum);
    }
    // getResourceName needs id to be a defined resource; otherwise it throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
