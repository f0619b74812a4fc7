/*
 * Binds live_multi_pk_content, a ConstraintLayout root with two FrameLayout containers, a
 * RecyclerView and a TextView. bind resolves the four children by id, stores the root a second
 * time as rootAlias, and builds the binding once all lookups succeed. If any child is missing, it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveMultiPkContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fightAndTimeContainer;

  /**
   * Filled from the view with id mRecyclerView, not an id matching this field's name, so that is
   * the id the layout must carry.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView multiPkConnectingTv;

  /**
   * Same object as rootView; bind obtains it by casting the root, so it needs no id in the layout.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final FrameLayout pkAnimContainer;

  public LiveMultiPkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fightAndTimeContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView multiPkConnectingTv, @NonNull ConstraintLayout rootAlias,
      @NonNull FrameLayout pkAnimContainer) {
    this.rootView = rootView;
    this.fightAndTimeContainer = fightAndTimeContainer;
    this.recyclerView = recyclerView;
    this.multiPkConnectingTv = multiPkConnectingTv;
    this.rootAlias = rootAlias;
    this.pkAnimContainer = pkAnimContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiPkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiPkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_pk_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiPkContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fightAndTimeContainer;
      FrameLayout fightAndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fightAndTimeContainer == null) {
        break missingId;
      }

      // The field is named recyclerView, but the lookup uses mRecyclerView; a failure here reports
      // the name mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.multiPkConnectingTv;
      TextView multiPkConnectingTv = ViewBindings.findChildViewById(rootView, id);
      if (multiPkConnectingTv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when pkAnimContainer is also missing.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.pkAnimContainer;
      FrameLayout pkAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimContainer == null) {
        break missingId;
      }

      return new LiveMultiPkContentBinding((ConstraintLayout) rootView, fightAndTimeContainer,
          recyclerView, multiPkConnectingTv, rootAlias, pkAnimContainer);
    }
    // Reached only through a break, so id is whichever of the four lookups failed first, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
