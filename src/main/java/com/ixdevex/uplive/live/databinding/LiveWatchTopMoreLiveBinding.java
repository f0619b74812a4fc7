/*
 * Binds the live_watch_top_more_live layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. inflate builds the views and passes the root to bind. bind checks
 * both children and fails on the first missing one, giving its resource name. The root is exposed
 * as both rootView and rootCopy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveWatchTopMoreLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView moreLiveIconIv;

  @NonNull
  public final TextView tvRecommand;

  /**
   * This is the same LinearLayout instance as rootView, because bind passes one cast value for
   * both.
   */
  @NonNull
  public final LinearLayout rootCopy;

  public LiveWatchTopMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreLiveIconIv, @NonNull TextView tvRecommand,
      @NonNull LinearLayout rootCopy) {
    this.rootView = rootView;
    this.moreLiveIconIv = moreLiveIconIv;
    this.tvRecommand = tvRecommand;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWatchTopMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWatchTopMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand afterwards. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_watch_top_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWatchTopMoreLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreLiveIconIv;
      ImageView moreLiveIconIv = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveIconIv == null) {
        break missingId;
      }

      id = R.id.tvRecommand;
      TextView tvRecommand = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommand == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      LinearLayout rootCopy = (LinearLayout) rootView;

      return new LiveWatchTopMoreLiveBinding(rootCopy, moreLiveIconIv, tvRecommand, rootCopy);
    }
    // id still holds the lookup that failed. For example, if the icon was found but the text was
    // not, the message names tvRecommand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
