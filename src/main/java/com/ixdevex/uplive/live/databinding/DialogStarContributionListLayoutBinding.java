/*
 * Binds the dialog_star_contribution_list_layout views under a FrameLayout root: a close
 * RelativeLayout, two LinearLayouts, a TabLayout and a ViewPager2. Both inflate overloads end in
 * bind, which resolves every child by id and only then builds the instance, throwing with the
 * resource name of the first child it cannot find. The contentLayout field is never searched for;
 * it is the root itself, so contentLayout and rootView refer to the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogStarContributionListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTitlelayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogStarContributionListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout close, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTitlelayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.llContentLayout = llContentLayout;
    this.llTitlelayout = llTitlelayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogStarContributionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarContributionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it never
    // attaches here; attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_star_contribution_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarContributionListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is reused as contentLayout instead of being searched for, because
      // ViewBindings.findChildViewById searches only the root's children and their descendants and
      // so never returns the root itself; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llTitlelayout;
      LinearLayout llTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitlelayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogStarContributionListLayoutBinding((FrameLayout) rootView, close,
          contentLayout, llContentLayout, llTitlelayout, tabLayout, viewPager);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null; it is
    // turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
