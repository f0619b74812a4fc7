/*
 * Holds typed references to the views of the family_head_layout layout. inflate creates the tree
 * and passes its root to bind; FamilyDetailBinding.bind also calls bind directly on the root of an
 * included tree. bind looks up each child by id in a fixed order and throws on the first one
 * missing. The root must be a ConstraintLayout and is exposed both as rootView and as
 * contentLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.family.widget.FamilyAvatarView;

public final class FamilyHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView desc;

  /**
   * Typed as the custom FamilyAvatarView, so the view under family_avatar must be that class or a
   * subclass, or bind fails its cast.
   */
  @NonNull
  public final FamilyAvatarView familyAvatar;

  /**
   * The same object as rootView: bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout fireCount;

  @NonNull
  public final TextView fireCountText;

  @NonNull
  public final PPImageView fmFamilyBorderContainer;

  @NonNull
  public final PPImageView ivFamilyLabel;

  @NonNull
  public final LinearLayout llFamilyLabel;

  @NonNull
  public final LinearLayout memberCount;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paiName;

  @NonNull
  public final LinearLayout topCount;

  @NonNull
  public final TextView topCountText;

  @NonNull
  public final TextView txtId;

  public FamilyHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView desc,
      @NonNull FamilyAvatarView familyAvatar, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout fireCount, @NonNull TextView fireCountText,
      @NonNull PPImageView fmFamilyBorderContainer, @NonNull PPImageView ivFamilyLabel,
      @NonNull LinearLayout llFamilyLabel, @NonNull LinearLayout memberCount,
      @NonNull TextView memberCountText, @NonNull TextView name, @NonNull TextView paiName,
      @NonNull LinearLayout topCount, @NonNull TextView topCountText, @NonNull TextView txtId) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.desc = desc;
    this.familyAvatar = familyAvatar;
    this.contentLayout = contentLayout;
    this.fireCount = fireCount;
    this.fireCountText = fireCountText;
    this.fmFamilyBorderContainer = fmFamilyBorderContainer;
    this.ivFamilyLabel = ivFamilyLabel;
    this.llFamilyLabel = llFamilyLabel;
    this.memberCount = memberCount;
    this.memberCountText = memberCountText;
    this.name = name;
    this.paiName = paiName;
    this.topCount = topCount;
    this.topCountText = topCountText;
    this.txtId = txtId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root even when a parent
    // is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.family_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When FamilyDetailBinding calls this on an included root, a missing child here is reported with
   * this layout's id, not the include's.
   */
  @NonNull
  public static FamilyHeadLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block to the throw, leaving id set to the
    // failed lookup's resource id.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The resource id family_avatar differs in form from the field name familyAvatar, and the
      // error message shows the id form.
      id = R.id.family_avatar;
      FamilyAvatarView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      // The first cast of the root happens here, after three lookups, so a non-ConstraintLayout
      // root with those children present throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fireCount;
      LinearLayout fireCount = ViewBindings.findChildViewById(rootView, id);
      if (fireCount == null) {
        break missingId;
      }

      id = R.id.fireCountText;
      TextView fireCountText = ViewBindings.findChildViewById(rootView, id);
      if (fireCountText == null) {
        break missingId;
      }

      id = R.id.fmFamilyBorderContainer;
      PPImageView fmFamilyBorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmFamilyBorderContainer == null) {
        break missingId;
      }

      id = R.id.ivFamilyLabel;
      PPImageView ivFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabel == null) {
        break missingId;
      }

      id = R.id.llFamilyLabel;
      LinearLayout llFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyLabel == null) {
        break missingId;
      }

      id = R.id.memberCount;
      LinearLayout memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.memberCountText;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pai_name;
      TextView paiName = ViewBindings.findChildViewById(rootView, id);
      if (paiName == null) {
        break missingId;
      }

      id = R.id.topCount;
      LinearLayout topCount = ViewBindings.findChildViewById(rootView, id);
      if (topCount == null) {
        break missingId;
      }

      id = R.id.topCountText;
      TextView topCountText = ViewBindings.findChildViewById(rootView, id);
      if (topCountText == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      // The root is cast again rather than reusing contentLayout; both refer to the same object.
      return new FamilyHeadLayoutBinding((ConstraintLayout) rootView, clContent, desc, familyAvatar,
          contentLayout, fireCount, fireCountText, fmFamilyBorderContainer, ivFamilyLabel,
          llFamilyLabel, memberCount, memberCountText, name, paiName, topCount, topCountText,
          txtId);
    }
    // For a missing txtId the message ends with id/txtId, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
