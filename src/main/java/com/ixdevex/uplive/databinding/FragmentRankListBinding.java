/*
 * Holds typed references to the views of the fragment_rank_list layout, whose root is a
 * ConstraintLayout. The layout includes a toolbar, a tab layout, a pager, hint containers, an
 * image, several texts and a ViewStub. Both inflate overloads inflate the layout without attaching
 * it, attach it themselves when asked, and then call bind. bind finds each of the 14 required
 * children by id and either builds the object or throws with the name of the first missing view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUCoinSwitch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutRankParentView;

  /**
   * Although its name starts with ll, this view is a RelativeLayout. bind casts it to that type,
   * so the layout must declare one under llTopHint.
   */
  @NonNull
  public final RelativeLayout llTopHint;

  @NonNull
  public final ViewPagerNew pagerRank;

  @NonNull
  public final RelativeLayout rlRankHintForLive;

  @NonNull
  public final TabLayout tabRankName;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView tvRight;

  /**
   * Although named like a text view, this is a PPImageView. A TextView under the id txtGift would
   * fail the cast in bind.
   */
  @NonNull
  public final PPImageView txtGift;

  @NonNull
  public final TextView txtLiveRoomListTitle;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * A ViewStub removes itself from its parent when inflated. bind must therefore run before the
   * stub is inflated, or this lookup returns null and bind throws.
   */
  @NonNull
  public final ViewStub vsUCoinSwitch;

  /**
   * Stores the views unchecked. bind is the path that guarantees every view was found under
   * rootView.
   */
  public FragmentRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUCoinSwitch, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutRankParentView, @NonNull RelativeLayout llTopHint,
      @NonNull ViewPagerNew pagerRank, @NonNull RelativeLayout rlRankHintForLive,
      @NonNull TabLayout tabRankName, @NonNull TextView toolbarTitle, @NonNull TextView top1,
      @NonNull TextView tvRight, @NonNull PPImageView txtGift,
      @NonNull TextView txtLiveRoomListTitle, @NonNull Toolbar upToolbar,
      @NonNull ViewStub vsUCoinSwitch) {
    this.rootView = rootView;
    this.flUCoinSwitch = flUCoinSwitch;
    this.ivArrow = ivArrow;
    this.layoutRankParentView = layoutRankParentView;
    this.llTopHint = llTopHint;
    this.pagerRank = pagerRank;
    this.rlRankHintForLive = rlRankHintForLive;
    this.tabRankName = tabRankName;
    this.toolbarTitle = toolbarTitle;
    this.top1 = top1;
    this.tvRight = tvRight;
    this.txtGift = txtGift;
    this.txtLiveRoomListTitle = txtLiveRoomListTitle;
    this.upToolbar = upToolbar;
    this.vsUCoinSwitch = vsUCoinSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so bind always receives the layout's own
    // root, with parent used only for LayoutParams. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Sets id before each lookup, so on a null result the break leaves id holding the first
    // missing view. For example, if pagerRank is missing, the four earlier lookups pass and the
    // search stops there.
    missingId: {
      id = R.id.flUCoinSwitch;
      FrameLayout flUCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flUCoinSwitch == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutRankParentView;
      LinearLayout layoutRankParentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankParentView == null) {
        break missingId;
      }

      id = R.id.llTopHint;
      RelativeLayout llTopHint = ViewBindings.findChildViewById(rootView, id);
      if (llTopHint == null) {
        break missingId;
      }

      id = R.id.pagerRank;
      ViewPagerNew pagerRank = ViewBindings.findChildViewById(rootView, id);
      if (pagerRank == null) {
        break missingId;
      }

      id = R.id.rlRankHintForLive;
      RelativeLayout rlRankHintForLive = ViewBindings.findChildViewById(rootView, id);
      if (rlRankHintForLive == null) {
        break missingId;
      }

      id = R.id.tabRankName;
      TabLayout tabRankName = ViewBindings.findChildViewById(rootView, id);
      if (tabRankName == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top1;
      TextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txtGift;
      PPImageView txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      id = R.id.txtLiveRoomListTitle;
      TextView txtLiveRoomListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveRoomListTitle == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.vsUCoinSwitch;
      ViewStub vsUCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vsUCoinSwitch == null) {
        break missingId;
      }

      // Reached only when all 14 views are found. The root is then cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new FragmentRankListBinding((ConstraintLayout) rootView, flUCoinSwitch, ivArrow,
          layoutRankParentView, llTopHint, pagerRank, rlRankHintForLive, tabRankName, toolbarTitle,
          top1, tvRight, txtGift, txtLiveRoomListTitle, upToolbar, vsUCoinSwitch);
    }
    // Converts the saved id to its resource name for the message. The result is a
    // NullPointerException naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
