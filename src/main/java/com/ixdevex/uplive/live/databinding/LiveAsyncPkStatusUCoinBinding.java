/*
 * Binds the six child views of the live_async_pk_status_u_coin layout to final fields on a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id in declaration order and either returns a binding with every field set or throws,
 * naming the first absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkStatusUCoinBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so any other root type fails with a
   * ClassCastException after the lookups.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Five of the six children are FocusTextView. If a layout puts a different class under one of
   * these ids, the cast on assignment in bind throws.
   */
  @NonNull
  public final FocusTextView asyncPkGetCoinTv;

  @NonNull
  public final FocusTextView asyncPkLeftTimeTv;

  @NonNull
  public final FocusTextView asyncPkPromotionNumTv;

  @NonNull
  public final FocusTextView asyncPkPromotionRankTv;

  @NonNull
  public final FocusTextView asyncPkPromotionRanking;

  @NonNull
  public final ImageView ivAsyncPk;

  /**
   * Stores references unchecked. Five consecutive FocusTextView parameters mean a reordered call
   * still compiles but binds text fields to the wrong views.
   */
  public LiveAsyncPkStatusUCoinBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView asyncPkGetCoinTv, @NonNull FocusTextView asyncPkLeftTimeTv,
      @NonNull FocusTextView asyncPkPromotionNumTv,
      @NonNull FocusTextView asyncPkPromotionRankTv,
      @NonNull FocusTextView asyncPkPromotionRanking, @NonNull ImageView ivAsyncPk) {
    this.rootView = rootView;
    this.asyncPkGetCoinTv = asyncPkGetCoinTv;
    this.asyncPkLeftTimeTv = asyncPkLeftTimeTv;
    this.asyncPkPromotionNumTv = asyncPkPromotionNumTv;
    this.asyncPkPromotionRankTv = asyncPkPromotionRankTv;
    this.asyncPkPromotionRanking = asyncPkPromotionRanking;
    this.ivAsyncPk = ivAsyncPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkStatusUCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkStatusUCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_async_pk_status_u_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkStatusUCoinBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.asyncPkGetCoinTv;
      FocusTextView asyncPkGetCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkGetCoinTv == null) {
        break missingId;
      }

      id = R.id.asyncPkLeftTimeTv;
      FocusTextView asyncPkLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.asyncPkPromotionNumTv;
      FocusTextView asyncPkPromotionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionNumTv == null) {
        break missingId;
      }

      id = R.id.asyncPkPromotionRankTv;
      FocusTextView asyncPkPromotionRankTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionRankTv == null) {
        break missingId;
      }

      id = R.id.asyncPkPromotionRanking;
      FocusTextView asyncPkPromotionRanking = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionRanking == null) {
        break missingId;
      }

      // R.id.ivAsyncPk is the same id constant the pking binding uses. The lookup searches only
      // under this rootView, so a view with that id in another layout is never returned here.
      id = R.id.ivAsyncPk;
      ImageView ivAsyncPk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsyncPk == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new LiveAsyncPkStatusUCoinBinding((LinearLayout) rootView, asyncPkGetCoinTv,
          asyncPkLeftTimeTv, asyncPkPromotionNumTv, asyncPkPromotionRankTv, asyncPkPromotionRanking,
          ivAsyncPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
