/*
 * Wraps the live_multi_pk_fight_and_time layout so callers reach its ConstraintLayout root and
 * four child views through typed final fields. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each child by id and either builds the binding or throws an
 * exception naming the first id it could not find. The fields are set once in the constructor, so
 * a binding stays tied to the tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveMultiPkFightAndTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ourSideFightTv;

  @NonNull
  public final TextView pkLeftTimeTv;

  @NonNull
  public final PPImageView sparkIconSd;

  @NonNull
  public final TextView theEnemyFightTv;

  public LiveMultiPkFightAndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ourSideFightTv, @NonNull TextView pkLeftTimeTv,
      @NonNull PPImageView sparkIconSd, @NonNull TextView theEnemyFightTv) {
    this.rootView = rootView;
    this.ourSideFightTv = ourSideFightTv;
    this.pkLeftTimeTv = pkLeftTimeTv;
    this.sparkIconSd = sparkIconSd;
    this.theEnemyFightTv = theEnemyFightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiPkFightAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so the caller must
    // attach it and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiPkFightAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type can read the root's layout attributes.
    // Passing false keeps inflate returning the layout root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.live_multi_pk_fight_and_time, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMultiPkFightAndTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and control leaves the
    // block, id still holds that view's id. Lookups run in field order, so if both pkLeftTimeTv
    // and sparkIconSd are absent, pkLeftTimeTv is the one reported.
    missingId: {
      id = R.id.ourSideFightTv;
      TextView ourSideFightTv = ViewBindings.findChildViewById(rootView, id);
      if (ourSideFightTv == null) {
        break missingId;
      }

      id = R.id.pkLeftTimeTv;
      TextView pkLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.sparkIconSd;
      PPImageView sparkIconSd = ViewBindings.findChildViewById(rootView, id);
      if (sparkIconSd == null) {
        break missingId;
      }

      id = R.id.theEnemyFightTv;
      TextView theEnemyFightTv = ViewBindings.findChildViewById(rootView, id);
      if (theEnemyFightTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new LiveMultiPkFightAndTimeBinding((ConstraintLayout) rootView, ourSideFightTv,
          pkLeftTimeTv, sparkIconSd, theEnemyFightTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a message such
    // as "Missing required view with ID: <package>:id/sparkIconSd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
