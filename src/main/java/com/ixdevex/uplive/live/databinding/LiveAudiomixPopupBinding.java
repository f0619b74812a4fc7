/*
 * Binds the live_audiomix_popup layout, a LinearLayout holding an ImageView and a RecyclerView, to
 * typed final fields so callers skip repeated view lookups. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each required child by ID and either builds the
 * binding or throws, so a returned binding has every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudiomixPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final RecyclerView recyclerView;

  public LiveAudiomixPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView line2Icon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.line2Icon = line2Icon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAudiomixPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudiomixPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is asked for, because
    // LayoutInflater would then return the parent instead of the layout root that bind needs.
    // Parent still supplies layout params, and attaching is done by hand afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_audiomix_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudiomixPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so on the first missing child
    // the break leaves id naming that child for the error below.
    missingId: {
      id = R.id.ivLine2;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LiveAudiomixPopupBinding((LinearLayout) rootView, line2Icon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
