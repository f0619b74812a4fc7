/*
 * Wraps the live_gift_num_item layout, a LinearLayout holding two TextViews, and exposes all three
 * views as final fields. Both inflate overloads lead into bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGiftNumItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  public LiveGiftNumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView numText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.numText = numText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attaching is requested, so the parent only
    // supplies layout params. The view is added by hand below, which keeps the returned root equal
    // to the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.live_gift_num_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftNumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tvNum is checked before tvTitle, so if both are missing only tvNum is reported.
    missingId: {
      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LiveGiftNumItemBinding((LinearLayout) rootView, numText, titleText);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
