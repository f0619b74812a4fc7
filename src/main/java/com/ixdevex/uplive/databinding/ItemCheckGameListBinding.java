/*
 * Wraps the item_check_game_list layout, a LinearLayout root holding one RecyclerView. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind, which finds the
 * list by id or throws NullPointerException with the id's resource name.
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

public final class ItemCheckGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recentGameList;

  public ItemCheckGameListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recentGameList) {
    this.rootView = rootView;
    this.recentGameList = recentGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root, and that root is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.item_check_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckGameListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerRecentGameList;
      RecyclerView recentGameList = ViewBindings.findChildViewById(rootView, id);
      if (recentGameList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even after the list lookup succeeds.
      return new ItemCheckGameListBinding((LinearLayout) rootView, recentGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
