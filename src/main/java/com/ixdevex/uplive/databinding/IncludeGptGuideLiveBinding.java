/*
 * Binds the include_gpt_guide_live layout, giving typed access to its images, texts, divider, a
 * CircleAniView, a ClipView and the root ConstraintLayout. Both inflate overloads hand the
 * inflated root to bind. bind resolves nine children in a fixed order and aborts at the first
 * missing one with a NullPointerException naming its id. The root is stored twice, as rootView and
 * as viewGPTLiveLayout, so both fields always hold the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.widget.ClipView;

public final class IncludeGptGuideLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGPTLive;

  @NonNull
  public final TextView txtGPTLiveDesc;

  @NonNull
  public final ImageView txtGPTLiveLeft;

  @NonNull
  public final ImageView txtGPTLiveRight;

  @NonNull
  public final CircleAniView viewAni;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ClipView viewGPTBg;

  @NonNull
  public final View viewGPTLive;

  /**
   * Not a child lookup: bind fills this from the root itself, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout viewGPTLiveLayout;

  @NonNull
  public final TextView viewTabBtn;

  public IncludeGptGuideLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGPTLive, @NonNull TextView txtGPTLiveDesc,
      @NonNull ImageView txtGPTLiveLeft, @NonNull ImageView txtGPTLiveRight,
      @NonNull CircleAniView viewAni, @NonNull View viewDivider, @NonNull ClipView viewGPTBg,
      @NonNull View viewGPTLive, @NonNull ConstraintLayout viewGPTLiveLayout,
      @NonNull TextView viewTabBtn) {
    this.rootView = rootView;
    this.ivGPTLive = ivGPTLive;
    this.txtGPTLiveDesc = txtGPTLiveDesc;
    this.txtGPTLiveLeft = txtGPTLiveLeft;
    this.txtGPTLiveRight = txtGPTLiveRight;
    this.viewAni = viewAni;
    this.viewDivider = viewDivider;
    this.viewGPTBg = viewGPTBg;
    this.viewGPTLive = viewGPTLive;
    this.viewGPTLiveLayout = viewGPTLiveLayout;
    this.viewTabBtn = viewTabBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGptGuideLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGptGuideLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_gpt_guide_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGptGuideLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivGPTLive, txtGPTLiveDesc, txtGPTLiveLeft, txtGPTLiveRight, viewAni,
    // viewDivider, viewGPTBg, viewGPTLive, then viewTabBtn. Only the first missing one is
    // reported; if both viewAni and viewTabBtn are absent, the error names viewAni.
    missingId: {
      id = R.id.ivGPTLive;
      ImageView ivGPTLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGPTLive == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveDesc;
      TextView txtGPTLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveDesc == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveLeft;
      ImageView txtGPTLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveLeft == null) {
        break missingId;
      }

      id = R.id.txtGPTLiveRight;
      ImageView txtGPTLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (txtGPTLiveRight == null) {
        break missingId;
      }

      id = R.id.viewAni;
      // The generic lookup is cast to CircleAniView, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-id error.
      CircleAniView viewAni = ViewBindings.findChildViewById(rootView, id);
      if (viewAni == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGPTBg;
      ClipView viewGPTBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGPTBg == null) {
        break missingId;
      }

      id = R.id.viewGPTLive;
      View viewGPTLive = ViewBindings.findChildViewById(rootView, id);
      if (viewGPTLive == null) {
        break missingId;
      }

      // The root is cast here without search, and id is not changed, so a failure of this cast is
      // a ClassCastException and not a missing-id message.
      ConstraintLayout viewGPTLiveLayout = (ConstraintLayout) rootView;

      id = R.id.viewTabBtn;
      TextView viewTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBtn == null) {
        break missingId;
      }

      return new IncludeGptGuideLiveBinding((ConstraintLayout) rootView, ivGPTLive, txtGPTLiveDesc,
          txtGPTLiveLeft, txtGPTLiveRight, viewAni, viewDivider, viewGPTBg, viewGPTLive,
          viewGPTLiveLayout, viewTabBtn);
    }
    // id still holds the value set just before the failed lookup, which getResourceName converts
    // to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
