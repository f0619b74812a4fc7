/*
 * Wraps the live_include_top_coin_rank layout, whose root is a ConstraintLayout, in typed fields.
 * inflate creates the layout and passes its root to bind. bind looks up four required children in
 * order, throwing NullPointerException with the name of the first one missing. The root is stored
 * as both rootView and rootLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopCoinRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ConstraintLayout llAuthorRank;

  @NonNull
  public final LinearLayout llIconContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAuthorRank;

  /**
   * rootLayout is the fourth parameter, before llIconContainer, although the fields are declared
   * in a different order. bind passes its arguments in this parameter order, and because both
   * ConstraintLayout parameters share a type, a swap would still compile.
   */
  public LiveIncludeTopCoinRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin2, @NonNull ConstraintLayout llAuthorRank,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llIconContainer,
      @NonNull TextView tvAuthorRank) {
    this.rootView = rootView;
    this.ivCoin2 = ivCoin2;
    this.llAuthorRank = llAuthorRank;
    this.rootLayout = rootLayout;
    this.llIconContainer = llIconContainer;
    this.tvAuthorRank = tvAuthorRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; adding it to parent happens only in the explicit step that
    // follows, so it joins parent once at most.
    View root = inflater.inflate(R.layout.live_include_top_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopCoinRankBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the child that could not be found, and the code after the
    // block converts that id into the exception message.
    missingId: {
      id = R.id.ivCoin2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.llAuthorRank;
      ConstraintLayout llAuthorRank = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorRank == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout but lacks
      // ivCoin2 or llAuthorRank reports the missing id. If those two are found, it fails with
      // ClassCastException before llIconContainer is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.llIconContainer;
      LinearLayout llIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIconContainer == null) {
        break missingId;
      }

      id = R.id.tvAuthorRank;
      TextView tvAuthorRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorRank == null) {
        break missingId;
      }

      return new LiveIncludeTopCoinRankBinding((ConstraintLayout) rootView, ivCoin2, llAuthorRank,
          rootLayout, llIconContainer, tvAuthorRank);
    }
    // For example, if tvAuthorRank is absent, id is R.id.tvAuthorRank, and the message ends with
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
