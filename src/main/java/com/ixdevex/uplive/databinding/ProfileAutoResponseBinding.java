/*
 * Wraps an inflated profile_auto_response layout, holding typed references to one switch, four
 * RelativeLayouts and four TextViews under a LinearLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind looks up those nine views in a fixed order and hands them
 * to the constructor, and it can also be used on a tree inflated elsewhere. If any of them is
 * missing, bind throws an exception naming the first absent ID instead of returning a partial
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * All fields are final and assigned once, so each binding belongs to the one inflated tree it was
 * built from.
 */
public final class ProfileAutoResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoResponseSwitch;

  @NonNull
  public final RelativeLayout rlAutoResponse;

  @NonNull
  public final RelativeLayout rlEnterAutoResponse;

  @NonNull
  public final RelativeLayout rlGiftAutoResponse;

  @NonNull
  public final RelativeLayout rlHiAutoResponse;

  @NonNull
  public final TextView tvEnterFocusAutoResponse;

  @NonNull
  public final TextView tvFocusAutoResponse;

  @NonNull
  public final TextView tvGiftFocusAutoResponse;

  @NonNull
  public final TextView tvHiAutoResponse;

  /**
   * Assigns the references without checks; bind is what ensures each one is non-null before this
   * runs.
   */
  public ProfileAutoResponseBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoResponseSwitch, @NonNull RelativeLayout rlAutoResponse,
      @NonNull RelativeLayout rlEnterAutoResponse, @NonNull RelativeLayout rlGiftAutoResponse,
      @NonNull RelativeLayout rlHiAutoResponse, @NonNull TextView tvEnterFocusAutoResponse,
      @NonNull TextView tvFocusAutoResponse, @NonNull TextView tvGiftFocusAutoResponse,
      @NonNull TextView tvHiAutoResponse) {
    this.rootView = rootView;
    this.autoResponseSwitch = autoResponseSwitch;
    this.rlAutoResponse = rlAutoResponse;
    this.rlEnterAutoResponse = rlEnterAutoResponse;
    this.rlGiftAutoResponse = rlGiftAutoResponse;
    this.rlHiAutoResponse = rlHiAutoResponse;
    this.tvEnterFocusAutoResponse = tvEnterFocusAutoResponse;
    this.tvFocusAutoResponse = tvFocusAutoResponse;
    this.tvGiftFocusAutoResponse = tvGiftFocusAutoResponse;
    this.tvHiAutoResponse = tvHiAutoResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is left detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ProfileAutoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAutoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, LayoutInflater returns
    // parent, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.profile_auto_response, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAutoResponseBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // id is reassigned before each lookup, so breaking out leaves it at the first missing view.
    // For example, if rlGiftAutoResponse is absent, id ends as R.id.rlGiftAutoResponse and the
    // four views after it are never searched.
    missingId: {
      id = R.id.autoResponseSwitch;
      SwitchCompat autoResponseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoResponseSwitch == null) {
        break missingId;
      }

      id = R.id.rlAutoResponse;
      RelativeLayout rlAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoResponse == null) {
        break missingId;
      }

      id = R.id.rlEnterAutoResponse;
      RelativeLayout rlEnterAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterAutoResponse == null) {
        break missingId;
      }

      id = R.id.rlGiftAutoResponse;
      RelativeLayout rlGiftAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftAutoResponse == null) {
        break missingId;
      }

      id = R.id.rlHiAutoResponse;
      RelativeLayout rlHiAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlHiAutoResponse == null) {
        break missingId;
      }

      id = R.id.tvEnterFocusAutoResponse;
      TextView tvEnterFocusAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterFocusAutoResponse == null) {
        break missingId;
      }

      id = R.id.tvFocusAutoResponse;
      TextView tvFocusAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusAutoResponse == null) {
        break missingId;
      }

      id = R.id.tvGiftFocusAutoResponse;
      TextView tvGiftFocusAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFocusAutoResponse == null) {
        break missingId;
      }

      id = R.id.tvHiAutoResponse;
      TextView tvHiAutoResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvHiAutoResponse == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ProfileAutoResponseBinding((LinearLayout) rootView, autoResponseSwitch,
          rlAutoResponse, rlEnterAutoResponse, rlGiftAutoResponse, rlHiAutoResponse,
          tvEnterFocusAutoResponse, tvFocusAutoResponse, tvGiftFocusAutoResponse, tvHiAutoResponse);
    }
    // Converts the leftover id into its full resource name so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
