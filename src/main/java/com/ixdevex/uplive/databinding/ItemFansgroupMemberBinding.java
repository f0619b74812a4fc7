/*
 * Holds typed references to the seven child views of the item_fansgroup_member layout, whose root
 * is a ConstraintLayout. The inflate overloads create that tree and hand its root to bind. bind
 * finds each child by id in declaration order and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Fields are final and set
 * once, so an instance stays tied to one inflated tree.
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

public final class ItemFansgroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as PPImageView, so callers can use that view type's own methods without a cast.
   */
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ImageView gender;

  /**
   * Held as the project's FansGroupMemberMetal widget type rather than a generic View.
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

  public ItemFansgroupMemberBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFansgroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansgroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, with layout params built from parent when one is
    // given; parent is dereferenced only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_fansgroup_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansgroupMemberBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.avatar;
      // Returns null when no view beneath rootView has this id. A view of another type with this
      // id fails with a ClassCastException here.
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFansgroupMemberBinding((ConstraintLayout) rootView, avatar, gender,
          groupMemberMetal, icInvisible, layoutUserName, monthPoint, userName);
    }
    // Example: if avatar and gender are found but groupMemberMetal is absent, the last four
    // lookups are skipped and this resolves groupMemberMetal's id for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
