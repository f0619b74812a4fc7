/*
 * Binds the include_rank_live_flag layout: a LinearLayout root, a TextView and a PPImageView. bind
 * looks up addAttention and then ivLiveFlag, and throws naming the first of them not found. The
 * layout field is the root view itself, so it is never looked up by ID.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class IncludeRankLiveFlagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addAttention;

  @NonNull
  public final PPImageView ivLiveFlag;

  @NonNull
  public final LinearLayout layout;

  public IncludeRankLiveFlagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttention, @NonNull PPImageView ivLiveFlag,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.addAttention = addAttention;
    this.ivLiveFlag = ivLiveFlag;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankLiveFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankLiveFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root that container's layout params. The addView
    // below runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_rank_live_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankLiveFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // addAttention is checked before ivLiveFlag. If both are missing, the exception names
      // addAttention.
      id = R.id.addAttention;
      TextView addAttention = ViewBindings.findChildViewById(rootView, id);
      if (addAttention == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      PPImageView ivLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      // layout and rootView refer to the same object. The cast runs only after both lookups
      // succeed, so with a root of the wrong type a missing view is reported before any
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      // Both LinearLayout arguments are the same root, so layout and rootView stay the same object
      // throughout.
      return new IncludeRankLiveFlagBinding((LinearLayout) rootView, addAttention, ivLiveFlag,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
