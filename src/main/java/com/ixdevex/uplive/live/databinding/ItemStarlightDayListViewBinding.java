/*
 * Binds the three required views of the item_starlight_day_list_view layout: a container, a list
 * and a name label. inflate builds the layout and hands its root to bind. bind finds each child by
 * id, stops at the first one missing with an exception naming it, and otherwise builds an instance
 * whose final fields keep those views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightDayListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textName;

  public ItemStarlightDayListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.recyclerView = recyclerView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightDayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightDayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; the parent, which must be
    // non-null when attachToParent is true, only supplies layout params and gets the view added
    // below.
    View root = inflater.inflate(R.layout.item_starlight_day_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightDayListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Checked in the order layoutView, recyclerView, textName, so with the first two present and
    // textName absent, id is R.id.textName when the block breaks.
    missingId: {
      id = R.id.layoutView;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even
      // after all three children were found.
      return new ItemStarlightDayListViewBinding((LinearLayoutCompat) rootView, layoutView,
          recyclerView, textName);
    }
    // Converts the saved id into its package:id/entry name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
