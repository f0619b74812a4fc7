/*
 * Gives typed, final references to the nine views of the fragment_entertainment layout: the root
 * FrameLayout, a RecyclerView, a SwipeRefreshLayout, two PPImageView icons, a LinearLayoutCompat,
 * two more FrameLayouts and an ImageView. Both inflate overloads build the view tree and pass it
 * to bind. bind finds every required child by ID and only then constructs the object, and it may
 * also be called on a tree inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FragmentEntertainmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PPImageView silerIcon1;

  @NonNull
  public final PPImageView silerIcon2;

  @NonNull
  public final LinearLayoutCompat silerRightFloat;

  @NonNull
  public final FrameLayout silverFl1;

  @NonNull
  public final FrameLayout silverFl2;

  @NonNull
  public final ImageView silverRed;

  /**
   * Stores each reference as passed without checking it; bind is the path that ensures none of
   * them is null.
   */
  public FragmentEntertainmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull PPImageView silerIcon1, @NonNull PPImageView silerIcon2,
      @NonNull LinearLayoutCompat silerRightFloat, @NonNull FrameLayout silverFl1,
      @NonNull FrameLayout silverFl2, @NonNull ImageView silverRed) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.silerIcon1 = silerIcon1;
    this.silerIcon2 = silerIcon2;
    this.silerRightFloat = silerRightFloat;
    this.silverFl1 = silverFl1;
    this.silverFl2 = silverFl2;
    this.silverRed = silverRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach set it would return the parent
    // instead of the layout root; parent is still passed so the root receives LayoutParams suited
    // to it.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view's
    // ID, so later lookups are skipped; for example, a missing refreshLayout leaves id as
    // R.id.refreshLayout even though the recycler was found.
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.siler_icon_1;
      PPImageView silerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (silerIcon1 == null) {
        break missingId;
      }

      id = R.id.siler_icon_2;
      PPImageView silerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (silerIcon2 == null) {
        break missingId;
      }

      id = R.id.siler_right_float;
      LinearLayoutCompat silerRightFloat = ViewBindings.findChildViewById(rootView, id);
      if (silerRightFloat == null) {
        break missingId;
      }

      id = R.id.silver_fl_1;
      FrameLayout silverFl1 = ViewBindings.findChildViewById(rootView, id);
      if (silverFl1 == null) {
        break missingId;
      }

      id = R.id.silver_fl_2;
      FrameLayout silverFl2 = ViewBindings.findChildViewById(rootView, id);
      if (silverFl2 == null) {
        break missingId;
      }

      id = R.id.silver_red;
      ImageView silverRed = ViewBindings.findChildViewById(rootView, id);
      if (silverRed == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentEntertainmentBinding((FrameLayout) rootView, recyclerView, refreshLayout,
          silerIcon1, silerIcon2, silerRightFloat, silverFl1, silverFl2, silverRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
