/*
 * Binds one rank-list row: a LinearLayout root with an avatar PPImageView, a gender ImageView,
 * three TextViews and a Guideline. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up the six children in a fixed order and fails on the first absent one, so
 * every field of a returned instance is non-null. The row holds no state beyond these view
 * references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveAsyncPkRankListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView asyncPkRankAvatarSd;

  @NonNull
  public final ImageView asyncPkRankGenderIv;

  @NonNull
  public final TextView asyncPkRankNameTv;

  @NonNull
  public final TextView asyncPkRankNoTv;

  @NonNull
  public final TextView asyncPkRankWinNumTv;

  /**
   * The guideline is bound like the visible children. Removing it from the layout makes bind
   * throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline middleLine;

  public LiveAsyncPkRankListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView asyncPkRankAvatarSd, @NonNull ImageView asyncPkRankGenderIv,
      @NonNull TextView asyncPkRankNameTv, @NonNull TextView asyncPkRankNoTv,
      @NonNull TextView asyncPkRankWinNumTv, @NonNull Guideline middleLine) {
    this.rootView = rootView;
    this.asyncPkRankAvatarSd = asyncPkRankAvatarSd;
    this.asyncPkRankGenderIv = asyncPkRankGenderIv;
    this.asyncPkRankNameTv = asyncPkRankNameTv;
    this.asyncPkRankNoTv = asyncPkRankNoTv;
    this.asyncPkRankWinNumTv = asyncPkRankWinNumTv;
    this.middleLine = middleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout_ attributes on the row's root are not applied until
    // a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent shape the layout params, while
    // the caller decides when to add the row.
    View root = inflater.inflate(R.layout.live_async_pk_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkRankListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: avatar, gender, name, number, win count, guideline. If both the
      // name and win-count views are missing, the message names only the name view, because it
      // fails first.
      id = R.id.asyncPkRankAvatarSd;
      PPImageView asyncPkRankAvatarSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankAvatarSd == null) {
        break missingId;
      }

      id = R.id.asyncPkRankGenderIv;
      ImageView asyncPkRankGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankGenderIv == null) {
        break missingId;
      }

      id = R.id.asyncPkRankNameTv;
      TextView asyncPkRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankNameTv == null) {
        break missingId;
      }

      id = R.id.asyncPkRankNoTv;
      TextView asyncPkRankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankNoTv == null) {
        break missingId;
      }

      id = R.id.asyncPkRankWinNumTv;
      TextView asyncPkRankWinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankWinNumTv == null) {
        break missingId;
      }

      id = R.id.middleLine;
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups succeed.
      return new LiveAsyncPkRankListItemBinding((LinearLayout) rootView, asyncPkRankAvatarSd,
          asyncPkRankGenderIv, asyncPkRankNameTv, asyncPkRankNoTv, asyncPkRankWinNumTv, middleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
