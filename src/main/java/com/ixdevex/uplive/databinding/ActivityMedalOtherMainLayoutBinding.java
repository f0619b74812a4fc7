/*
 * Holds typed references to the views of the activity_medal_other_main_layout layout. Both inflate
 * methods build the view tree and pass it to bind. bind finds each required child, builds the
 * instance, or throws naming the first absent id. The rootView and rootLayout fields hold the same
 * top-level LinearLayoutCompat, because bind casts the root itself for rootLayout instead of
 * searching for a child.
 */
package com.ixdevex.uplive.databinding;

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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ActivityMedalOtherMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final PPImageView ppImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View toolbarView;

  public ActivityMedalOtherMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull PPImageView ppImageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle, @NonNull View toolbarView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ppImageView = ppImageView;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalOtherMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalOtherMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and
    // inflate returns the inflated view rather than the parent; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_medal_other_main_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalOtherMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any missing-view check.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.ppImageView;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // on assignment.
      PPImageView ppImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityMedalOtherMainLayoutBinding((LinearLayoutCompat) rootView, rootLayout,
          ppImageView, recyclerView, textTitle, toolbarView);
    }
    // id still holds the last id tried; for example, a layout without textTitle reports the full
    // resource name of R.id.textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
