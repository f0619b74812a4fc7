/*
 * Binds the layout_focus_square_occ layout with the same four ids, field types and lookup order as
 * LayoutFocusSquareBinding; only the layout resource inflated differs. bind checks
 * ivSquarePublish, ivSquareVolumeSwitch, tabFocusSquare and vpFocusSquare in turn and throws a
 * NullPointerException naming the first that is missing.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ViewPagerNew;
import com.google.android.material.tabs.TabLayout;

public final class LayoutFocusSquareOccBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivSquarePublish;

  @NonNull
  public final PPImageView ivSquareVolumeSwitch;

  @NonNull
  public final TabLayout tabFocusSquare;

  @NonNull
  public final ViewPagerNew vpFocusSquare;

  public LayoutFocusSquareOccBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivSquarePublish,
      @NonNull PPImageView ivSquareVolumeSwitch, @NonNull TabLayout tabFocusSquare,
      @NonNull ViewPagerNew vpFocusSquare) {
    this.rootView = rootView;
    this.ivSquarePublish = ivSquarePublish;
    this.ivSquareVolumeSwitch = ivSquareVolumeSwitch;
    this.tabFocusSquare = tabFocusSquare;
    this.vpFocusSquare = vpFocusSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFocusSquareOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation;
   * the inflater itself is never asked to attach.
   */
  @NonNull
  public static LayoutFocusSquareOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every id looked up in bind must exist in this layout too, or bind fails even where the other
    // focus-square layout has it.
    View root = inflater.inflate(R.layout.layout_focus_square_occ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFocusSquareOccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A null from any lookup breaks to the throw after the block, so reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.ivSquarePublish;
      PPImageView ivSquarePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivSquarePublish == null) {
        break missingId;
      }

      id = R.id.ivSquareVolumeSwitch;
      PPImageView ivSquareVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareVolumeSwitch == null) {
        break missingId;
      }

      id = R.id.tabFocusSquare;
      TabLayout tabFocusSquare = ViewBindings.findChildViewById(rootView, id);
      if (tabFocusSquare == null) {
        break missingId;
      }

      id = R.id.vpFocusSquare;
      ViewPagerNew vpFocusSquare = ViewBindings.findChildViewById(rootView, id);
      if (vpFocusSquare == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the cast throws ClassCastException, and only after
      // every child lookup has passed.
      return new LayoutFocusSquareOccBinding((ConstraintLayout) rootView,
          ivSquarePublish, ivSquareVolumeSwitch, tabFocusSquare, vpFocusSquare);
    }
    // id holds whichever id was assigned last, which is the one whose lookup returned null. For
    // example, a missing tabFocusSquare leaves id at R.id.tabFocusSquare, since the vpFocusSquare
    // lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
