/*
 * Binds the item_search_top_user_list view tree, exposing its LinearLayout root and the single
 * RecyclerView found by id; inflate builds the tree, and bind either returns the binding or
 * throws, naming the missing id.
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

public final class ItemSearchTopUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found beneath the root by id; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTopUserList;

  public ItemSearchTopUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopUserList) {
    this.rootView = rootView;
    this.rvTopUserList = rvTopUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching follows in the next step and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_top_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopUserListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.rvTopUserList;
      RecyclerView rvTopUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUserList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the
      // lookup succeeded.
      return new ItemSearchTopUserListBinding((LinearLayout) rootView, rvTopUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
