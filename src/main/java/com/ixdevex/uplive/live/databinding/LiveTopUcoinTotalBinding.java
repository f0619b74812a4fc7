/*
 * Binds the live_top_ucoin_total layout: a LinearLayout root holding two ImageViews and a
 * TextView. The inflate methods build the tree and hand its root to bind. bind finds the three
 * children by id in a fixed order. If one is absent, it throws a NullPointerException naming that
 * id, and the later ids are not checked. The instance keeps references only, with no other state.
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

public final class LiveTopUcoinTotalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView coinsRightIcon;

  @NonNull
  public final TextView ucoinsText;

  public LiveTopUcoinTotalBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinIcon,
      @NonNull ImageView coinsRightIcon, @NonNull TextView ucoinsText) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.coinsRightIcon = coinsRightIcon;
    this.ucoinsText = ucoinsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopUcoinTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopUcoinTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it below
    // instead of during inflation.
    View root = inflater.inflate(R.layout.live_top_ucoin_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopUcoinTotalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only rootView's own subtree, so other layouts that reuse the
      // ivCoin id cannot be matched here.
      id = R.id.ivCoin;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.ivCoinsRight;
      ImageView coinsRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsRightIcon == null) {
        break missingId;
      }

      id = R.id.tvUCoins;
      TextView ucoinsText = ViewBindings.findChildViewById(rootView, id);
      if (ucoinsText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all three children are found.
      return new LiveTopUcoinTotalBinding((LinearLayout) rootView, coinIcon, coinsRightIcon,
          ucoinsText);
    }
    // The id that failed is resolved to its resource name so the exception message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
