/*
 * Holds the two required children of the live_top_other_label_watch layout, a FrameLayout and a
 * TextView, beside its LinearLayout root. The inflate methods create the tree and delegate to
 * bind. bind looks each child up by id in a fixed order and fails fast on the first one absent. A
 * caller can also use bind alone on a view it inflated itself, provided the root is a LinearLayout
 * containing both ids.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveTopOtherLabelWatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final TextView broadcastTopText;

  public LiveTopOtherLabelWatchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout giftContainer, @NonNull TextView broadcastTopText) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.broadcastTopText = broadcastTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopOtherLabelWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopOtherLabelWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.live_top_other_label_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopOtherLabelWatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.topDreamGiftContainer;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTopOcc;
      TextView broadcastTopText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTopText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new LiveTopOtherLabelWatchBinding((LinearLayout) rootView, giftContainer,
          broadcastTopText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
