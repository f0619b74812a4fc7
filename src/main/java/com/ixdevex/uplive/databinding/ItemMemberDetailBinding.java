/*
 * Binds the item_member_detail layout by keeping final references to its root ConstraintLayout,
 * one PPImageView and two TextViews. The short inflate overload passes a null parent. The long
 * overload inflates against the parent without attaching, adds the root by hand if asked, and then
 * calls bind. bind checks the three children in a fixed order and throws on the first one that is
 * absent, so a built instance always holds every view.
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

public final class ItemMemberDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivMemberDesc;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  public ItemMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivMemberDesc, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivMemberDesc = ivMemberDesc;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent's layout params apply to the root, and
    // inflate still returns the root that bind expects.
    View root = inflater.inflate(R.layout.item_member_detail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberDetailBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // The lookups run in a fixed order: ivMemberDesc, txtDesc, txtTitle. Only the first missing
    // view is reported. If both txtDesc and txtTitle are absent, the exception names txtDesc.
    missingId: {
      id = R.id.ivMemberDesc;
      PPImageView ivMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMemberDetailBinding((ConstraintLayout) rootView, ivMemberDesc, txtDesc,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
