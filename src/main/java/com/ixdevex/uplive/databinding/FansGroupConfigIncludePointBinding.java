/*
 * Holds the fans_group_config_include_point layout as one object: a LinearLayout root, the same
 * root again as main, and one RecyclerView. The inflate overloads end in bind. bind casts the
 * root, looks up the list by id and throws with that id's name if the list is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansGroupConfigIncludePointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvPointConfigs;

  public FansGroupConfigIncludePointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RecyclerView rvPointConfigs) {
    this.rootView = rootView;
    this.main = main;
    this.rvPointConfigs = rvPointConfigs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansGroupConfigIncludePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansGroupConfigIncludePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params. It is attached only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.fans_group_config_include_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansGroupConfigIncludePointBinding bind(@NonNull View rootView) {
    // The required child is looked up; its id is reported below if it is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before the
      // single lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      // The id is layoutPointConfigs even though the field is rvPointConfigs, and the error would
      // name layoutPointConfigs.
      id = R.id.layoutPointConfigs;
      RecyclerView rvPointConfigs = ViewBindings.findChildViewById(rootView, id);
      if (rvPointConfigs == null) {
        break missingId;
      }

      return new FansGroupConfigIncludePointBinding((LinearLayout) rootView, main, rvPointConfigs);
    }
    // Reachable only through the break above, after id was assigned. That is what lets Java's
    // definite-assignment check accept reading id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
