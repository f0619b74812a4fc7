/*
 * Binds the fragment_lucky_coins layout, a LinearLayout root holding one ImageView and four
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * one missing, and it can also be called directly on a root inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class FragmentLuckyCoinsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView coinsCountText;

  @NonNull
  public final TextView completeTaskText;

  @NonNull
  public final TextView getMoreText;

  @NonNull
  public final TextView titleText;

  public FragmentLuckyCoinsBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinsIcon,
      @NonNull TextView coinsCountText, @NonNull TextView completeTaskText,
      @NonNull TextView getMoreText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coinsIcon = coinsIcon;
    this.coinsCountText = coinsCountText;
    this.completeTaskText = completeTaskText;
    this.getMoreText = getMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lucky_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides the reported id: for a root lacking both R.id.txtGetMore and
    // R.id.txtTitle, the block is left at txtGetMore and only that name appears.
    missingId: {
      id = R.id.ivCoins;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.txtCoinsCount;
      TextView coinsCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinsCountText == null) {
        break missingId;
      }

      id = R.id.txtCompleteTask;
      TextView completeTaskText = ViewBindings.findChildViewById(rootView, id);
      if (completeTaskText == null) {
        break missingId;
      }

      id = R.id.txtGetMore;
      TextView getMoreText = ViewBindings.findChildViewById(rootView, id);
      if (getMoreText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException after all lookups
      // have already succeeded.
      return new FragmentLuckyCoinsBinding((LinearLayout) rootView, coinsIcon, coinsCountText,
          completeTaskText, getMoreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
