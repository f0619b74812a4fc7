/*
 * Binds the fragment_game_list layout to its RelativeLayout root, an UpRecyclerView and a
 * VSwipRefreshLayout. Callers inflate through either overload or pass an existing root to bind.
 * bind finds both children by id and throws naming the first one absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentGameListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UpRecyclerView gameRecycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefresh;

  public FragmentGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull UpRecyclerView gameRecycler, @NonNull VSwipRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.gameRecycler = gameRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameListBinding bind(@NonNull View rootView) {
    int id;
    // recyclerGame is checked before swipeRefreshLayout. If both are absent, id still holds
    // recyclerGame at the throw, so only it is named.
    missingId: {
      id = R.id.recyclerGame;
      UpRecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentGameListBinding((RelativeLayout) rootView, gameRecycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
