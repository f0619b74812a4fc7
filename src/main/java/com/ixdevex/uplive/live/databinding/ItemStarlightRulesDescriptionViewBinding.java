/*
 * Binds the two required containers and two text views of the
 * item_starlight_rules_description_view layout. inflate builds the layout and calls bind on its
 * root. bind finds each child by id in a fixed order, throws an exception naming the first one
 * missing, and otherwise returns an instance with final fields for the views. Each container field
 * is paired with a text field, one pair for rules and one for the week task.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightRulesDescriptionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutRules;

  @NonNull
  public final LinearLayoutCompat layoutWeekTask;

  @NonNull
  public final TextView textRules;

  @NonNull
  public final TextView textWeekTask;

  public ItemStarlightRulesDescriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layoutRules, @NonNull LinearLayoutCompat layoutWeekTask,
      @NonNull TextView textRules, @NonNull TextView textWeekTask) {
    this.rootView = rootView;
    this.layoutRules = layoutRules;
    this.layoutWeekTask = layoutWeekTask;
    this.textRules = textRules;
    this.textWeekTask = textWeekTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightRulesDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightRulesDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterward, so bind gets the layout root; the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_starlight_rules_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightRulesDescriptionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Checked in the order layoutRules, layoutWeekTask, textRules, textWeekTask; with only
    // textRules absent, id is R.id.textRules when the block breaks.
    missingId: {
      id = R.id.layoutRules;
      LinearLayoutCompat layoutRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutRules == null) {
        break missingId;
      }

      id = R.id.layoutWeekTask;
      LinearLayoutCompat layoutWeekTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekTask == null) {
        break missingId;
      }

      id = R.id.textRules;
      TextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      // The last lookup: if it succeeds, every required child has been found and the block can
      // only end in the return below.
      id = R.id.textWeekTask;
      TextView textWeekTask = ViewBindings.findChildViewById(rootView, id);
      if (textWeekTask == null) {
        break missingId;
      }

      // The root is cast to LinearLayout while two children are LinearLayoutCompat, so each view
      // is checked against its own declared type.
      return new ItemStarlightRulesDescriptionViewBinding((LinearLayout) rootView, layoutRules,
          layoutWeekTask, textRules, textWeekTask);
    }
    // The saved id is turned into its package:id/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
