/*
 * Binds the fragment_cover_select layout: a RelativeLayout root holding two PPImageViews, a
 * GallaryRecyclerView, a nested RelativeLayout, a LinearLayout, a TextView, an ImageView and one
 * plain View. inflate creates the tree and passes the root to bind. bind looks the eight children
 * up by id in alphabetical field order. It constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.GallaryRecyclerView;

public final class FragmentCoverSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PPImageView background;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final View finish;

  @NonNull
  public final PPImageView preview;

  @NonNull
  public final GallaryRecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolbar;

  public FragmentCoverSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull PPImageView background, @NonNull LinearLayout bottom, @NonNull View finish,
      @NonNull PPImageView preview, @NonNull GallaryRecyclerView recyclerView,
      @NonNull TextView text, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.finish = finish;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // The manual add below runs only for attachToParent true and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      // background and preview share the PPImageView class but are separate ids, each checked on
      // its own.
      PPImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.finish;
      // finish is typed View, so whatever widget carries this id is accepted without a class
      // check.
      View finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.preview;
      PPImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GallaryRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This toolbar is a RelativeLayout found by id inside the root. It is a separate object from
      // the RelativeLayout root that is cast on the next step.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCoverSelectBinding((RelativeLayout) rootView, back, background, bottom,
          finish, preview, recyclerView, text, toolbar);
    }
    // Only a break reaches here. For example, a missing preview yields the prefix followed by a
    // name ending in id/preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
