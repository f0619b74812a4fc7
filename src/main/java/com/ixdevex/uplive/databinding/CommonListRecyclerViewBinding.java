/*
 * Wraps the common_list_recycler_view layout, a RelativeLayout root with one RecyclerView. Both
 * inflate overloads inflate the layout and pass its root to bind. bind either returns a binding
 * with the list found or throws a NullPointerException naming the missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class CommonListRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommon;

  public CommonListRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerCommon) {
    this.rootView = rootView;
    this.recyclerCommon = recyclerCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root that bind expects. Attaching happens
    // manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_list_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search covers all descendants of rootView, not only its direct children.
      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CommonListRecyclerViewBinding((RelativeLayout) rootView, recyclerCommon);
    }
    // Converts the id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
