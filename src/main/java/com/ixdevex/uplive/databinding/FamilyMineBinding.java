/*
 * Binds the family_mine tree: a ConstraintLayout root with thirteen required children. These are a
 * Button, a FrameLayout, four ImageViews, a nested ConstraintLayout, two LinearLayouts and four
 * views typed only as View. Both inflate overloads inflate the layout and pass it to bind, which
 * looks the children up in a fixed order and stops at the first one missing. That id is the one
 * named in the thrown exception, so a returned instance holds no null field.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FamilyMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field comes from the id button_apply. familyContainer and statusBarHeight map from
   * family_container and status_bar_height the same way.
   */
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final FrameLayout familyContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ConstraintLayout lcToolbar;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * menuShade, menuTriangle, statusBarHeight and topToolbar are typed as plain View, so only View
   * members are reachable without a cast.
   */
  @NonNull
  public final View menuShade;

  @NonNull
  public final View menuTriangle;

  @NonNull
  public final LinearLayout rlMenuRight;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final View topToolbar;

  /**
   * Assigns the fourteen arguments unchecked; only bind confirms each was found under its id.
   */
  public FamilyMineBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply,
      @NonNull FrameLayout familyContainer, @NonNull ImageView ivMenu, @NonNull ImageView ivMineBg,
      @NonNull ImageView ivRank, @NonNull ImageView ivRules,
      @NonNull ConstraintLayout lcToolbar, @NonNull LinearLayout menuLayout,
      @NonNull View menuShade, @NonNull View menuTriangle, @NonNull LinearLayout rlMenuRight,
      @NonNull View statusBarHeight, @NonNull View topToolbar) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.familyContainer = familyContainer;
    this.ivMenu = ivMenu;
    this.ivMineBg = ivMineBg;
    this.ivRank = ivRank;
    this.ivRules = ivRules;
    this.lcToolbar = lcToolbar;
    this.menuLayout = menuLayout;
    this.menuShade = menuShade;
    this.menuTriangle = menuTriangle;
    this.rlMenuRight = rlMenuRight;
    this.statusBarHeight = statusBarHeight;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true, addView attaches the root to a parent that must
    // not be null.
    View root = inflater.inflate(R.layout.family_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order checked: button_apply, family_container, ivMenu, ivMineBg, ivRank, ivRules, lcToolbar,
    // menuLayout, menuShade, menuTriangle, rlMenuRight, status_bar_height, topToolbar. If both
    // ivRank and topToolbar were missing, only ivRank would be named.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.family_container;
      FrameLayout familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMineBg;
      ImageView ivMineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.lcToolbar;
      // A ConstraintLayout looked up among the root's children, so it is distinct from rootView
      // though of the same type.
      ConstraintLayout lcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lcToolbar == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuShade;
      // Typed as View, this lookup succeeds for any view class carrying the id, unlike the typed
      // lookups above.
      View menuShade = ViewBindings.findChildViewById(rootView, id);
      if (menuShade == null) {
        break missingId;
      }

      id = R.id.menuTriangle;
      View menuTriangle = ViewBindings.findChildViewById(rootView, id);
      if (menuTriangle == null) {
        break missingId;
      }

      id = R.id.rlMenuRight;
      LinearLayout rlMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuRight == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FamilyMineBinding((ConstraintLayout) rootView, buttonApply, familyContainer,
          ivMenu, ivMineBg, ivRank, ivRules, lcToolbar, menuLayout, menuShade, menuTriangle,
          rlMenuRight, statusBarHeight, topToolbar);
    }
    // getResourceName renders the id left by the break, such as the one for ivRules, as its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
