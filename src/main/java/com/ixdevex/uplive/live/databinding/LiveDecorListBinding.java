/*
 * Turns the live_decor_list layout into an object with typed references to its list and two text
 * views. Either inflate overload loads the layout without attaching it, adds it to the parent only
 * when asked, and passes the root to bind. bind finds each child by ID once, so callers read
 * fields instead of searching the view tree again. If a child is missing, bind throws a
 * NullPointerException that names that view's resource.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveDecorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView decorList;

  @NonNull
  public final TextView tvDecorHint;

  @NonNull
  public final TextView tvDecorTitle;

  public LiveDecorListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView decorList,
      @NonNull TextView tvDecorHint, @NonNull TextView tvDecorTitle) {
    this.rootView = rootView;
    this.decorList = decorList;
    this.tvDecorHint = tvDecorHint;
    this.tvDecorTitle = tvDecorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDecorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is never
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDecorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. This way the
    // returned view is always the layout root and not the parent. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_decor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDecorListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched. For example, if decorList is found but tvDecorHint is not, id is R.id.tvDecorHint
    // and the message names that view.
    missingId: {
      id = R.id.decorList;
      RecyclerView decorList = ViewBindings.findChildViewById(rootView, id);
      if (decorList == null) {
        break missingId;
      }

      id = R.id.tvDecorHint;
      TextView tvDecorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorHint == null) {
        break missingId;
      }

      id = R.id.tvDecorTitle;
      TextView tvDecorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LiveDecorListBinding((ConstraintLayout) rootView, decorList, tvDecorHint,
          tvDecorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
