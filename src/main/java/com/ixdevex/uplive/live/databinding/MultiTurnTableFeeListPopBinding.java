/*
 * Binds the popup that lists the turntable draw fees: a LinearLayout root with one RecyclerView
 * found by id. inflate builds the popup and passes it to bind, which returns the holder or throws
 * when the list is missing. Callers use feeList to show the fee items.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * 玩法抽奖金额列表pop
 */
@SuppressWarnings("ALL")
public final class MultiTurnTableFeeListPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the rvFeeList id, so this field's name and its layout id differ.
   */
  @NonNull
  public final RecyclerView feeList;

  public MultiTurnTableFeeListPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feeList) {
    this.rootView = rootView;
    this.feeList = feeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTurnTableFeeListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTurnTableFeeListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached so parent only supplies layout params; a true attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_turn_table_fee_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTurnTableFeeListPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only lookup; if it fails, id still holds rvFeeList and the code after the block names
    // it.
    missingId: {
      id = R.id.rvFeeList;
      RecyclerView feeList = ViewBindings.findChildViewById(rootView, id);
      if (feeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the popup's root is not a LinearLayout.
      return new MultiTurnTableFeeListPopBinding((LinearLayout) rootView, feeList);
    }
    // Turns the failed id into its package:type/name text; this path never returns a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
