/*
 * Wraps an inflated family_member_layout tree in an object with typed references to its
 * ConstraintLayout root, its TabLayout and its ViewPagerNew. Both inflate overloads inflate the
 * layout and end in bind. Callers that already hold an inflated tree can call bind directly. bind
 * looks up each required child by id and either builds the holder or throws naming the first id
 * not found, so a returned instance has all three references set.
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

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.google.android.material.tabs.TabLayout;

public final class FamilyMemberLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout familyMemberTab;

  @NonNull
  public final ViewPagerNew familyMemberViewPager;

  public FamilyMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout familyMemberTab, @NonNull ViewPagerNew familyMemberViewPager) {
    this.rootView = rootView;
    this.familyMemberTab = familyMemberTab;
    this.familyMemberViewPager = familyMemberViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.family_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.familyMemberTab;
      TabLayout familyMemberTab = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberTab == null) {
        break missingId;
      }

      id = R.id.familyMemberViewPager;
      ViewPagerNew familyMemberViewPager = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberViewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new FamilyMemberLayoutBinding((ConstraintLayout) rootView, familyMemberTab,
          familyMemberViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
