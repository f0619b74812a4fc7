/*
 * Inflates or wraps the async PK only-winner layout and exposes its LinearLayout root and two
 * FocusTextView children as final fields. bind finds both children by id, the hint first, and
 * throws naming the first one that is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkOnlyWinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusTextView onlyWinnerHintTv;

  @NonNull
  public final FocusTextView tvOnlyOneWinner;

  /**
   * Stores the views as passed. bind calls it only after both lookups succeed.
   */
  public LiveAsyncPkOnlyWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView onlyWinnerHintTv, @NonNull FocusTextView tvOnlyOneWinner) {
    this.rootView = rootView;
    this.onlyWinnerHintTv = onlyWinnerHintTv;
    this.tvOnlyOneWinner = tvOnlyOneWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkOnlyWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkOnlyWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_async_pk_only_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkOnlyWinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.onlyWinnerHintTv;
      FocusTextView onlyWinnerHintTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyWinnerHintTv == null) {
        break missingId;
      }

      id = R.id.tvOnlyOneWinner;
      FocusTextView tvOnlyOneWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOneWinner == null) {
        break missingId;
      }

      return new LiveAsyncPkOnlyWinnerBinding((LinearLayout) rootView, onlyWinnerHintTv,
          tvOnlyOneWinner);
    }
    // Converts the failed id into its full resource name, ending for example in
    // id/tvOnlyOneWinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
