/*
 * Binds the item_list_exchange_title_coin_u layout, whose root is a LinearLayoutCompat holding two
 * TextViews taken from tv_silver_amount and tv_u_coin_amount. The tv_u_coin_amount id is also used
 * by the item_list_exchange_coin_u layout. Each binding searches only the tree it is given, so the
 * shared id does not mix the two. bind fails with a NullPointerException naming the first id not
 * found, checking silver before coin.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemListExchangeTitleCoinUBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView silverAmount;

  @NonNull
  public final TextView uCoinAmount;

  public ItemListExchangeTitleCoinUBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView silverAmount, @NonNull TextView uCoinAmount) {
    this.rootView = rootView;
    this.silverAmount = silverAmount;
    this.uCoinAmount = uCoinAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExchangeTitleCoinUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExchangeTitleCoinUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. Adding to it happens below and requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_list_exchange_title_coin_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExchangeTitleCoinUBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_silver_amount;
      TextView silverAmount = ViewBindings.findChildViewById(rootView, id);
      if (silverAmount == null) {
        break missingId;
      }

      id = R.id.tv_u_coin_amount;
      TextView uCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (uCoinAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, else ClassCastException; a plain LinearLayout root
      // would not pass this cast.
      return new ItemListExchangeTitleCoinUBinding((LinearLayoutCompat) rootView, silverAmount,
          uCoinAmount);
    }
    // Yields the full resource name, such as package:id/tv_silver_amount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
