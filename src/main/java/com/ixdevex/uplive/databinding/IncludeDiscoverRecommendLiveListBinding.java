/*
 * Binds the include_discover_recommend_live_list layout, a LinearLayout root containing an
 * UpGridView, a show-more LinearLayout and a title TextView. Inflation always produces a detached
 * root first, attaches it to the parent only on request, and then binds it. bind looks up the
 * three children in field order and throws with the resource name of the first one missing, so any
 * binding returned holds all three.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpGridView;

public final class IncludeDiscoverRecommendLiveListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as UpGridView, so the view with this ID in the layout must be that class or a subclass
   * of it; anything else fails the cast during bind.
   */
  @NonNull
  public final UpGridView gridLanguageLiveList;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final TextView txtTitle;

  public IncludeDiscoverRecommendLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull UpGridView gridLanguageLiveList, @NonNull LinearLayout layoutShowMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gridLanguageLiveList = gridLanguageLiveList;
    this.layoutShowMore = layoutShowMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiscoverRecommendLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscoverRecommendLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that the returned root is always this
    // layout's LinearLayout, which is what bind casts and wraps.
    View root = inflater.inflate(R.layout.include_discover_recommend_live_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiscoverRecommendLiveListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception below reports exactly which required
    // view was absent.
    int id;
    missingId: {
      id = R.id.gridLanguageLiveList;
      UpGridView gridLanguageLiveList = ViewBindings.findChildViewById(rootView, id);
      if (gridLanguageLiveList == null) {
        break missingId;
      }

      id = R.id.layoutShowMore;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given something other than a
      // LinearLayout.
      return new IncludeDiscoverRecommendLiveListBinding((LinearLayout) rootView,
          gridLanguageLiveList, layoutShowMore, txtTitle);
    }
    // With gridLanguageLiveList found but layoutShowMore missing, the message names
    // layoutShowMore; txtTitle is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
