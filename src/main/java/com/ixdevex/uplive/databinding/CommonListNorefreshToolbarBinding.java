/*
 * Holds the views of the common_list_norefresh_toolbar layout: a LinearLayout root, a toolbar view
 * and a RecyclerView. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up the toolbar first and the list second, and throws naming the first view it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class CommonListNorefreshToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommon;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond View. bind finds it under
   * the id layoutToolBar, not under an id named toolBar.
   */
  @NonNull
  public final View toolBar;

  /**
   * The argument order differs from the field order: toolBar comes before recyclerCommon.
   */
  public CommonListNorefreshToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull View toolBar, @NonNull RecyclerView recyclerCommon) {
    this.rootView = rootView;
    this.recyclerCommon = recyclerCommon;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_list_norefresh_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListNorefreshToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are missing, the exception names
      // layoutToolBar.
      id = R.id.layoutToolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonListNorefreshToolbarBinding((LinearLayout) rootView, toolBar,
          recyclerCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
