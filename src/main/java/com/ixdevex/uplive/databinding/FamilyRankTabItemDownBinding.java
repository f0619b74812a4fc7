/*
 * Wraps family_rank_tab_item_down, whose root is a FlexboxLayout. bind reuses that root as
 * container and looks up one TextView under tvName. As in the other tab item bindings, inflate
 * produces the root and then calls bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FamilyRankTabItemDownBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to it rather than
   * finding a child.
   */
  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView name;

  public FamilyRankTabItemDownBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRankTabItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRankTabItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_rank_tab_item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRankTabItemDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FlexboxLayout fails with a
      // ClassCastException rather than taking the missing-view path.
      FlexboxLayout container = (FlexboxLayout) rootView;

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same object as container.
      return new FamilyRankTabItemDownBinding((FlexboxLayout) rootView, container, name);
    }
    // id is set before the only break, so here it always holds tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
