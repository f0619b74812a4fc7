/*
 * Binds the item_list_exchange_coin_u layout: a FrameLayout root with a LinearLayout and two
 * TextViews beneath it. The field names differ from the layout ids they come from (exchangeLayout
 * from ll_exchange, exchangeText from tv_exchange, uCoinAmount from tv_u_coin_amount), so
 * searching the layout by field name finds nothing. bind checks the three ids in that order and
 * throws a NullPointerException with the first absent id's name. The inflate methods only inflate
 * the layout and call bind.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class ItemListExchangeCoinUBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView uCoinAmount;

  public ItemListExchangeCoinUBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout exchangeLayout, @NonNull TextView exchangeText,
      @NonNull TextView uCoinAmount) {
    this.rootView = rootView;
    this.exchangeLayout = exchangeLayout;
    this.exchangeText = exchangeText;
    this.uCoinAmount = uCoinAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExchangeCoinUBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExchangeCoinUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_exchange_coin_u, parent, false);
    // Attaching here rather than through inflate keeps the return value the item root. parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExchangeCoinUBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_exchange;
      LinearLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.tv_u_coin_amount;
      TextView uCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (uCoinAmount == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast needs a FrameLayout.
      return new ItemListExchangeCoinUBinding((FrameLayout) rootView, exchangeLayout, exchangeText,
          uCoinAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
