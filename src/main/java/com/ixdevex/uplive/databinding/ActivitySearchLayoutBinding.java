/*
 * Binds the tabbed search layout: a LinearLayout root holding a search bar, a tab strip with a
 * divider and a ViewPagerNew, exposed as final fields. inflate builds the tree from
 * activity_search_layout and delegates to bind. bind looks up seven children by ID in declaration
 * order and throws a NullPointerException naming the first absent one. The root is stored twice,
 * as rootView and as searchContent, so both fields point at the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.ixdevex.uplive.widget.tablayout.TabLayoutEx;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpEditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView search;

  /**
   * Same instance as rootView; bind does not search for it among the children but reuses the root.
   */
  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayoutEx tabLayout;

  @NonNull
  public final ViewPagerNew viewPager;

  public ActivitySearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull UpEditText editSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancel, @NonNull TextView search,
      @NonNull LinearLayout searchContent, @NonNull View tabDivider, @NonNull TabLayoutEx tabLayout,
      @NonNull ViewPagerNew viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.search = search;
    this.searchContent = searchContent;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while leaving the adding to the branch below; that branch needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearch;
      UpEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is this view, so it is cast directly, and a
      // root of another type fails with ClassCastException before any later IDs are checked.
      LinearLayout searchContent = (LinearLayout) rootView;

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutEx tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerNew viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both rootView and searchContent receive the same root object here, so changing one field's
      // view changes the other.
      return new ActivitySearchLayoutBinding((LinearLayout) rootView, editSearch, ivBack, ivCancel,
          search, searchContent, tabDivider, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
