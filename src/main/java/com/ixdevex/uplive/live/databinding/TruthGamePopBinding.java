/*
 * Binds the truth_game_pop layout. Its LinearLayout root is exposed both as rootView and as
 * llContent1, alongside a container, a second content row, a state RelativeLayout and a
 * player-name text. bind finds the four searched children in a fixed order and takes the root's
 * own reference for the remaining field. The first absent child ends the lookup with an exception
 * naming it. inflate only builds the tree and calls bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class TruthGamePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final RelativeLayout llState;

  @NonNull
  public final TextView tvPlayerName;

  public TruthGamePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull RelativeLayout llState, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llState = llState;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGamePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGamePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root as the return value with parent-based layout params.
    // Attaching happens only through addView, so attachToParent true depends on parent not being
    // null.
    View root = inflater.inflate(R.layout.truth_game_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGamePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself, so this id must belong to
      // a descendant.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // llContent1 is the root itself rather than a searched child, so it is the same object as
      // rootView. This cast sits between lookups, so a non-LinearLayout root fails here only after
      // llContainer is found.
      LinearLayout llContent1 = (LinearLayout) rootView;

      // Once llContent1 is taken from the root, id still holds R.id.llContainer until this
      // assignment. The next failure therefore reports llContent2, not llContainer.
      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llState;
      // The field is declared RelativeLayout, so the view with this id must be that class or a
      // subclass. Otherwise the assignment throws ClassCastException.
      RelativeLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // rootView is cast again here. Because llContent1 came from the same cast object, both
      // fields are guaranteed to share one instance.
      return new TruthGamePopBinding((LinearLayout) rootView, llContainer, llContent1, llContent2,
          llState, tvPlayerName);
    }
    // If llContainer and llContent2 are found but llState is not, id is R.id.llState, and
    // tvPlayerName is never searched. getResourceName produces the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
