/*
 * Gives callers typed references to the views of the item_search_history_multi_pk layout, which
 * has two looked-up children under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind finds ivGenderFlag and txtGenderShow by id and exposes the root a second time as
 * layoutContainer. Any missing child stops binding with a NullPointerException naming its id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemSearchHistoryMultiPkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGenderFlag;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtGenderShow;

  public ItemSearchHistoryMultiPkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGenderFlag, @NonNull LinearLayout layoutContainer,
      @NonNull TextView txtGenderShow) {
    this.rootView = rootView;
    this.ivGenderFlag = ivGenderFlag;
    this.layoutContainer = layoutContainer;
    this.txtGenderShow = txtGenderShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryMultiPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryMultiPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout parameters, and addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_search_history_multi_pk, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryMultiPkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGenderFlag;
      ImageView ivGenderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFlag == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only descendants, so a
      // lookup would return null. Casting the root reuses the same object instead. No id is
      // assigned here, so the failure message can never name this view.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.txtGenderShow;
      TextView txtGenderShow = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderShow == null) {
        break missingId;
      }

      return new ItemSearchHistoryMultiPkBinding((LinearLayout) rootView, ivGenderFlag,
          layoutContainer, txtGenderShow);
    }
    // The failure message gives the full package:type/entry name of whichever of the two looked-up
    // ids was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
