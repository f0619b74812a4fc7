/*
 * Gives callers typed references to the views of the item_select_game_list layout: a
 * ConstraintLayout root with ivGameIcon, ivSelectedTag and tvGameName beneath it. inflate creates
 * the tree and passes it to bind, which resolves the three children by id in that order. If one is
 * absent, bind throws a NullPointerException naming the first id not found. The finished object
 * never changes, and getRoot returns the ConstraintLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class ItemSelectGameListBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView ivGameIcon;

  @NonNull
  public final ImageView ivSelectedTag;

  @NonNull
  public final TextView tvGameName;

  /**
   * Assigns the four references as given without null checks; bind is where their presence is
   * verified.
   */
  public ItemSelectGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView ivGameIcon, @NonNull ImageView ivSelectedTag,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivSelectedTag = ivSelectedTag;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, even when attachToParent is true; any attaching is
    // done by hand in the next step. A non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_select_game_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGameListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out of this block with id left at the resource id that failed; the
    // return is reached only after all three views are found.
    missingId: {
      id = R.id.ivGameIcon;
      PPImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectedTag;
      ImageView ivSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTag == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemSelectGameListBinding((ConstraintLayout) rootView, ivGameIcon, ivSelectedTag,
          tvGameName);
    }
    // The message uses the full package:type/entry form. For example, a layout lacking tvGameName
    // reports a name ending in id/tvGameName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
