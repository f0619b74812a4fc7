/*
 * Wraps the topic screen: a CoordinatorLayout root with an app bar, a collapsing toolbar area,
 * header texts and images, a tab strip and a view pager, fifteen child views in all. Both inflate
 * overloads end in bind. bind fetches each child in the same order the fields are declared and
 * either returns a holder with every field set or throws, so an instance coming from bind never
 * carries a null view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.widget.FixViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PPImageView ivTopicBg;

  @NonNull
  public final FrameLayout layoutPartake;

  /**
   * Typed as NotificationCenterTabLayout, so the view with id tabTitle must be that class or a
   * subclass. A different widget there makes the assignment in bind throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final NotificationCenterTabLayout tabTitle;

  @NonNull
  public final TextView txtLook;

  @NonNull
  public final TextView txtPartake;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopicDes;

  @NonNull
  public final TextView txtTopicTitle;

  @NonNull
  public final TextView txtVideoCount;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final FixViewPager viewpagerTopic;

  /**
   * Stores the given views without looking anything up. Nothing here checks that they are non-null
   * or that they come from one hierarchy; bind is the path that guarantees both.
   */
  public FragmentTopicBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView ivShare,
      @NonNull PPImageView ivTopicBg, @NonNull FrameLayout layoutPartake,
      @NonNull NotificationCenterTabLayout tabTitle, @NonNull TextView txtLook,
      @NonNull TextView txtPartake, @NonNull TextView txtTitle, @NonNull TextView txtTopicDes,
      @NonNull TextView txtTopicTitle, @NonNull TextView txtVideoCount, @NonNull Toolbar upToolbar,
      @NonNull FixViewPager viewpagerTopic) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collapsingLayout = collapsingLayout;
    this.ivShare = ivShare;
    this.ivTopicBg = ivTopicBg;
    this.layoutPartake = layoutPartake;
    this.tabTitle = tabTitle;
    this.txtLook = txtLook;
    this.txtPartake = txtPartake;
    this.txtTitle = txtTitle;
    this.txtTopicDes = txtTopicDes;
    this.txtTopicTitle = txtTopicTitle;
    this.txtVideoCount = txtVideoCount;
    this.upToolbar = upToolbar;
    this.viewpagerTopic = viewpagerTopic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The returned root is detached, and the
    // root's layout attributes get no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always asking for false lets the inflater compute the root's
    // LayoutParams from it, but leaves the add to the check below. As a result bind always
    // receives the layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. The label jumps straight to the error path on the first
    // null, skipping the remaining lookups and the constructor.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopicBg;
      PPImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.layoutPartake;
      FrameLayout layoutPartake = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartake == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      NotificationCenterTabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.txtLook;
      TextView txtLook = ViewBindings.findChildViewById(rootView, id);
      if (txtLook == null) {
        break missingId;
      }

      id = R.id.txtPartake;
      TextView txtPartake = ViewBindings.findChildViewById(rootView, id);
      if (txtPartake == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicDes;
      TextView txtTopicDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicDes == null) {
        break missingId;
      }

      id = R.id.txtTopicTitle;
      TextView txtTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoCount;
      TextView txtVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCount == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewpagerTopic;
      FixViewPager viewpagerTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTopic == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast then requires the root of
      // fragment_topic to be a CoordinatorLayout.
      return new FragmentTopicBinding((CoordinatorLayout) rootView, appBarLayout, back,
          collapsingLayout, ivShare, ivTopicBg, layoutPartake, tabTitle, txtLook, txtPartake,
          txtTitle, txtTopicDes, txtTopicTitle, txtVideoCount, upToolbar, viewpagerTopic);
    }
    // Example: if back is present but collapsingLayout is missing, id equals R.id.collapsingLayout
    // at the break. The thrown message is then the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
