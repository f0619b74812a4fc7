/*
 * Holds typed references to the views of the item_fansgroup_member_new layout. It has the same
 * root type, field names and field types as ItemFansgroupMemberBinding in this document, and
 * differs only in the layout it inflates. bind reuses the same R.id constants, so that layout must
 * define all seven ids under a ConstraintLayout root, or bind throws. The inflate overloads create
 * the tree and pass its root to bind, which checks the children in order and fails on the first
 * one missing.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;

public final class ItemFansgroupMemberNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as PPImageView, so that view type's own methods are available without a cast.
   */
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ImageView gender;

  /**
   * Held as the project's FansGroupMemberMetal widget type, found under the same id as in the
   * other member binding.
   */
  @NonNull
  public final FansGroupMemberMetal groupMemberMetal;

  @NonNull
  public final ImageView icInvisible;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final TextView userName;

  public ItemFansgroupMemberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatar, @NonNull ImageView gender,
      @NonNull FansGroupMemberMetal groupMemberMetal, @NonNull ImageView icInvisible,
      @NonNull LinearLayout layoutUserName, @NonNull TextView monthPoint,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gender = gender;
    this.groupMemberMetal = groupMemberMetal;
    this.icInvisible = icInvisible;
    this.layoutUserName = layoutUserName;
    this.monthPoint = monthPoint;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansgroupMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansgroupMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, with layout params from parent if one is
    // given. A null parent is accepted as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_fansgroup_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansgroupMemberNewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is stored before each lookup, so the failure path after the block can name the view
      // that was missing.
      id = R.id.avatar;
      // Returns null when no view beneath rootView carries this id. A view with this id but of
      // another type fails with a ClassCastException at the assignment.
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.groupMemberMetal;
      FansGroupMemberMetal groupMemberMetal = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberMetal == null) {
        break missingId;
      }

      id = R.id.icInvisible;
      ImageView icInvisible = ViewBindings.findChildViewById(rootView, id);
      if (icInvisible == null) {
        break missingId;
      }

      id = R.id.layoutUserName;
      LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.monthPoint;
      TextView monthPoint = ViewBindings.findChildViewById(rootView, id);
      if (monthPoint == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root of this layout is not a ConstraintLayout.
      return new ItemFansgroupMemberNewBinding((ConstraintLayout) rootView, avatar, gender,
          groupMemberMetal, icInvisible, layoutUserName, monthPoint, userName);
    }
    // Example: if every view up to monthPoint is found but userName is missing, id holds the
    // userName id and the message names it. getResourceName throws Resources.NotFoundException for
    // an id these resources cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
