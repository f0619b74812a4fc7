/*
 * Binds the live_vip_intro layout, a ScrollView root containing one progress bar and one text
 * view. inflate builds the tree and passes it to bind, which reuses the root as scrollView, finds
 * both children by id and throws naming the first one absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveVipIntroBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same instance as rootView; bind sets both from the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ProgressBar progress0;

  @NonNull
  public final TextView vipMonthRecharge0;

  public LiveVipIntroBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull ProgressBar progress0, @NonNull TextView vipMonthRecharge0) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.progress0 = progress0;
    this.vipMonthRecharge0 = vipMonthRecharge0;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides LayoutParams here; when attachToParent is true it must be non-null,
    // because the view is added to it below.
    View root = inflater.inflate(R.layout.live_vip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVipIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // If progress0 is missing the search stops at once, so vipMonthRecharge0 is not checked and
    // the message names progress0.
    missingId: {
      // Cast comes first: a root of another class throws ClassCastException before any child
      // lookup.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.progress0;
      ProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.vipMonthRecharge0;
      TextView vipMonthRecharge0 = ViewBindings.findChildViewById(rootView, id);
      if (vipMonthRecharge0 == null) {
        break missingId;
      }

      return new LiveVipIntroBinding((ScrollView) rootView, scrollView, progress0, vipMonthRecharge0);
    }
    // id is the one whose lookup returned null; its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
