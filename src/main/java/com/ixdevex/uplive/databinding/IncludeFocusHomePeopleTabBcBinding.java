/*
 * Binds the include_focus_home_people_tab_bc layout, a ConstraintLayout root holding two
 * TextViews. Either inflate overload creates the tree without attaching it, adds it to a parent
 * only on request, and passes the new root to bind. bind looks up btFocusPeople and then btLiving,
 * and throws naming the first missing ID, so any binding returned holds both views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeFocusHomePeopleTabBcBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btFocusPeople;

  @NonNull
  public final TextView btLiving;

  public IncludeFocusHomePeopleTabBcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btFocusPeople, @NonNull TextView btLiving) {
    this.rootView = rootView;
    this.btFocusPeople = btFocusPeople;
    this.btLiving = btLiving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBcBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is consulted, so the ConstraintLayout root carries no
    // parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching separately keeps the
    // returned root as the layout's ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.include_focus_home_people_tab_bc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFocusHomePeopleTabBcBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception after the labeled block can report
    // which of the two views was absent.
    int id;
    missingId: {
      id = R.id.btFocusPeople;
      TextView btFocusPeople = ViewBindings.findChildViewById(rootView, id);
      if (btFocusPeople == null) {
        break missingId;
      }

      id = R.id.btLiving;
      TextView btLiving = ViewBindings.findChildViewById(rootView, id);
      if (btLiving == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout, even though both child lookups succeeded.
      return new IncludeFocusHomePeopleTabBcBinding((ConstraintLayout) rootView, btFocusPeople,
          btLiving);
    }
    // If both TextViews are missing, only btFocusPeople is reported, because the block breaks at
    // its check before btLiving is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
