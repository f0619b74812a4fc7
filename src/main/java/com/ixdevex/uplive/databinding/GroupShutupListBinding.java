/*
 * Wraps one inflated group_shutup_list view tree and exposes its toolbar, RecyclerView, switch,
 * two text views and overlay as final fields. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an existing root straight to bind. bind
 * looks up each required child by id and either builds the holder or throws. Fields never change
 * after construction, so a holder stays tied to the one tree it was built from.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GroupShutupListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the child with id llToolBar but typed as plain View, so any toolbar-specific call
   * on it needs a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final RecyclerView shutUpList;

  @NonNull
  public final SwitchCompat shutUpSwitch;

  @NonNull
  public final TextView shutUpTitle;

  @NonNull
  public final TextView shutUpDescription;

  @NonNull
  public final View grayOverlay;

  public GroupShutupListBinding(@NonNull ConstraintLayout rootView, @NonNull View toolBar,
      @NonNull RecyclerView shutUpList, @NonNull SwitchCompat shutUpSwitch,
      @NonNull TextView shutUpTitle, @NonNull TextView shutUpDescription,
      @NonNull View grayOverlay) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.shutUpList = shutUpList;
    this.shutUpSwitch = shutUpSwitch;
    this.shutUpTitle = shutUpTitle;
    this.shutUpDescription = shutUpDescription;
    this.grayOverlay = grayOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach, so the root's layout_ attributes from XML are
   * not turned into layout params.
   */
  @NonNull
  public static GroupShutupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupShutupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // attach is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.group_shutup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupShutupListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in a fixed order, so only the first absent child is reported. For example, with
    // llToolBar found but rvShutUp absent, id still holds rvShutUp's id when control lands after
    // the block.
    missingId: {
      id = R.id.llToolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.rvShutUp;
      RecyclerView shutUpList = ViewBindings.findChildViewById(rootView, id);
      if (shutUpList == null) {
        break missingId;
      }

      id = R.id.scShutup;
      SwitchCompat shutUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shutUpSwitch == null) {
        break missingId;
      }

      id = R.id.tvShutUp;
      TextView shutUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (shutUpTitle == null) {
        break missingId;
      }

      id = R.id.tvShutUpDes;
      TextView shutUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (shutUpDescription == null) {
        break missingId;
      }

      id = R.id.vGray;
      View grayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (grayOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after every lookup has succeeded.
      return new GroupShutupListBinding((ConstraintLayout) rootView, toolBar, shutUpList,
          shutUpSwitch, shutUpTitle, shutUpDescription, grayOverlay);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
