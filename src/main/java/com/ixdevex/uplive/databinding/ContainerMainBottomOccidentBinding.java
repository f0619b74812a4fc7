/*
 * Holds typed references to the views of the container_main_bottom_occident layout, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up every required child by id in a fixed order and
 * passes them, with the root, to the constructor only when all are present. The root is cast to
 * FrameLayout and stored twice, as rootView and as root. When any child is missing, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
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

/**
 * Every field is final and set once by the constructor, so the binding keeps pointing at the views
 * found at bind time even if the tree is changed later.
 */
public final class ContainerMainBottomOccidentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind passes this same object to root as well.
   */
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

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final FrameLayout layoutSocial;

  @NonNull
  public final TextView txtBadgeProfile;

  /**
   * Holds the ViewStub found at bind time; inflating the stub replaces it in its parent, but this
   * field still refers to the stub, not to the view it produced.
   */
  @NonNull
  public final ViewStub vsDailyTask;

  /**
   * Stores each reference as given, without any check; bind is the path that makes sure every
   * argument was found in the tree.
   */
  public ContainerMainBottomOccidentBinding(@NonNull FrameLayout rootView,
      @NonNull MainButtonView btnFocus, @NonNull MainButtonView btnLiveList,
      @NonNull MainButtonView btnProfile, @NonNull MainButtonView btnSocial,
      @NonNull View divider, @NonNull ImageView ivMainBottomBg, @NonNull PPImageView ivSendLive,
      @NonNull ImageView ivSendLiveBg, @NonNull ConstraintLayout layoutBottom,
      @NonNull FrameLayout layoutFocus, @NonNull RelativeLayout layoutFollowHost,
      @NonNull FrameLayout layoutLiveList, @NonNull FrameLayout root,
      @NonNull ConstraintLayout layoutProfile, @NonNull FrameLayout layoutSocial,
      @NonNull TextView txtBadgeProfile, @NonNull ViewStub vsDailyTask) {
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
    this.root = root;
    this.layoutProfile = layoutProfile;
    this.layoutSocial = layoutSocial;
    this.txtBadgeProfile = txtBadgeProfile;
    this.vsDailyTask = vsDailyTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMainBottomOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout parameters from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMainBottomOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters for the new root and attaching is left to the step below.
    View root = inflater.inflate(R.layout.container_main_bottom_occident, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // one-argument inflate passes false, so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attach, so a missing child id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContainerMainBottomOccidentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Children are checked in the listed order and the first null stops the search; if btnFocus is
    // present but btnLiveList and btnProfile are both absent, the error names only btnLiveList.
    missingId: {
      id = R.id.btnFocus;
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

      // The field ivMainBottomBg is filled from the id iv_main_bototm_bg, so a change to that id
      // in the layout must be matched here.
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

      // The root is not searched by id because the child lookup covers only views below rootView;
      // the cast throws ClassCastException if the layout's top view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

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

      id = R.id.vsDailyTask;
      // A ViewStub can be found only while it is not yet inflated; once inflated it is gone from
      // the tree, and binding that same tree again fails on this id.
      ViewStub vsDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (vsDailyTask == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root, so both fields hold the same
      // FrameLayout.
      return new ContainerMainBottomOccidentBinding((FrameLayout) rootView, btnFocus, btnLiveList,
          btnProfile, btnSocial, divider, ivMainBottomBg, ivSendLive, ivSendLiveBg, layoutBottom,
          layoutFocus, layoutFollowHost, layoutLiveList, root, layoutProfile, layoutSocial,
          txtBadgeProfile, vsDailyTask);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txtBadgeProfile, the message is the fixed prefix followed by that view's full
    // resource name, ending in id/txtBadgeProfile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
