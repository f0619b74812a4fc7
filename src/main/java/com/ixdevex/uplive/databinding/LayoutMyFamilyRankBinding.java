/*
 * Wraps the layout_my_family_rank layout, whose root is a LinearLayout, as a ViewBinding with two
 * required children. inflate builds the tree, optionally adds it to a parent, and then bind finds
 * both children by ID. If either is missing, bind throws a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class LayoutMyFamilyRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView rankText;

  public LayoutMyFamilyRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailIcon, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it. The parent is
    // still passed here so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.layout_my_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFamilyRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMyFamilyDetail;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.tvMyFamilyRank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutMyFamilyRankBinding((LinearLayout) rootView, detailIcon, rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
