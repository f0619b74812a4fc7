/*
 * Binds the item_group_member_list layout, whose root is a LinearLayout, to twelve typed child
 * views. They cover a photo, name and description labels, gender, focus and cloaking icons, a VIP
 * cover and grade tag, and a badge placeholder. inflate builds the tree and delegates to bind.
 * bind looks up every child by id in a fixed order and returns a binding only when all twelve
 * exist. At the first missing id it stops and throws a NullPointerException naming that id.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ItemGroupMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cloakingIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout genderGradeLayout;

  @NonNull
  public final PPImageView vipCover;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final TextView memberFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final View badgePlaceholder;

  @NonNull
  public final VipGradeTagView vipGradeTag;

  /**
   * Assigns the thirteen references in argument order with no checks. Several parameters share a
   * type, such as the three ImageViews and four TextViews, so a misordered call still compiles and
   * binds the wrong views.
   */
  public ItemGroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cloakingIcon, @NonNull ImageView genderIcon, @NonNull PPImageView photo,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout genderGradeLayout,
      @NonNull PPImageView vipCover, @NonNull TextView description, @NonNull ImageView focusIcon,
      @NonNull TextView memberFlag, @NonNull TextView name, @NonNull View badgePlaceholder,
      @NonNull VipGradeTagView vipGradeTag) {
    this.rootView = rootView;
    this.cloakingIcon = cloakingIcon;
    this.genderIcon = genderIcon;
    this.photo = photo;
    this.nameLayout = nameLayout;
    this.genderGradeLayout = genderGradeLayout;
    this.vipCover = vipCover;
    this.description = description;
    this.focusIcon = focusIcon;
    this.memberFlag = memberFlag;
    this.name = name;
    this.badgePlaceholder = badgePlaceholder;
    this.vipGradeTag = vipGradeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false: the
    // root is built but not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Twelve lookups follow in a fixed order, so a layout missing both ivPhoto and txtName reports
    // ivPhoto, the earlier check.
    missingId: {
      id = R.id.ivCloaking;
      ImageView cloakingIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloakingIcon == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.llGendGradeLayout;
      LinearLayout genderGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderGradeLayout == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView vipCover = ViewBindings.findChildViewById(rootView, id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // txtFocus is bound as an ImageView, not a TextView. The view with this id must be an
      // ImageView, or the assignment throws ClassCastException.
      id = R.id.txtFocus;
      ImageView focusIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.txtMemberFlag;
      TextView memberFlag = ViewBindings.findChildViewById(rootView, id);
      if (memberFlag == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view with this id satisfies the lookup; only its
      // absence fails.
      id = R.id.vBadgePlaceHolder;
      View badgePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (badgePlaceholder == null) {
        break missingId;
      }

      // A view with this id but a type other than VipGradeTagView throws ClassCastException at
      // this assignment rather than reaching the missing-id path.
      id = R.id.vgtv_profile_vip;
      VipGradeTagView vipGradeTag = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // twelve lookups have succeeded.
      return new ItemGroupMemberListBinding((LinearLayout) rootView, cloakingIcon, genderIcon,
          photo, nameLayout, genderGradeLayout, vipCover, description, focusIcon, memberFlag, name,
          badgePlaceholder, vipGradeTag);
    }
    // id still holds the failed lookup, which the message reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
