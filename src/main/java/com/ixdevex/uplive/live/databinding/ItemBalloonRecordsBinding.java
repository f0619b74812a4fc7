/*
 * Wraps one inflated item_balloon_records tree: its root LinearLayout, two TextViews and a
 * RecyclerView. Either inflate overload builds the tree and passes it to bind, which looks up the
 * three children and creates the instance. bind can also be called on a view that already exists.
 * All fields are final and set once, so an instance always refers to the tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class ItemBalloonRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lotteryCount;

  @NonNull
  public final TextView lotteryDate;

  @NonNull
  public final RecyclerView prizeList;

  /**
   * Does no lookups and no checks, so a caller other than bind must pass views that belong to the
   * same tree.
   */
  public ItemBalloonRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lotteryCount, @NonNull TextView lotteryDate,
      @NonNull RecyclerView prizeList) {
    this.rootView = rootView;
    this.lotteryCount = lotteryCount;
    this.lotteryDate = lotteryDate;
    this.prizeList = prizeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalloonRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalloonRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_balloon_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalloonRecordsBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if lotteryCountTv is found but lotteryDateTv is not, id still holds
    // R.id.lotteryDateTv at the break, so the message names that id and prizeListRv is never
    // searched.
    missingId: {
      id = R.id.lotteryCountTv;
      TextView lotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCount == null) {
        break missingId;
      }

      id = R.id.lotteryDateTv;
      TextView lotteryDate = ViewBindings.findChildViewById(rootView, id);
      if (lotteryDate == null) {
        break missingId;
      }

      id = R.id.prizeListRv;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemBalloonRecordsBinding((LinearLayout) rootView, lotteryCount, lotteryDate,
          prizeList);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
