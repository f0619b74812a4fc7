/*
 * Holds typed references to the views of the popupwindow_conference_arrangement layout: a
 * LinearLayout root, an ImageView, a RecyclerView and a TextView. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each child by id and either returns a filled
 * binding or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class PopupwindowConferenceArrangementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMultiBottom;

  /**
   * Stores the given views exactly as passed, with no lookup or check, so a caller that skips bind
   * must supply views that really belong together.
   */
  public PopupwindowConferenceArrangementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMultiBottom) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.tvMultiBottom = tvMultiBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowConferenceArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowConferenceArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent;
    // attaching is then done by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_conference_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowConferenceArrangementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order shown and stop at the first gap, so with both ivSetting and
    // tvMultiBottom absent the message names only ivSetting.
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMultiBottom;
      TextView tvMultiBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new PopupwindowConferenceArrangementBinding((LinearLayout) rootView, ivSetting,
          recyclerView, tvMultiBottom);
    }
    // id still holds the last value assigned before the break, and it is turned into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
