/*
 * Binds the required list, marker image and two text views of the item_starlight_task_list_view
 * layout. inflate builds the layout and calls bind on its root. bind finds each child by id in a
 * fixed order, throws an exception naming the first one missing, and otherwise returns an instance
 * whose final fields keep those views. The root type is LinearLayoutCompat, and getRoot returns it
 * as that type.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightTaskListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView spotImageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReceive;

  public ItemStarlightTaskListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView spotImageView,
      @NonNull TextView textName, @NonNull TextView textReceive) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spotImageView = spotImageView;
    this.textName = textName;
    this.textReceive = textReceive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightTaskListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller adds the
    // returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightTaskListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to the parent
    // below only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_starlight_task_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightTaskListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Order is recyclerView, spotImageView, textName, textReceive; with recyclerView and
    // spotImageView found and textName absent, id is R.id.textName at the break and textReceive is
    // not searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The marker image is required like the others, so a layout variant without it makes bind
      // fail even if the list is present.
      id = R.id.spotImageView;
      ImageView spotImageView = ViewBindings.findChildViewById(rootView, id);
      if (spotImageView == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textReceive;
      TextView textReceive = ViewBindings.findChildViewById(rootView, id);
      if (textReceive == null) {
        break missingId;
      }

      // All four children are known non-null here; only the LinearLayoutCompat cast of the root
      // can still fail.
      return new ItemStarlightTaskListViewBinding((LinearLayoutCompat) rootView, recyclerView,
          spotImageView, textName, textReceive);
    }
    // getResourceName maps the saved id to its package:id/entry name, giving the message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
