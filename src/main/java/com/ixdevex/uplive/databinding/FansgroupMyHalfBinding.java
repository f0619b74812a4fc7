/*
 * Binds the fansgroup_my_half layout: a RelativeLayout root plus eleven descendants. One of these,
 * fansgroupHead, is an included header and is exposed as a FansgroupMyHeaderBinding rather than a
 * raw view. bind walks the IDs in order inside a labeled block and hands the header to
 * FansgroupMyHeaderBinding.bind. This binding is therefore built only when the outer views and all
 * ten of the header's required children are present. The inflate overloads inflate without
 * attaching and pass the root to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.ixdevex.uplive.widget.UpTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FansgroupMyHalfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final ConstraintLayout chatViewGroup;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * A nested binding, not a view. Its getRoot is the included header's root, and its fields reach
   * that header's children.
   */
  @NonNull
  public final FansgroupMyHeaderBinding fansgroupHead;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivGuid;

  @NonNull
  public final FrameLayout layoutErrorParent;

  @NonNull
  public final CoordinatorLayout layoutFansGroupDetailParent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final UpTabLayout tabLayout;

  @NonNull
  public final FixViewPager viewPager;

  public FansgroupMyHalfBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarRecycler, @NonNull ConstraintLayout chatViewGroup,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FansgroupMyHeaderBinding fansgroupHead,
      @NonNull TextView groupName, @NonNull ImageView ivGuid, @NonNull FrameLayout layoutErrorParent,
      @NonNull CoordinatorLayout layoutFansGroupDetailParent, @NonNull LinearLayout layoutTitle,
      @NonNull UpTabLayout tabLayout, @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.avatarRecycler = avatarRecycler;
    this.chatViewGroup = chatViewGroup;
    this.collapseToolbar = collapseToolbar;
    this.fansgroupHead = fansgroupHead;
    this.groupName = groupName;
    this.ivGuid = ivGuid;
    this.layoutErrorParent = layoutErrorParent;
    this.layoutFansGroupDetailParent = layoutFansGroupDetailParent;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMyHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMyHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the RelativeLayout root. Attaching is done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fansgroup_my_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMyHalfBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below names the first one that is absent.
    int id;
    missingId: {
      id = R.id.avatarRecycler;
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.chatViewGroup;
      ConstraintLayout chatViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatViewGroup == null) {
        break missingId;
      }

      // The resource ID here is collapse_toolbar, which is spelled differently from the field
      // collapseToolbar. Renaming one does not rename the other.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fansgroupHead;
      // Looked up as a plain View because only its presence is checked here. Its type and children
      // are checked by the header's own bind.
      View fansgroupHead = ViewBindings.findChildViewById(rootView, id);
      if (fansgroupHead == null) {
        break missingId;
      }
      // Runs before groupName and the later views are looked up. If the header lacks
      // txtPopularRank, for example, the exception names txtPopularRank and comes from the
      // header's bind, not from this method's error path. A header root that is not a
      // ConstraintLayout fails with ClassCastException.
      FansgroupMyHeaderBinding binding_fansgroupHead = FansgroupMyHeaderBinding.bind(fansgroupHead);

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.ivGuid;
      ImageView ivGuid = ViewBindings.findChildViewById(rootView, id);
      if (ivGuid == null) {
        break missingId;
      }

      id = R.id.layoutErrorParent;
      FrameLayout layoutErrorParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorParent == null) {
        break missingId;
      }

      id = R.id.layoutFansGroupDetailParent;
      CoordinatorLayout layoutFansGroupDetailParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansGroupDetailParent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      UpTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Receives the header binding, not the header view. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new FansgroupMyHalfBinding((RelativeLayout) rootView, avatarRecycler, chatViewGroup,
          collapseToolbar, binding_fansgroupHead, groupName, ivGuid, layoutErrorParent,
          layoutFansGroupDetailParent, layoutTitle, tabLayout, viewPager);
    }
    // Reached only by a break. id then holds the first missing outer ID: if only tabLayout and
    // viewPager are absent, it holds R.id.tabLayout, because viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
