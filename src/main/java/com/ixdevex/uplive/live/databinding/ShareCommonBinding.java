/*
 * Holds typed references to the two RecyclerView children of the share_common layout, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * rlOtherShare and then rvShare, and throws naming the first id it does not find.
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

public final class ShareCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id rlOtherShare; the field and id names differ, so search the layout by the id.
   */
  @NonNull
  public final RecyclerView otherShareList;

  /**
   * Bound from the id rvShare.
   */
  @NonNull
  public final RecyclerView shareList;

  public ShareCommonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView otherShareList,
      @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.otherShareList = otherShareList;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own, then adds it to parent only on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlOtherShare;
      RecyclerView otherShareList = ViewBindings.findChildViewById(rootView, id);
      if (otherShareList == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new ShareCommonBinding((LinearLayout) rootView, otherShareList, shareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
