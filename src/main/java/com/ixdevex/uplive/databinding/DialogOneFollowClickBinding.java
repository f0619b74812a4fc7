/*
 * Binds the one-follow click dialog layout. inflate produces a ConstraintLayout-rooted tree, bind
 * finds three children by id, and the constructor keeps them with the root. A missing child makes
 * bind throw a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class DialogOneFollowClickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshRecommend;

  @NonNull
  public final LinearLayout llWebviewContainer;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Fields are set once here; no null checks run despite the annotations.
   */
  public DialogOneFollowClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshRecommend, @NonNull LinearLayout llWebviewContainer,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivRefreshRecommend = ivRefreshRecommend;
    this.llWebviewContainer = llWebviewContainer;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneFollowClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneFollowClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies LayoutParams, and attaching is done next.
    View root = inflater.inflate(R.layout.dialog_one_follow_click, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the end if the root is not a ConstraintLayout, after all three
   * lookups pass.
   */
  @NonNull
  public static DialogOneFollowClickBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks run in the order below; the first absent id ends the block and is the one reported.
      id = R.id.ivRefreshRecommend;
      ImageView ivRefreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshRecommend == null) {
        break missingId;
      }

      id = R.id.llWebviewContainer;
      LinearLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new DialogOneFollowClickBinding((ConstraintLayout) rootView, ivRefreshRecommend,
          llWebviewContainer, tvRecommendTitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
