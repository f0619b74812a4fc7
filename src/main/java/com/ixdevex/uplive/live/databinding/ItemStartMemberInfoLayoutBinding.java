/*
 * Binds a member-info row that has a LinearLayout root, exposing eleven child views: two
 * PPImageView photos, a gender icon, a VIP cover, a star-level image, name and icon containers, a
 * photo container and three TextViews. The two inflate overloads read
 * item_start_member_info_layout and delegate to bind. bind is the only path that checks the
 * children. It resolves them one at a time and stops at the first missing one, so a successful
 * result always carries all eleven references. The fields are final, so a binding stays tied to
 * the tree it was built from for its whole life.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemStartMemberInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final PPImageView ivPhoto2;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ImageView sdVipCover;

  @NonNull
  public final ImageView starLevel;

  @NonNull
  public final TextView tvNumLevel;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  /**
   * The constructor assigns its twelve arguments directly without validation. Callers normally go
   * through bind so that each reference is known to come from the layout.
   */
  public ItemStartMemberInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGender, @NonNull PPImageView ivPhoto, @NonNull PPImageView ivPhoto2,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout llIcons,
      @NonNull RelativeLayout rlPhoto, @NonNull ImageView sdVipCover, @NonNull ImageView starLevel,
      @NonNull TextView tvNumLevel, @NonNull TextView txtDes, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.layoutName = layoutName;
    this.llIcons = llIcons;
    this.rlPhoto = rlPhoto;
    this.sdVipCover = sdVipCover;
    this.starLevel = starLevel;
    this.tvNumLevel = tvNumLevel;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout because bind casts the inflated view to that type.
    return rootView;
  }

  @NonNull
  public static ItemStartMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params that suit that parent,
    // while attachment happens explicitly below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_start_member_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartMemberInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Eleven lookups run in a fixed order, and a break on any null skips the remaining ones and
    // the constructor call. For example, if rlPhoto is missing, the five lookups before it
    // succeed, id is left as R.id.rlPhoto, and the message below names rlPhoto. The six later
    // views are never searched.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // ivPhoto and ivPhoto2 are both PPImageView, so each is resolved by its own id. A layout
      // that swaps their ids would swap the fields without any error.
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      PPImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      ImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.starLevel;
      ImageView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      id = R.id.tvNumLevel;
      TextView tvNumLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLevel == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemStartMemberInfoLayoutBinding((LinearLayout) rootView, ivGender, ivPhoto,
          ivPhoto2, layoutName, llIcons, rlPhoto, sdVipCover, starLevel, tvNumLevel, txtDes,
          txtName);
    }
    // getResourceName converts the int id to package:type/entry form for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
