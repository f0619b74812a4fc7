/*
 * Binds the item_square_pop_float_layout resource, whose FrameLayout root is exposed twice, as
 * rootView and as container, alongside one LiveHeartClickLocationView child. The inflate overloads
 * produce the tree and pass it to bind. bind casts the root, finds the child under
 * likeAnimClickLocation and throws if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.LiveHeartClickLocationView;

public final class ItemSquarePopFloatLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, so any change made through one is seen through the other.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LiveHeartClickLocationView clickLocationView;

  public ItemSquarePopFloatLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LiveHeartClickLocationView clickLocationView) {
    this.rootView = rootView;
    this.container = container;
    this.clickLocationView = clickLocationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquarePopFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquarePopFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the addView call attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_square_pop_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquarePopFloatLayoutBinding bind(@NonNull View rootView) {
    // The root itself doubles as the container; only the click location view is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.likeAnimClickLocation;
      LiveHeartClickLocationView clickLocationView = ViewBindings.findChildViewById(rootView, id);
      if (clickLocationView == null) {
        break missingId;
      }

      return new ItemSquarePopFloatLayoutBinding((FrameLayout) rootView, container,
          clickLocationView);
    }
    // Only reachable through the single break, so id here is always R.id.likeAnimClickLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
