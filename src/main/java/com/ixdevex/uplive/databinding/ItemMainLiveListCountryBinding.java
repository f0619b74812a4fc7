/*
 * Binds the item_main_live_list_country layout, whose LinearLayout root holds a txtLocation
 * TextView. inflate builds the tree and passes it to bind, which casts the root and finds
 * txtLocation, throwing with the id's resource name if it is absent. rootView and root end up as
 * the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemMainLiveListCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind fills both from the single root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txtLocation;

  public ItemMainLiveListCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.root = root;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_main_live_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before
      // txtLocation is even searched for.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new ItemMainLiveListCountryBinding((LinearLayout) rootView, root, txtLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
