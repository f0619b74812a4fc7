/*
 * Gives typed access to the truth_game_select_task layout: a ConstraintLayout root and seven named
 * child views. Either inflate overload builds the view tree and then hands it to bind, which is
 * the only place the child lookups happen. bind resolves every child by id before it builds the
 * holder. If any child is missing, no holder is made and a NullPointerException naming the missing
 * id is thrown.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * Holds view references that are final and set once in the constructor, so one instance stays tied
 * to the tree it was built from.
 */
public final class TruthGameSelectTaskBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final GridLayout glTask;

  @NonNull
  public final ImageView ivForAni;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final LinearLayout llTaskContainer;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvTitle;

  public TruthGameSelectTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBottom,
      @NonNull GridLayout glTask, @NonNull ImageView ivForAni, @NonNull ImageView ivMinimize,
      @NonNull LinearLayout llTaskContainer, @NonNull TextView tvLeftTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.glTask = glTask;
    this.ivForAni = ivForAni;
    this.ivMinimize = ivMinimize;
    this.llTaskContainer = llTaskContainer;
    this.tvLeftTime = tvLeftTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruthGameSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruthGameSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root rather than parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.truth_game_select_task, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruthGameSelectTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.glTask;
      GridLayout glTask = ViewBindings.findChildViewById(rootView, id);
      if (glTask == null) {
        break missingId;
      }

      id = R.id.ivForAni;
      ImageView ivForAni = ViewBindings.findChildViewById(rootView, id);
      if (ivForAni == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.llTaskContainer;
      LinearLayout llTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTaskContainer == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new TruthGameSelectTaskBinding((ConstraintLayout) rootView, btnBottom, glTask,
          ivForAni, ivMinimize, llTaskContainer, tvLeftTime, tvTitle);
    }
    // Example: if btnBottom and glTask are found but ivForAni is not, the break leaves id at
    // R.id.ivForAni and the remaining lookups are skipped. Its resource name then goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
