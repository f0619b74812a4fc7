/*
 * Binds the item_focus_recommend_user_list layout, a LinearLayout containing a GridView, a refresh
 * text and two plain views found under the viewStart and viewEnd ids. The inflate overloads create
 * the tree and delegate to bind. bind requires all four children and returns a binding whose
 * fields never change after construction.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemFocusRecommendUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView recommendGrid;

  @NonNull
  public final TextView refreshText;

  /**
   * Bound as a plain View, so only View methods are available without a cast; the layout may use
   * any view type for viewEnd.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final View startView;

  public ItemFocusRecommendUserListBinding(@NonNull LinearLayout rootView,
      @NonNull GridView recommendGrid, @NonNull TextView refreshText, @NonNull View endView,
      @NonNull View startView) {
    this.rootView = rootView;
    this.recommendGrid = recommendGrid;
    this.refreshText = refreshText;
    this.endView = endView;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // With false, a null parent is allowed, and the root's layout_ attributes are then ignored.
    View root = inflater.inflate(R.layout.item_focus_recommend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusRecommendUserListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.gridRecommendUser;
      GridView recommendGrid = ViewBindings.findChildViewById(rootView, id);
      if (recommendGrid == null) {
        break missingId;
      }

      id = R.id.txtRefresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      // viewEnd is looked up before viewStart, so when both are missing the exception names
      // viewEnd.
      id = R.id.viewEnd;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemFocusRecommendUserListBinding((LinearLayout) rootView, recommendGrid,
          refreshText, endView, startView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
