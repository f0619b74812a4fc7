/*
 * Binds the live_audience_pop layout to typed final fields: a LinearLayout root holding views with
 * ids llContainer, tlAudience and vpAudience. Either inflate overload builds the tree from the
 * layout and passes it to bind. bind looks up each child, fails fast if any is absent, and
 * otherwise constructs the binding. bind can also be called directly on a view inflated elsewhere
 * from the same layout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.live.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveAudiencePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tlAudience;

  @NonNull
  public final ViewPager vpAudience;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudiencePopBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TabLayout tlAudience, @NonNull ViewPager vpAudience) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tlAudience = tlAudience;
    this.vpAudience = vpAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params for it. Attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_audience_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudiencePopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block to the throw below,
    // so only a tree with all three views reaches the return. Lookups run in field order, so if
    // tlAudience and vpAudience were both absent, the error would name tlAudience.
    missingId: {
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        id = R.id.llContainer;
        break missingId;
      }

      TabLayout tlAudience = ViewBindings.findChildViewById(rootView, R.id.tlAudience);
      if (tlAudience == null) {
        id = R.id.tlAudience;
        break missingId;
      }

      ViewPager vpAudience = ViewBindings.findChildViewById(rootView, R.id.vpAudience);
      if (vpAudience == null) {
        id = R.id.vpAudience;
        break missingId;
      }

      return new LiveAudiencePopBinding((LinearLayout) rootView, llContainer, tlAudience,
          vpAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
