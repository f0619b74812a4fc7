/*
 * Binds the four child views of the live_async_pk_status_promotion layout, whose root is a
 * LinearLayout, to final fields. inflate builds the layout and calls bind. bind looks up each
 * child by id and either returns a fully filled binding or throws, naming the first id it did not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkStatusPromotionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with another root type throws a
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusTextView asyncPkPromotionDescTv;

  @NonNull
  public final FocusTextView asyncPkPromotionResultTv;

  @NonNull
  public final TextView asyncPkPromotionTimerTv;

  @NonNull
  public final ImageView ivCountState;

  /**
   * References are stored as given. The two FocusTextView parameters sit side by side with the
   * same type, so swapping them compiles but puts the description and result text in each other's
   * fields.
   */
  public LiveAsyncPkStatusPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView asyncPkPromotionDescTv,
      @NonNull FocusTextView asyncPkPromotionResultTv,
      @NonNull TextView asyncPkPromotionTimerTv, @NonNull ImageView ivCountState) {
    this.rootView = rootView;
    this.asyncPkPromotionDescTv = asyncPkPromotionDescTv;
    this.asyncPkPromotionResultTv = asyncPkPromotionResultTv;
    this.asyncPkPromotionTimerTv = asyncPkPromotionTimerTv;
    this.ivCountState = ivCountState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkStatusPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkStatusPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment is left to addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.live_async_pk_status_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkStatusPromotionBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.asyncPkPromotionDescTv;
      FocusTextView asyncPkPromotionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionDescTv == null) {
        break missingId;
      }

      id = R.id.asyncPkPromotionResultTv;
      FocusTextView asyncPkPromotionResultTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionResultTv == null) {
        break missingId;
      }

      id = R.id.asyncPkPromotionTimerTv;
      TextView asyncPkPromotionTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkPromotionTimerTv == null) {
        break missingId;
      }

      id = R.id.ivCountState;
      ImageView ivCountState = ViewBindings.findChildViewById(rootView, id);
      if (ivCountState == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast happens here, last.
      return new LiveAsyncPkStatusPromotionBinding((LinearLayout) rootView,
          asyncPkPromotionDescTv, asyncPkPromotionResultTv, asyncPkPromotionTimerTv, ivCountState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
