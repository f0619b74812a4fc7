/*
 * Binds one weekly-task row that has a RelativeLayout root, holding its frame, name container,
 * progress bar, spot image and four TextViews. The inflate overloads read
 * item_starlight_week_task_view and delegate to bind. bind looks up eight children by id in a
 * fixed order and fails on the first one that is missing. The caller gets back one object whose
 * final fields stay tied to that single inflated tree. getRoot returns the view that should be
 * placed on screen when the caller inflated without attaching.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightWeekTaskViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView spotImageView;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textState;

  /**
   * The constructor takes each view as given and does no checks of its own, so only bind
   * guarantees that the views came from the same tree.
   */
  public ItemStarlightWeekTaskViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout nameLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView spotImageView,
      @NonNull TextView textDescribe, @NonNull TextView textName, @NonNull TextView textNumber,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.nameLayout = nameLayout;
    this.progressBar = progressBar;
    this.spotImageView = spotImageView;
    this.textDescribe = textDescribe;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textState = textState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightWeekTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the root is inflated without container layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightWeekTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here, because attaching is done separately below.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_starlight_week_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightWeekTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The lookups run in declaration order, and a break leaves id on the first one that failed.
    // For example, if spotImageView is absent, frameLayout, nameLayout and progressBar resolve, id
    // holds R.id.spotImageView, and the exception below reports that view.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spotImageView;
      ImageView spotImageView = ViewBindings.findChildViewById(rootView, id);
      if (spotImageView == null) {
        break missingId;
      }

      id = R.id.textDescribe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast still requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ItemStarlightWeekTaskViewBinding((RelativeLayout) rootView, frameLayout, nameLayout,
          progressBar, spotImageView, textDescribe, textName, textNumber, textState);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so that the message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
