/*
 * Binds the item_recent_game_list layout: a LinearLayout root holding a LinearLayout named
 * layoutShowMore and a RecyclerView. inflate creates the view tree and passes it to bind, which
 * finds both children by id and returns a binding holding them, or throws if either is absent.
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

public final class ItemRecentGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final RecyclerView recyclerRecentGameList;

  public ItemRecentGameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShowMore, @NonNull RecyclerView recyclerRecentGameList) {
    this.rootView = rootView;
    this.layoutShowMore = layoutShowMore;
    this.recyclerRecentGameList = recyclerRecentGameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters; attaching happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_recent_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found;
    // layoutShowMore is checked first, so if both are absent the error reports layoutShowMore.
    missingId: {
      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerRecentGameList;
      RecyclerView recyclerRecentGameList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentGameList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemRecentGameListBinding((LinearLayout) rootView, layoutShowMore,
          recyclerRecentGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
