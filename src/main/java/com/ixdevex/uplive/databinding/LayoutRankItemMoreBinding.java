/*
 * Binds the layout_rank_item_more layout, rooted in a ConstraintLayout, to two TextViews and a
 * plain View. inflate creates the tree, adds it to a parent when asked, and then calls bind. bind
 * looks up the three children by ID in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutRankItemMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final View middleTopView;

  public LayoutRankItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftText, @NonNull TextView taskText, @NonNull View middleTopView) {
    this.rootView = rootView;
    this.giftText = giftText;
    this.taskText = taskText;
    this.middleTopView = middleTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Passing
    // false here keeps the root from being added twice.
    View root = inflater.inflate(R.layout.layout_rank_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvGift;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.viewMiddleTop;
      // Declared as a plain View, so a view of any class under this ID passes the type check.
      View middleTopView = ViewBindings.findChildViewById(rootView, id);
      if (middleTopView == null) {
        break missingId;
      }

      return new LayoutRankItemMoreBinding((ConstraintLayout) rootView, giftText, taskText,
          middleTopView);
    }
    // Reached only by a break from the block above, at which point id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
