/*
 * Binds the sixteen required child views of the fragment_member_detail layout, under a
 * ConstraintLayout root, into typed final fields. inflate builds the tree from the layout and
 * forwards its root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each id in a fixed order and, at the first one not found, throws an exception naming it. Three
 * of the fields are typed only as View, so callers get no widget-specific methods on them without
 * a cast.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.banner.BannerLayout;

public final class FragmentMemberDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View type, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View ivBottom;

  @NonNull
  public final ImageView ivDownBg;

  @NonNull
  public final View ivImage;

  @NonNull
  public final ImageView ivWxFlag;

  @NonNull
  public final View layoutBg;

  /**
   * RadioGroup under id layoutDot; bind only checks that it exists and is a RadioGroup.
   */
  @NonNull
  public final RadioGroup layoutDot;

  @NonNull
  public final FrameLayout layoutMemberBuy;

  @NonNull
  public final ScrollView layoutNotice;

  /**
   * Typed as the app's BannerLayout; the layout must use that class under id layoutPager for bind
   * to assign it.
   */
  @NonNull
  public final BannerLayout layoutPager;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * Filled from id toolbar_title, so field and id names differ; a missing view is reported under
   * the id name, not toolbarTitle.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Looked up under id tv_right.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtMemberBuy;

  @NonNull
  public final TextView txtMemberNotice;

  /**
   * AndroidX AppCompat Toolbar, not the platform one, so the view under id upToolbar must be that
   * class.
   */
  @NonNull
  public final Toolbar upToolbar;

  /**
   * Stores the given references without checks; bind is what guarantees all sixteen exist.
   */
  public FragmentMemberDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBottom,
      @NonNull ImageView ivDownBg, @NonNull View ivImage, @NonNull ImageView ivWxFlag,
      @NonNull View layoutBg, @NonNull RadioGroup layoutDot, @NonNull FrameLayout layoutMemberBuy,
      @NonNull ScrollView layoutNotice, @NonNull BannerLayout layoutPager,
      @NonNull LinearLayout llToolBar, @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull TextView txtMemberBuy, @NonNull TextView txtMemberNotice,
      @NonNull Toolbar upToolbar) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivDownBg = ivDownBg;
    this.ivImage = ivImage;
    this.ivWxFlag = ivWxFlag;
    this.layoutBg = layoutBg;
    this.layoutDot = layoutDot;
    this.layoutMemberBuy = layoutMemberBuy;
    this.layoutNotice = layoutNotice;
    this.layoutPager = layoutPager;
    this.llToolBar = llToolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.txtMemberBuy = txtMemberBuy;
    this.txtMemberNotice = txtMemberNotice;
    this.upToolbar = upToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same view given to bind; the caller adds it to the screen when inflate was told not to
    // attach.
    return rootView;
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back and goes to bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_member_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    // Each failed lookup breaks to the error path after this block; a full set returns from inside
    // it.
    missingId: {
      // Order matters for the report: with ivBottom and upToolbar both absent, the first check
      // fails and names ivBottom.
      id = R.id.ivBottom;
      View ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivDownBg;
      ImageView ivDownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivWxFlag;
      ImageView ivWxFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWxFlag == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      RadioGroup layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutMemberBuy;
      FrameLayout layoutMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberBuy == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ScrollView layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutPager;
      BannerLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      // If this view is absent the exception message carries the resource name for toolbar_title.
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

      id = R.id.txtMemberBuy;
      TextView txtMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberBuy == null) {
        break missingId;
      }

      id = R.id.txtMemberNotice;
      TextView txtMemberNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberNotice == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; reached only when all sixteen
      // lookups found a view.
      return new FragmentMemberDetailBinding((ConstraintLayout) rootView, ivBottom, ivDownBg,
          ivImage, ivWxFlag, layoutBg, layoutDot, layoutMemberBuy, layoutNotice, layoutPager,
          llToolBar, toolbarTitle, tvRight, txtMemberBuy, txtMemberNotice, upToolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never see one with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
