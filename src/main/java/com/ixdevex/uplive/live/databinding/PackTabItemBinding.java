/*
 * Gives typed access to the pack_tab_item layout: a LinearLayout root holding the ivLine image and
 * the tvName text. inflate creates the tree and passes it to bind. bind finds both children and
 * throws if either is absent, so any binding it returns has both views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PackTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvName;

  public PackTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so the root gets matching layout params. It is not
    // attached here, because attaching through the inflater would make the call return the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.pack_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackTabItemBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PackTabItemBinding((LinearLayout) rootView, ivLine, tvName);
    }
    // Reached only by a break. For example, with ivLine found and tvName absent, id is R.id.tvName
    // and the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
