/*
 * Binds the live_top_ucoin_withdraw layout: a FocusTextView and two ImageViews inside a
 * LinearLayout root. The inflate methods create the tree and call bind. bind looks up the three
 * children by id, in order, and throws a NullPointerException naming the first id it cannot find.
 * Besides rootView, the container field is exposed, and bind points it at that same root view, so
 * the two fields name one LinearLayout.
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

public final class LiveTopUcoinWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FocusTextView withdrawText;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView coinsRightIcon;

  /**
   * The same object as rootView, as set in bind.
   */
  @NonNull
  public final LinearLayout container;

  public LiveTopUcoinWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull FocusTextView withdrawText, @NonNull ImageView coinIcon,
      @NonNull ImageView coinsRightIcon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.withdrawText = withdrawText;
    this.coinIcon = coinIcon;
    this.coinsRightIcon = coinsRightIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopUcoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopUcoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView below; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.live_top_ucoin_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopUcoinWithdrawBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.coinsWithDrawableTv;
      FocusTextView withdrawText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawText == null) {
        break missingId;
      }

      // This is the id that LiveTopUcoinTotalBinding also looks up; each binding searches only its
      // own root, so the lookups do not interfere.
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

      // No lookup is needed because container is the root itself, so it cannot be missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new LiveTopUcoinWithdrawBinding((LinearLayout) rootView, withdrawText, coinIcon,
          coinsRightIcon, container);
    }
    // Reached only through a break, with id set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
