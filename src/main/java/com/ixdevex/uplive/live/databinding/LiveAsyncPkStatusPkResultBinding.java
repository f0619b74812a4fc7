/*
 * Binds a PK result panel: a LinearLayout root with two FocusTextViews and a plain TextView.
 * Inflating builds the view tree, and bind resolves the three children by id. It throws
 * NullPointerException with the resource name of the first missing child, so callers only ever get
 * fully populated instances.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkStatusPkResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusTextView asyncPkResultDescTv;

  @NonNull
  public final FocusTextView asyncPkResultRoundTv;

  /**
   * A plain TextView, unlike its two siblings. The layout may declare any TextView subclass for
   * this id and the lookup still succeeds.
   */
  @NonNull
  public final TextView asyncPkResultTimerTv;

  public LiveAsyncPkStatusPkResultBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView asyncPkResultDescTv, @NonNull FocusTextView asyncPkResultRoundTv,
      @NonNull TextView asyncPkResultTimerTv) {
    this.rootView = rootView;
    this.asyncPkResultDescTv = asyncPkResultDescTv;
    this.asyncPkResultRoundTv = asyncPkResultRoundTv;
    this.asyncPkResultTimerTv = asyncPkResultTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkStatusPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkStatusPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view is added to the parent at most once, through addView below.
    // Inflating with attach true and then calling addView would fail, because the view would
    // already have a parent.
    View root = inflater.inflate(R.layout.live_async_pk_status_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkStatusPkResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order is description, round, timer. A layout missing both the round and timer views
      // reports only the round view.
      id = R.id.asyncPkResultDescTv;
      FocusTextView asyncPkResultDescTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkResultDescTv == null) {
        break missingId;
      }

      id = R.id.asyncPkResultRoundTv;
      FocusTextView asyncPkResultRoundTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkResultRoundTv == null) {
        break missingId;
      }

      id = R.id.asyncPkResultTimerTv;
      TextView asyncPkResultTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkResultTimerTv == null) {
        break missingId;
      }

      return new LiveAsyncPkStatusPkResultBinding((LinearLayout) rootView, asyncPkResultDescTv,
          asyncPkResultRoundTv, asyncPkResultTimerTv);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
