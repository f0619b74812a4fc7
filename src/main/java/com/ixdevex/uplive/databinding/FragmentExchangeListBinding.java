/*
 * Exposes the RecyclerView and the balance TextView of the fragment_exchange_list layout under a
 * LinearLayout root. Whichever entry point is used, the views are resolved once in bind and then
 * stay fixed in the final fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentExchangeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDiamondList;

  @NonNull
  public final TextView txtAccountBalance;

  public FragmentExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDiamondList, @NonNull TextView txtAccountBalance) {
    this.rootView = rootView;
    this.recyclerDiamondList = recyclerDiamondList;
    this.txtAccountBalance = txtAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither supplies a parent nor attaches, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup runs recyclerDiamondList then txtAccountBalance; the first one absent stops the walk
    // and becomes the reported ID.
    missingId: {
      id = R.id.recyclerDiamondList;
      RecyclerView recyclerDiamondList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiamondList == null) {
        break missingId;
      }

      id = R.id.txtAccountBalance;
      TextView txtAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBalance == null) {
        break missingId;
      }

      return new FragmentExchangeListBinding((LinearLayout) rootView, recyclerDiamondList,
          txtAccountBalance);
    }
    // Resolving the name needs the view's Resources, so the failure is reported with a readable
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
