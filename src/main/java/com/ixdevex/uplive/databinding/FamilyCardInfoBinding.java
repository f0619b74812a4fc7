/*
 * Binds the views of the family card layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up each
 * required child by ID in a fixed order. It builds the instance only when every one is found, and
 * otherwise throws, naming the first ID that was absent. FamilyCreateItemBinding and
 * FamilyCreateLastBinding reuse bind on an included container view, so a failure here also ends
 * their bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.family.widget.FamilyAvatarView;

public final class FamilyCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FamilyAvatarView familyAvatar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for an ID, so
   * it can never be the cause of a lookup failure.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ConstraintLayout pai;

  @NonNull
  public final ImageView paiFlag;

  @NonNull
  public final ImageView paiIcon;

  @NonNull
  public final TextView paiName;

  public FamilyCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull FamilyAvatarView familyAvatar, @NonNull ConstraintLayout main,
      @NonNull TextView name, @NonNull ImageView nameIcon, @NonNull ConstraintLayout pai,
      @NonNull ImageView paiFlag, @NonNull ImageView paiIcon, @NonNull TextView paiName) {
    this.rootView = rootView;
    this.desc = desc;
    this.familyAvatar = familyAvatar;
    this.main = main;
    this.name = name;
    this.nameIcon = nameIcon;
    this.pai = pai;
    this.paiFlag = paiFlag;
    this.paiIcon = paiIcon;
    this.paiName = paiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent is used only to generate
    // the root's layout params, and the attach is done by hand afterwards. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.family_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding the first required view that was not found. Views after it are not
    // checked.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      FamilyAvatarView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.pai;
      ConstraintLayout pai = ViewBindings.findChildViewById(rootView, id);
      if (pai == null) {
        break missingId;
      }

      id = R.id.pai_flag;
      ImageView paiFlag = ViewBindings.findChildViewById(rootView, id);
      if (paiFlag == null) {
        break missingId;
      }

      id = R.id.paiIcon;
      ImageView paiIcon = ViewBindings.findChildViewById(rootView, id);
      if (paiIcon == null) {
        break missingId;
      }

      id = R.id.pai_name;
      TextView paiName = ViewBindings.findChildViewById(rootView, id);
      if (paiName == null) {
        break missingId;
      }

      return new FamilyCardInfoBinding((ConstraintLayout) rootView, desc, familyAvatar, main, name,
          nameIcon, pai, paiFlag, paiIcon, paiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
