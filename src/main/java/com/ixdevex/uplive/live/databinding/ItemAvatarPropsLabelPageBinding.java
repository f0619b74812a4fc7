/*
 * Holds typed references to the views of the item_avatar_props_label_page layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind, which finds seven required children by ID and builds the binding. bind can also be
 * called on a root that is already inflated. If a child is missing, bind throws a
 * NullPointerException naming that ID, so a returned binding has every field set. The root must be
 * a ConstraintLayout, because bind casts it to one.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ItemAvatarPropsLabelPageBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarDressUpColorBtnCl;

  @NonNull
  public final TextView avatarDressUpColorConfirmTv;

  @NonNull
  public final RecyclerView avatarDressUpColorListRv;

  @NonNull
  public final PPImageView avatarHsvBtn;

  @NonNull
  public final AppBarLayout avatarPropsLabelAppBar;

  @NonNull
  public final TabLayout avatarPropsLabelTab;

  @NonNull
  public final ViewPager2 avatarPropsListVp2;

  /**
   * Stores the views as given and checks none of them; bind is the path that makes sure each one
   * was found before this runs.
   */
  public ItemAvatarPropsLabelPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarDressUpColorBtnCl,
      @NonNull TextView avatarDressUpColorConfirmTv,
      @NonNull RecyclerView avatarDressUpColorListRv, @NonNull PPImageView avatarHsvBtn,
      @NonNull AppBarLayout avatarPropsLabelAppBar, @NonNull TabLayout avatarPropsLabelTab,
      @NonNull ViewPager2 avatarPropsListVp2) {
    this.rootView = rootView;
    this.avatarDressUpColorBtnCl = avatarDressUpColorBtnCl;
    this.avatarDressUpColorConfirmTv = avatarDressUpColorConfirmTv;
    this.avatarDressUpColorListRv = avatarDressUpColorListRv;
    this.avatarHsvBtn = avatarHsvBtn;
    this.avatarPropsLabelAppBar = avatarPropsLabelAppBar;
    this.avatarPropsLabelTab = avatarPropsLabelTab;
    this.avatarPropsListVp2 = avatarPropsListVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPropsLabelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and false
    // keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPropsLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it, while attachToRoot is always
    // false here; attaching is left to the explicit addView below, so a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_props_label_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPropsLabelPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.avatarDressUpColorBtnCl;
      ConstraintLayout avatarDressUpColorBtnCl = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorBtnCl == null) {
        break missingId;
      }

      id = R.id.avatarDressUpColorConfirmTv;
      TextView avatarDressUpColorConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorConfirmTv == null) {
        break missingId;
      }

      id = R.id.avatarDressUpColorListRv;
      RecyclerView avatarDressUpColorListRv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDressUpColorListRv == null) {
        break missingId;
      }

      id = R.id.avatarHsvBtn;
      PPImageView avatarHsvBtn = ViewBindings.findChildViewById(rootView, id);
      if (avatarHsvBtn == null) {
        break missingId;
      }

      id = R.id.avatarPropsLabelAppBar;
      AppBarLayout avatarPropsLabelAppBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsLabelAppBar == null) {
        break missingId;
      }

      id = R.id.avatarPropsLabelTab;
      TabLayout avatarPropsLabelTab = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsLabelTab == null) {
        break missingId;
      }

      id = R.id.avatarPropsListVp2;
      ViewPager2 avatarPropsListVp2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarPropsListVp2 == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new ItemAvatarPropsLabelPageBinding((ConstraintLayout) rootView,
          avatarDressUpColorBtnCl, avatarDressUpColorConfirmTv, avatarDressUpColorListRv,
          avatarHsvBtn, avatarPropsLabelAppBar, avatarPropsLabelTab, avatarPropsListVp2);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching;
    // getResourceName turns that ID into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
