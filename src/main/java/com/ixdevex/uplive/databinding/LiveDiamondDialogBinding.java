/*
 * Binds the live_diamond_dialog layout: a LinearLayout root with two required children. inflate
 * builds the tree and calls bind. bind looks up llCoinsBotton and then rlCoins beneath the root.
 * It stops at the first one absent and throws a NullPointerException that names it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LiveDiamondDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the view with id llCoinsBotton, so this field's name does not match that
   * id.
   */
  @NonNull
  public final LinearLayout coinsButton;

  @NonNull
  public final RelativeLayout rlCoins;

  public LiveDiamondDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinsButton, @NonNull RelativeLayout rlCoins) {
    this.rootView = rootView;
    this.coinsButton = coinsButton;
    this.rlCoins = rlCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDiamondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDiamondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout's root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_diamond_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDiamondDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // If llCoinsBotton is absent, the break comes before rlCoins is searched, so the message
      // names llCoinsBotton even when both are absent.
      id = R.id.llCoinsBotton;
      LinearLayout coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.rlCoins;
      RelativeLayout rlCoins = ViewBindings.findChildViewById(rootView, id);
      if (rlCoins == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveDiamondDialogBinding((LinearLayout) rootView, coinsButton, rlCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
