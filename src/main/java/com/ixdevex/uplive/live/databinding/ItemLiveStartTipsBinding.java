/*
 * Binds the item_live_start_tips layout, a RelativeLayout root holding an ImageView and two
 * TextViews named for a permission flag, description and name. The inflate overloads build the
 * tree and pass its root to bind, which looks up the three children in order and hands them to the
 * constructor.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemLiveStartTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPermissionFlag;

  @NonNull
  public final TextView txtPermissionDesc;

  @NonNull
  public final TextView txtPermissionName;

  public ItemLiveStartTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPermissionFlag, @NonNull TextView txtPermissionDesc,
      @NonNull TextView txtPermissionName) {
    this.rootView = rootView;
    this.ivPermissionFlag = ivPermissionFlag;
    this.txtPermissionDesc = txtPermissionDesc;
    this.txtPermissionName = txtPermissionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStartTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the binding wraps the inflated root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_start_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStartTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the child that was not found.
    missingId: {
      id = R.id.ivPermissionFlag;
      ImageView ivPermissionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionFlag == null) {
        break missingId;
      }

      id = R.id.txtPermissionDesc;
      TextView txtPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txtPermissionName;
      TextView txtPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemLiveStartTipsBinding((RelativeLayout) rootView, ivPermissionFlag,
          txtPermissionDesc, txtPermissionName);
    }
    // Example: if txtPermissionDesc is absent, ivPermissionFlag is found and the second lookup
    // breaks with id set to R.id.txtPermissionDesc. Its resource name goes into the message, and
    // txtPermissionName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
