/*
 * Binds the PK start panel: a LinearLayout root holding a title TextView and two matching sides,
 * each a LinearLayout, a PPImageView and a TextView. inflate builds the tree and hands it to bind.
 * bind runs seven lookups in order (other side, then our side, then the title) and throws on the
 * first missing id. The root is also exposed a second time as root, so both fields point at one
 * object.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveAsyncPkStatusPkStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout asyncPkOtherSideLl;

  @NonNull
  public final PPImageView asyncPkOtherSideSd;

  @NonNull
  public final TextView asyncPkOtherSideTv;

  @NonNull
  public final LinearLayout asyncPkOurSideLl;

  @NonNull
  public final PPImageView asyncPkOurSideSd;

  @NonNull
  public final TextView asyncPkOurSideTv;

  /**
   * This is the same object as rootView. Both are filled from the one root view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  public LiveAsyncPkStatusPkStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asyncPkOtherSideLl, @NonNull PPImageView asyncPkOtherSideSd,
      @NonNull TextView asyncPkOtherSideTv, @NonNull LinearLayout asyncPkOurSideLl,
      @NonNull PPImageView asyncPkOurSideSd, @NonNull TextView asyncPkOurSideTv,
      @NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.asyncPkOtherSideLl = asyncPkOtherSideLl;
    this.asyncPkOtherSideSd = asyncPkOtherSideSd;
    this.asyncPkOtherSideTv = asyncPkOtherSideTv;
    this.asyncPkOurSideLl = asyncPkOurSideLl;
    this.asyncPkOurSideSd = asyncPkOurSideSd;
    this.asyncPkOurSideTv = asyncPkOurSideTv;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkStatusPkStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkStatusPkStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true gets through inflate but fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_async_pk_status_pk_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkStatusPkStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups search below rootView, so an id placed on the root itself is not found here and
      // makes bind throw.
      id = R.id.asyncPkOtherSideLl;
      LinearLayout asyncPkOtherSideLl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherSideLl == null) {
        break missingId;
      }

      id = R.id.asyncPkOtherSideSd;
      PPImageView asyncPkOtherSideSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherSideSd == null) {
        break missingId;
      }

      id = R.id.asyncPkOtherSideTv;
      TextView asyncPkOtherSideTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherSideTv == null) {
        break missingId;
      }

      id = R.id.asyncPkOurSideLl;
      LinearLayout asyncPkOurSideLl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOurSideLl == null) {
        break missingId;
      }

      id = R.id.asyncPkOurSideSd;
      PPImageView asyncPkOurSideSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOurSideSd == null) {
        break missingId;
      }

      id = R.id.asyncPkOurSideTv;
      TextView asyncPkOurSideTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOurSideTv == null) {
        break missingId;
      }

      // The cast sits between the side lookups and the title lookup. A missing side view throws
      // the missing-view error before this cast. A root that is not a LinearLayout, with all side
      // views present, throws ClassCastException here, before tvTitle is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so together with root from above the constructor receives the
      // same view twice.
      return new LiveAsyncPkStatusPkStartBinding((LinearLayout) rootView, asyncPkOtherSideLl,
          asyncPkOtherSideSd, asyncPkOtherSideTv, asyncPkOurSideLl, asyncPkOurSideSd,
          asyncPkOurSideTv, root, tvTitle);
    }
    // For example, a layout without tvTitle fails here with a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
