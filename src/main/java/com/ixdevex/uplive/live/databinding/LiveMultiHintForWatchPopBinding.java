/*
 * Binds live_multi_hint_for_watch_pop: a FrameLayout root holding the FrameLayout llHandleClick,
 * the RippleBackground rbHint and the TextView tvHintDes. bind resolves the three in that order
 * and returns a binding only when all are found. The first one that is missing ends the search,
 * and its resource name is thrown in a NullPointerException.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.RippleBackground;

public final class LiveMultiHintForWatchPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the same id name that the show-hint binding uses, but each binding searches only
   * under its own root, so the two never share this view.
   */
  @NonNull
  public final FrameLayout llHandleClick;

  @NonNull
  public final RippleBackground rbHint;

  @NonNull
  public final TextView tvHintDes;

  public LiveMultiHintForWatchPopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llHandleClick, @NonNull RippleBackground rbHint,
      @NonNull TextView tvHintDes) {
    this.rootView = rootView;
    this.llHandleClick = llHandleClick;
    this.rbHint = rbHint;
    this.tvHintDes = tvHintDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMultiHintForWatchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMultiHintForWatchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_multi_hint_for_watch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With three required children, up to three lookups run; a layout missing both rbHint and
   * tvHintDes reports only rbHint, because the search stops at the first failure.
   */
  @NonNull
  public static LiveMultiHintForWatchPopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.llHandleClick;
      FrameLayout llHandleClick = ViewBindings.findChildViewById(rootView, id);
      if (llHandleClick == null) {
        break missingId;
      }

      id = R.id.rbHint;
      // findChildViewById returns its result through a generic cast, so a view of another class
      // carrying this id fails at this assignment with ClassCastException, not with the null check
      // below.
      RippleBackground rbHint = ViewBindings.findChildViewById(rootView, id);
      if (rbHint == null) {
        break missingId;
      }

      id = R.id.tvHintDes;
      TextView tvHintDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDes == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has passed, so the root type is
      // checked last.
      return new LiveMultiHintForWatchPopBinding((FrameLayout) rootView, llHandleClick, rbHint,
          tvHintDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
