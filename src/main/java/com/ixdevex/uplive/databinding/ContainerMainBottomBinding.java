/*
 * Binds the container_main_bottom layout: inflate produces the view tree, and bind looks up 16
 * required children in a fixed order, then builds the binding with the root cast to FrameLayout.
 * The root also fills rootContainer, so rootView and rootContainer are the same object. bind
 * throws a NullPointerException naming the first id it cannot find, so each non-root field of a
 * returned binding holds a view found under the root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.MainButtonView;

public final class ContainerMainBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MainButtonView btnFocus;

  @NonNull
  public final MainButtonView btnLiveList;

  @NonNull
  public final MainButtonView btnProfile;

  @NonNull
  public final MainButtonView btnSocial;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMainBottomBg;

  @NonNull
  public final PPImageView ivSendLive;

  @NonNull
  public final ImageView ivSendLiveBg;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutFocus;

  @NonNull
  public final RelativeLayout layoutFollowHost;

  @NonNull
  public final FrameLayout layoutLiveList;

  /**
   * Not bound from an id: bind sets it to the root view itself.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final FrameLayout layoutSocial;

  @NonNull
  public final TextView txtBadgeProfile;

  /**
   * Found under the id vsDailyTask, not an id named after the field; it holds the stub as it was
   * at bind time, even after the stub inflates and leaves the tree.
   */
  @NonNull
  public final ViewStub dailyTaskStub;

  /**
   * Takes the views in the order bind finds them and assigns each without checks, so the guarantee
   * that none is null comes only from bind.
   */
  public ContainerMainBottomBinding(@NonNull FrameLayout rootView,
      @NonNull MainButtonView btnFocus, @NonNull MainButtonView btnLiveList,
      @NonNull MainButtonView btnProfile, @NonNull MainButtonView btnSocial, @NonNull View divider,
      @NonNull ImageView ivMainBottomBg, @NonNull PPImageView ivSendLive,
      @NonNull ImageView ivSendLiveBg, @NonNull ConstraintLayout layoutBottom,
      @NonNull FrameLayout layoutFocus, @NonNull RelativeLayout layoutFollowHost,
      @NonNull FrameLayout layoutLiveList, @NonNull FrameLayout rootContainer,
      @NonNull ConstraintLayout layoutProfile, @NonNull FrameLayout layoutSocial,
      @NonNull TextView txtBadgeProfile, @NonNull ViewStub dailyTaskStub) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.btnLiveList = btnLiveList;
    this.btnProfile = btnProfile;
    this.btnSocial = btnSocial;
    this.divider = divider;
    this.ivMainBottomBg = ivMainBottomBg;
    this.ivSendLive = ivSendLive;
    this.ivSendLiveBg = ivSendLiveBg;
    this.layoutBottom = layoutBottom;
    this.layoutFocus = layoutFocus;
    this.layoutFollowHost = layoutFollowHost;
    this.layoutLiveList = layoutLiveList;
    this.rootContainer = rootContainer;
    this.layoutProfile = layoutProfile;
    this.layoutSocial = layoutSocial;
    this.txtBadgeProfile = txtBadgeProfile;
    this.dailyTaskStub = dailyTaskStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout's own root for bind; when
    // attachToParent is true, the root is added afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.container_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMainBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnFocus;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // result is cast to MainButtonView at this assignment, so a view of another class under
      // btnFocus throws ClassCastException instead of the missing-view error.
      MainButtonView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btnLiveList;
      MainButtonView btnLiveList = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveList == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MainButtonView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSocial;
      MainButtonView btnSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnSocial == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The field ivMainBottomBg is filled from the id iv_main_bototm_bg, so renaming either side
      // does not rename the other.
      id = R.id.iv_main_bototm_bg;
      ImageView ivMainBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBottomBg == null) {
        break missingId;
      }

      id = R.id.ivSendLive;
      PPImageView ivSendLive = ViewBindings.findChildViewById(rootView, id);
      if (ivSendLive == null) {
        break missingId;
      }

      id = R.id.ivSendLiveBg;
      ImageView ivSendLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendLiveBg == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFocus;
      FrameLayout layoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layoutFollowHost;
      RelativeLayout layoutFollowHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowHost == null) {
        break missingId;
      }

      id = R.id.layoutLiveList;
      FrameLayout layoutLiveList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveList == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup: it casts the root. A root that is not a
      // FrameLayout therefore throws ClassCastException here, before layoutProfile, layoutSocial,
      // txtBadgeProfile and vsDailyTask are checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSocial;
      FrameLayout layoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocial == null) {
        break missingId;
      }

      id = R.id.txtBadgeProfile;
      TextView txtBadgeProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeProfile == null) {
        break missingId;
      }

      // Example of the ordering: with both layoutSocial and vsDailyTask absent, the error names
      // layoutSocial, because the first failing check breaks out of the block and later ids are
      // never looked up. The stub is found only while it has not yet been inflated.
      id = R.id.vsDailyTask;
      ViewStub dailyTaskStub = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskStub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here; both casts apply to the same object,
      // so rootView and rootContainer end up identical.
      return new ContainerMainBottomBinding((FrameLayout) rootView, btnFocus, btnLiveList,
          btnProfile, btnSocial, divider, ivMainBottomBg, ivSendLive, ivSendLiveBg, layoutBottom,
          layoutFocus, layoutFollowHost, layoutLiveList, rootContainer, layoutProfile, layoutSocial,
          txtBadgeProfile, dailyTaskStub);
    }
    // getResourceName gives the full name, so a missing btnFocus yields "Missing required view
    // with ID: com.ixdevex.uplive:id/btnFocus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
