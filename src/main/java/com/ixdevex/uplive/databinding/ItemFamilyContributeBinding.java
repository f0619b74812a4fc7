/*
 * Keeps direct references to the root ConstraintLayout of item_family_contribute and its five
 * child views: the avatar and rank symbol images plus three text fields. Callers can then fill
 * them without repeated lookups. Both inflate overloads end in bind, which resolves every child id
 * once and throws if any is absent. The constructor only stores what it is given and checks
 * nothing.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemFamilyContributeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivUserAvatar;

  @NonNull
  public final PPImageView rankSymbolView;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  public ItemFamilyContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivUserAvatar, @NonNull PPImageView rankSymbolView,
      @NonNull TextView tvFire, @NonNull TextView tvRank, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.rankSymbolView = rankSymbolView;
    this.tvFire = tvFire;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so any layout_width or
    // layout_height set on it in the layout is not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyContributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block is a single failure exit: each lookup stores its id before searching, so a
    // break leaves exactly the id that was not found. Example: if tvFire and tvRank are both
    // absent, the tvFire check breaks first and the message names only tvFire.
    missingId: {
      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rankSymbolView;
      PPImageView rankSymbolView = ViewBindings.findChildViewById(rootView, id);
      if (rankSymbolView == null) {
        break missingId;
      }

      id = R.id.tvFire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast also requires the root itself to be
      // a ConstraintLayout.
      return new ItemFamilyContributeBinding((ConstraintLayout) rootView, ivUserAvatar,
          rankSymbolView, tvFire, tvRank, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
