/*
 * Binds balloon_popping_rank_dialog: a ConstraintLayout root holding a back button, a TabLayout
 * and a ViewPager. inflate creates the root and passes it to bind, which resolves the three
 * children and either builds the holder or throws naming the first missing id. The holder only
 * exposes the views; it sets no adapters or listeners on them.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class BalloonPoppingRankDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound from the id mTabLayout; the field name differs, so layout searches must use the id.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from the id mViewPager, the last of the three lookups in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  public BalloonPoppingRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned even when a parent is given;
    // attaching, if requested, happens next and needs that parent.
    View root = inflater.inflate(R.layout.balloon_popping_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingRankDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // backBtn is the same id constant BalloonPoppingRecordDialogBinding uses for its back
      // button.
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // If mViewPager is absent, the two earlier lookups succeed and id holds R.id.mViewPager when
      // the break jumps to the throw.
      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new BalloonPoppingRankDialogBinding((ConstraintLayout) rootView, backButton, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
