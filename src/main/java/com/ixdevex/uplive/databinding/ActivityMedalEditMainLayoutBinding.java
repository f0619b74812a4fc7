/*
 * Holds the views of the medal edit screen under a LinearLayoutCompat root. These are a grid, a
 * title, two description texts, a toolbar and an inner content LinearLayoutCompat. inflate builds
 * R.layout.activity_medal_edit_main_layout and calls bind. bind casts the root, then resolves six
 * children by id and returns the holder only when all are found. rootView and rootLayout are the
 * same object, while contentLayoutView is a separate child. The first missing id causes a
 * NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.widgets.itemselect.grid.GridLayout;

public final class ActivityMedalEditMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A child found by id, not the root, even though it shares the root's type.
   */
  @NonNull
  public final LinearLayoutCompat contentLayoutView;

  /**
   * The project's own GridLayout from its itemselect package, not android.widget.GridLayout, so
   * the layout must declare that class.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView textDescribe1;

  @NonNull
  public final TextView textDescribe2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final View toolbarView;

  /**
   * The second argument fills rootLayout and the third contentLayoutView, so argument order
   * differs from field order.
   */
  public ActivityMedalEditMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull LinearLayoutCompat contentLayoutView,
      @NonNull GridLayout gridLayout, @NonNull TextView textDescribe1,
      @NonNull TextView textDescribe2, @NonNull TextView textTitle, @NonNull View toolbarView) {
    this.rootView = rootView;
    this.contentLayoutView = contentLayoutView;
    this.gridLayout = gridLayout;
    this.textDescribe1 = textDescribe1;
    this.textDescribe2 = textDescribe2;
    this.textTitle = textTitle;
    this.rootLayout = rootLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalEditMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalEditMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the bound root is the
    // inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medal_edit_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalEditMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing id could be reported.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Lookups run in the order shown, with id updated first each time, so the first absent view
      // decides the reported id.
      id = R.id.contentLayoutView;
      LinearLayoutCompat contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.textDescribe1;
      TextView textDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe1 == null) {
        break missingId;
      }

      id = R.id.textDescribe2;
      TextView textDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityMedalEditMainLayoutBinding(rootLayout, rootLayout,
          contentLayoutView, gridLayout, textDescribe1, textDescribe2, textTitle,
          toolbarView);
    }
    // Only reachable through a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
