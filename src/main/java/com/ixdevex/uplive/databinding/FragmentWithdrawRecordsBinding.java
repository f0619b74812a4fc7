/*
 * Binds R.layout.fragment_withdraw_records to a RecyclerView, a VSwipRefreshLayout and a TextView
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks up
 * recyclerWithdraw, swipeRefreshLayout and txtWithdrawMoney in that order and builds the binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWithdraw;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtWithdrawMoney;

  public FragmentWithdrawRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWithdraw, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtWithdrawMoney) {
    this.rootView = rootView;
    this.recyclerWithdraw = recyclerWithdraw;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtWithdrawMoney = txtWithdrawMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_records, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerWithdraw;
      RecyclerView recyclerWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWithdraw == null) {
        break missingId;
      }

      // Searched across the whole tree under rootView, not inside recyclerWithdraw, so how the two
      // views are nested does not change the lookup.
      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtWithdrawMoney;
      TextView txtWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawMoney == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentWithdrawRecordsBinding((LinearLayout) rootView, recyclerWithdraw,
          swipeRefreshLayout, txtWithdrawMoney);
    }
    // For example, if recyclerWithdraw exists but swipeRefreshLayout does not, id is
    // R.id.swipeRefreshLayout and txtWithdrawMoney is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
