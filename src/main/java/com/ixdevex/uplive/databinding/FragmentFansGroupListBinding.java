/*
 * Binds fragment_fans_group_list, a LinearLayout root with a toolbar row, a TabLayout and a
 * FixViewPager. inflate loads the layout and always finishes in bind, which resolves eight child
 * views by id in a fixed order, stops at the first absent one and throws with its resource name.
 * getRoot returns the LinearLayout root itself; the children are final fields set once in the
 * constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFansGroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Toolbar upToolbar;

  @NonNull
  public final FixViewPager viewPager;

  /**
   * bind passes views by position, so editImage and guideImage, and toolbarTitle and tvRight, must
   * keep their argument order or they land in each other's fields.
   */
  public FragmentFansGroupListBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImage,
      @NonNull ImageView guideImage, @NonNull LinearLayout llToolBar, @NonNull TabLayout tabLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight, @NonNull Toolbar upToolbar,
      @NonNull FixViewPager viewPager) {
    this.rootView = rootView;
    this.editImage = editImage;
    this.guideImage = guideImage;
    this.llToolBar = llToolBar;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.upToolbar = upToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; adding it afterwards gives the same tree
    // as attaching during inflation.
    View root = inflater.inflate(R.layout.fragment_fans_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupListBinding bind(@NonNull View rootView) {
    // Reports the first missing child view by its resource name.
    int id;
    // For example, if only upToolbar and viewPager are absent, the first six lookups succeed and
    // id is R.id.upToolbar at the break.
    missingId: {
      id = R.id.edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.guide;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.upToolbar;
      // This is the androidx.appcompat Toolbar; a framework Toolbar under this id would fail the
      // cast at assignment.
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView happens only here, after every child lookup has passed.
      return new FragmentFansGroupListBinding((LinearLayout) rootView, editImage, guideImage,
          llToolBar, tabLayout, toolbarTitle, tvRight, upToolbar, viewPager);
    }
    // Runs only after a break, so id is the failed lookup, not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
