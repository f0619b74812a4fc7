/*
 * Binds the live_rank_change layout: inflate builds the tree, bind finds four required children by
 * id, and the constructor stores them. The root FrameLayout is held twice, as rootView and as
 * container. A missing child ends in a NullPointerException naming its id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveRankChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout ivIcon;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores its arguments; bind is the path that checks that each view is present first.
   */
  public LiveRankChangeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout ivIcon, @NonNull ImageView ivLight, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivLight = ivLight;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRankChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRankChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, while a non-null parent
    // still gives that root its layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_rank_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRankChangeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it needs no null check. A
      // root that is not a FrameLayout throws ClassCastException here, before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ivIcon;
      LinearLayout ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as container, so both fields refer to the same
      // view.
      return new LiveRankChangeBinding((FrameLayout) rootView, container, ivIcon, ivLight,
          llContent, tvContent);
    }
    // Reached only through a break. The message carries the resource name of the first missing id,
    // for example ending in id/tvContent when tvContent is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
