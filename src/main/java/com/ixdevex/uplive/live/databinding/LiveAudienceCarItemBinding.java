/*
 * Binds the three child views of the live_audience_car_item layout (two PPImageView and one
 * TextView) to final fields on a LinearLayout root. inflate builds the layout and passes its root
 * to bind. bind finds each child by id in order and either returns a binding with all fields set
 * or throws, naming the first missing id.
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

public final class LiveAudienceCarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView sdFerryItem;

  @NonNull
  public final PPImageView sdVip;

  @NonNull
  public final TextView tvName;

  /**
   * References are stored unchecked. sdFerryItem and sdVip share a type and sit next to each
   * other, so a swapped call compiles but binds each image to the other field.
   */
  public LiveAudienceCarItemBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView sdFerryItem, @NonNull PPImageView sdVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdFerryItem = sdFerryItem;
    this.sdVip = sdVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAudienceCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudienceCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the root layout params from
    // that container and leaves attaching to the caller. Passing true adds the root at once, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.live_audience_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudienceCarItemBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.sdFerryItem;
      PPImageView sdFerryItem = ViewBindings.findChildViewById(rootView, id);
      if (sdFerryItem == null) {
        break missingId;
      }

      id = R.id.sdVip;
      PPImageView sdVip = ViewBindings.findChildViewById(rootView, id);
      if (sdVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast to LinearLayout happens last,
      // so a root of another type throws only here.
      return new LiveAudienceCarItemBinding((LinearLayout) rootView, sdFerryItem, sdVip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
