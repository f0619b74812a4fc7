/*
 * Binds the item_register_other_channel layout, a LinearLayout root with one required ImageView.
 * The inflate methods build the tree and defer to bind. bind finds the ImageView by id and returns
 * a binding wrapping both views, or throws NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemRegisterOtherChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindType;

  public ItemRegisterOtherChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBindType) {
    this.rootView = rootView;
    this.ivBindType = ivBindType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below attaches the root only when requested.
    View root = inflater.inflate(R.layout.item_register_other_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterOtherChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so the failure path can report which view was absent.
    missingId: {
      id = R.id.ivBindType;
      ImageView ivBindType = ViewBindings.findChildViewById(rootView, id);
      if (ivBindType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemRegisterOtherChannelBinding((LinearLayout) rootView, ivBindType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
