/*
 * Binds the dialog_live_avatar_lianmai_guide layout, whose FrameLayout root holds a LinearLayout
 * and a ViewPager2. The inflate methods inflate the layout and hand the result to bind. bind
 * requires both children, so a returned binding never holds null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.uplive.live.R;

public final class DialogLiveAvatarLianmaiGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ViewPager2 pager;

  public DialogLiveAvatarLianmaiGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pointsLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pointsLayout = pointsLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_avatar_lianmai_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. If
    // avatarLianMaiGuidePointsLl is missing, the pager is never looked up.
    missingId: {
      id = R.id.avatarLianMaiGuidePointsLl;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.avatarLianMaiGuideVP2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a FrameLayout.
      return new DialogLiveAvatarLianmaiGuideBinding((FrameLayout) rootView, pointsLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
