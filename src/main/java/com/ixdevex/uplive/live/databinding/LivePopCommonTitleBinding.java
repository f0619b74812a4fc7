/*
 * Exposes the two text views of the live_pop_common_title layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and then call bind. bind checks popInfo and then
 * popTitle, and either builds the binding or throws an error naming the first one that is missing.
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

public final class LivePopCommonTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView popInfo;

  @NonNull
  public final TextView popTitle;

  public LivePopCommonTitleBinding(@NonNull LinearLayout root, @NonNull TextView popInfo,
      @NonNull TextView popTitle) {
    this.root = root;
    this.popInfo = popInfo;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LivePopCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePopCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_pop_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopCommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The id is set before each lookup, so if both views are missing, the error names popInfo,
    // because it is checked first.
    missingId: {
      id = R.id.popInfo;
      TextView popInfo = ViewBindings.findChildViewById(rootView, id);
      if (popInfo == null) {
        break missingId;
      }

      id = R.id.popTitle;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of another
      // type throws ClassCastException here rather than earlier.
      return new LivePopCommonTitleBinding((LinearLayout) rootView, popInfo, popTitle);
    }
    // getResourceName turns the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
