/*
 * Binds the item_search_recommend_title view tree, whose ConstraintLayout root holds a TextView
 * historyTitle and a plain View ivFlag. inflate creates the tree and delegates to bind. bind
 * checks historyTitle before ivFlag and throws, naming the first one it cannot find.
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

public final class ItemSearchRecommendTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView historyTitle;

  /**
   * Kept as View, so nothing beyond View is required of the view under this id.
   */
  @NonNull
  public final View ivFlag;

  public ItemSearchRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyTitle, @NonNull View ivFlag) {
    this.rootView = rootView;
    this.historyTitle = historyTitle;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is left to the next step, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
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

      // The ConstraintLayout cast is the only check on the root's type; any other root class
      // throws ClassCastException here.
      return new ItemSearchRecommendTitleBinding((ConstraintLayout) rootView, historyTitle, ivFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
