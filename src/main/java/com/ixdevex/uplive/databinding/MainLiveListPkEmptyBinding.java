/*
 * Binds the main_live_list_pk_empty layout, a RelativeLayout with an image and a text, to typed
 * fields. inflate creates the hierarchy and bind resolves ivImage and then txtDes by id. A missing
 * view ends binding with a NullPointerException that carries its resource name.
 */
package com.ixdevex.uplive.databinding;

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

import com.ixdevex.uplive.R;

public final class MainLiveListPkEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same instance as rootView, taken by casting the root in bind instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView txtDes;

  /**
   * Stores the views as given. Only bind checks that each one exists under the supplied root.
   */
  public MainLiveListPkEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rootAlias, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rootAlias = rootAlias;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLiveListPkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLiveListPkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToRoot stays false so that bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.main_live_list_pk_empty, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLiveListPkEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ivImage was
      // found.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      return new MainLiveListPkEmptyBinding((RelativeLayout) rootView, ivImage, rootAlias,
          txtDes);
    }
    // id is whichever lookup broke out; for example, a missing txtDes yields a message ending in
    // id/txtDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
