/*
 * Binds the item_search_history view tree: a ConstraintLayout root plus four children found by id,
 * one an AutoNewLineLayout and one, ivFlag, kept only as a plain View. The inflate overloads build
 * the tree and pass it to bind. bind checks the children in field order and either returns a
 * binding holding all of them or throws, naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final TextView historyTitle;

  /**
   * Typed as plain View, so any view class is accepted under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View ivFlag;

  @NonNull
  public final AutoNewLineLayout layoutSearchHistory;

  public ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearHistory, @NonNull TextView historyTitle, @NonNull View ivFlag,
      @NonNull AutoNewLineLayout layoutSearchHistory) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.historyTitle = historyTitle;
    this.ivFlag = ivFlag;
    this.layoutSearchHistory = layoutSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens in the next
    // step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.clearHistory;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      View ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutSearchHistory;
      AutoNewLineLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, clearHistory, historyTitle,
          ivFlag, layoutSearchHistory);
    }
    // The message carries the resource name of the id held at the break, which is the first child
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
