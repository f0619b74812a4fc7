/*
 * Gives typed access to the views of the live_include_top_show layout: a LinearLayout root plus
 * four required children. Both inflate paths hand the new tree to bind, which casts the root and
 * then resolves flCoin, flShowAdsParent, topOtherLabelLl and tvBroadcastTop in that order. A
 * missing child ends the lookup and throws a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeTopShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root again, under another name, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout flCoin;

  @NonNull
  public final FrameLayout flShowAdsParent;

  @NonNull
  public final LinearLayout topOtherLabelLl;

  @NonNull
  public final TextView tvBroadcastTop;

  public LiveIncludeTopShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull LinearLayout flCoin,
      @NonNull FrameLayout flShowAdsParent, @NonNull LinearLayout topOtherLabelLl,
      @NonNull TextView tvBroadcastTop) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.flCoin = flCoin;
    this.flShowAdsParent = flShowAdsParent;
    this.topOtherLabelLl = topOtherLabelLl;
    this.tvBroadcastTop = tvBroadcastTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeTopShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived LayoutParams, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeTopShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; adding the view happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_include_top_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeTopShowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // lookup that came back null.
    missingId: {

      // The cast comes before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if children are also missing.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.flCoin;
      LinearLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.flShowAdsParent;
      FrameLayout flShowAdsParent = ViewBindings.findChildViewById(rootView, id);
      if (flShowAdsParent == null) {
        break missingId;
      }

      id = R.id.topOtherLabelLl;
      LinearLayout topOtherLabelLl = ViewBindings.findChildViewById(rootView, id);
      if (topOtherLabelLl == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTop;
      TextView tvBroadcastTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTop == null) {
        break missingId;
      }

      return new LiveIncludeTopShowBinding((LinearLayout) rootView, rootAlias, flCoin,
          flShowAdsParent, topOtherLabelLl, tvBroadcastTop);
    }
    // The numeric ID becomes a readable name such as package:id/flCoin for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
