/*
 * Holds typed references to the views of the fragment_rank layout. That layout has a LinearLayout
 * root with a toolbar, a title text, a right-hand text, a rank check box, four background images,
 * four pagers, four tab layouts, four labels and several container layouts. Both inflate overloads
 * end in bind, and callers may also pass an already inflated root to bind directly. bind looks up
 * every required child by id and hands them to the constructor. If any child is absent it throws,
 * so an instance it returns has no null fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * The view whose children the other fields point into. bind casts the given view to LinearLayout
   * only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox btnSelectRank;

  @NonNull
  public final PPImageView ivBg1;

  @NonNull
  public final PPImageView ivBg2;

  @NonNull
  public final PPImageView ivBg3;

  @NonNull
  public final PPImageView ivBg4;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final RelativeLayout layoutRank;

  @NonNull
  public final FrameLayout layoutRank4;

  /**
   * The four pagers, four tab layouts and four labels are separate views, each found by its own id
   * in bind. Nothing in this class links a tab layout to a pager.
   */
  @NonNull
  public final UpViewPager pagerRank1;

  @NonNull
  public final UpViewPager pagerRank2;

  @NonNull
  public final UpViewPager pagerRank3;

  @NonNull
  public final UpViewPager pagerRank4;

  @NonNull
  public final TabLayout rankTab1;

  @NonNull
  public final TabLayout rankTab2;

  @NonNull
  public final TabLayout rankTab3;

  @NonNull
  public final TabLayout rankTab4;

  @NonNull
  public final View toolDivider;

  /**
   * Found under the id toolbar_title, and tvRight under tv_right. Search the layout by those ids
   * rather than by the field name.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtLabel4;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Only stores its arguments and does no lookups or checks. When it is called directly instead of
   * through bind, the caller must pass views from the tree under rootView.
   */
  public FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnSelectRank,
      @NonNull PPImageView ivBg1, @NonNull PPImageView ivBg2, @NonNull PPImageView ivBg3,
      @NonNull PPImageView ivBg4, @NonNull FrameLayout layout1, @NonNull FrameLayout layout2,
      @NonNull FrameLayout layout3, @NonNull RelativeLayout layoutRank,
      @NonNull FrameLayout layoutRank4, @NonNull UpViewPager pagerRank1,
      @NonNull UpViewPager pagerRank2, @NonNull UpViewPager pagerRank3,
      @NonNull UpViewPager pagerRank4, @NonNull TabLayout rankTab1, @NonNull TabLayout rankTab2,
      @NonNull TabLayout rankTab3, @NonNull TabLayout rankTab4, @NonNull View toolDivider,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull TextView txtLabel1,
      @NonNull TextView txtLabel2, @NonNull TextView txtLabel3, @NonNull TextView txtLabel4,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.btnSelectRank = btnSelectRank;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutRank = layoutRank;
    this.layoutRank4 = layoutRank4;
    this.pagerRank1 = pagerRank1;
    this.pagerRank2 = pagerRank2;
    this.pagerRank3 = pagerRank3;
    this.pagerRank4 = pagerRank4;
    this.rankTab1 = rankTab1;
    this.rankTab2 = rankTab2;
    this.rankTab3 = rankTab3;
    this.rankTab4 = rankTab4;
    this.toolDivider = toolDivider;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
    this.upToolbar = upToolbar;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout rather than plain View, so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root. The root's layout_
    // attributes therefore take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent's type without adding the view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so lookups stay inside this layout even after it
    // joins a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and the break leaves
    // the block, id names the first missing view. For example, if ivBg3 is absent, the checks for
    // btnSelectRank, ivBg1 and ivBg2 pass, id becomes R.id.ivBg3, and no later view is searched.
    missingId: {
      id = R.id.btnSelectRank;
      // The generic result is cast to CheckBox at this assignment. A view of another type under
      // this id therefore throws ClassCastException here instead of yielding null.
      CheckBox btnSelectRank = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRank == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      PPImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      PPImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      PPImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivBg4;
      PPImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutRank;
      RelativeLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layoutRank4;
      FrameLayout layoutRank4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank4 == null) {
        break missingId;
      }

      id = R.id.pagerRank1;
      UpViewPager pagerRank1 = ViewBindings.findChildViewById(rootView, id);
      if (pagerRank1 == null) {
        break missingId;
      }

      id = R.id.pagerRank2;
      UpViewPager pagerRank2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerRank2 == null) {
        break missingId;
      }

      id = R.id.pagerRank3;
      UpViewPager pagerRank3 = ViewBindings.findChildViewById(rootView, id);
      if (pagerRank3 == null) {
        break missingId;
      }

      id = R.id.pagerRank4;
      UpViewPager pagerRank4 = ViewBindings.findChildViewById(rootView, id);
      if (pagerRank4 == null) {
        break missingId;
      }

      id = R.id.rankTab1;
      TabLayout rankTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rankTab1 == null) {
        break missingId;
      }

      id = R.id.rankTab2;
      TabLayout rankTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rankTab2 == null) {
        break missingId;
      }

      id = R.id.rankTab3;
      TabLayout rankTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rankTab3 == null) {
        break missingId;
      }

      id = R.id.rankTab4;
      TabLayout rankTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rankTab4 == null) {
        break missingId;
      }

      id = R.id.toolDivider;
      View toolDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtLabel1;
      TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView txtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      id = R.id.txtLabel4;
      TextView txtLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel4 == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The arguments must follow the constructor's
      // parameter order.
      return new FragmentRankBinding((LinearLayout) rootView, btnSelectRank, ivBg1, ivBg2, ivBg3,
          ivBg4, layout1, layout2, layout3, layoutRank, layoutRank4, pagerRank1, pagerRank2,
          pagerRank3, pagerRank4, rankTab1, rankTab2, rankTab3, rankTab4, toolDivider, toolbarTitle,
          tvRight, txtLabel1, txtLabel2, txtLabel3, txtLabel4, upToolbar);
    }
    // Turns the stored numeric id into its full resource name, so the message says which child is
    // missing. Resources.getResourceName throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
