/*
 * Binds the item_follow_title layout, a LinearLayout with two text views found under the
 * followCommonCount and followCommonTitle ids. The inflate overloads create the tree and call
 * bind. bind looks up both children in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemFollowTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commonCount;

  @NonNull
  public final TextView commonTitle;

  public ItemFollowTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView commonCount,
      @NonNull TextView commonTitle) {
    this.rootView = rootView;
    this.commonCount = commonCount;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored during inflation, and the
    // root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // followCommonCount is checked first. If it and followCommonTitle are both missing, the
      // message names followCommonCount.
      id = R.id.followCommonCount;
      TextView commonCount = ViewBindings.findChildViewById(rootView, id);
      if (commonCount == null) {
        break missingId;
      }

      id = R.id.followCommonTitle;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemFollowTitleBinding((LinearLayout) rootView, commonCount, commonTitle);
    }
    // The name comes from the id that failed, in package:id/name form, e.g. ending in
    // followCommonTitle when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
