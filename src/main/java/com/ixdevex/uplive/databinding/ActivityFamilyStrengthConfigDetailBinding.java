/*
 * Binds a layout whose ConstraintLayout root is stored twice, as rootView and as root, together
 * with three required children: a TabLayout, a plain View and a ViewPager2. inflate builds the
 * tree and passes its root to bind. bind casts the root first, then finds each child by id and
 * builds the binding. The first missing child ends binding with a NullPointerException that names
 * its resource id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFamilyStrengthConfigDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, produced by the cast at the start of bind rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View toolbarView;

  /**
   * Not linked to tabLayout in this class; the caller has to connect the two.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityFamilyStrengthConfigDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull View toolbarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyStrengthConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyStrengthConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_family_strength_config_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyStrengthConfigDetailBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class throws ClassCastException
    // before any child is checked. This is unlike the other bindings, which cast at the end.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The three lookups run in a fixed order, and id keeps the one that failed for the message
    // after the block.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFamilyStrengthConfigDetailBinding((ConstraintLayout) rootView, root,
          tabLayout, toolbarView, viewPager);
    }
    // Converts the failing id to its resource name, in the form package:id/name, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
