/*
 * Holds typed references to 26 required views of the red_pack_pop layout, under a LinearLayout
 * root. inflate creates the tree from that layout and passes its root to bind. bind resolves the
 * child ids one after another and returns a filled binding only if none is missing; the first gap
 * stops the search and throws. The views stay owned by the inflated tree and the binding adds no
 * state of its own, so changes to the popup go through these fields on one object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class RedPackPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  /**
   * A FrameLayout even though its name starts with cl, unlike clResult, clSuccess and clTop, which
   * are ConstraintLayouts.
   */
  @NonNull
  public final FrameLayout clContainer;

  /**
   * Typed as TextView despite the cl prefix, so only TextView and View methods are available on
   * it, not container ones.
   */
  @NonNull
  public final TextView clFail;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * Typed as RelativeLayout, not ConstraintLayout, so any layout params set on its children must
   * be RelativeLayout ones.
   */
  @NonNull
  public final RelativeLayout clShow;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivIconLeftTop;

  @NonNull
  public final ImageView ivIconRightBottom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivShowAvatarBg;

  @NonNull
  public final ImageView ivShowIcon;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llPackContainer;

  /**
   * The only view in this binding of type PPImageView; the other image views are plain ImageView.
   */
  @NonNull
  public final PPImageView sdShowAvatar;

  @NonNull
  public final TextView tvDelayHint;

  @NonNull
  public final TextView tvDelayLeftTime;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvShowName;

  /**
   * Takes the 26 views in field order and stores them unchecked. With so many same-typed
   * parameters in a row, swapping two TextViews or ImageViews still compiles, so building through
   * bind keeps each view matched to its id.
   */
  public RedPackPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull FrameLayout clContainer, @NonNull TextView clFail,
      @NonNull ConstraintLayout clResult, @NonNull RelativeLayout clShow,
      @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flClose, @NonNull ImageView ivIconLeftTop,
      @NonNull ImageView ivIconRightBottom, @NonNull ImageView ivLight,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivShowAvatarBg,
      @NonNull ImageView ivShowIcon, @NonNull ImageView ivSuccessIcon,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llPackContainer,
      @NonNull PPImageView sdShowAvatar, @NonNull TextView tvDelayHint,
      @NonNull TextView tvDelayLeftTime, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondDesc, @NonNull TextView tvHint, @NonNull TextView tvResultDesc,
      @NonNull TextView tvShowDesc, @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.clContainer = clContainer;
    this.clFail = clFail;
    this.clResult = clResult;
    this.clShow = clShow;
    this.clSuccess = clSuccess;
    this.clTop = clTop;
    this.flClose = flClose;
    this.ivIconLeftTop = ivIconLeftTop;
    this.ivIconRightBottom = ivIconRightBottom;
    this.ivLight = ivLight;
    this.ivResultIcon = ivResultIcon;
    this.ivShowAvatarBg = ivShowAvatarBg;
    this.ivShowIcon = ivShowIcon;
    this.ivSuccessIcon = ivSuccessIcon;
    this.llDiamond = llDiamond;
    this.llPackContainer = llPackContainer;
    this.sdShowAvatar = sdShowAvatar;
    this.tvDelayHint = tvDelayHint;
    this.tvDelayLeftTime = tvDelayLeftTime;
    this.tvDiamond = tvDiamond;
    this.tvDiamondDesc = tvDiamondDesc;
    this.tvHint = tvHint;
    this.tvResultDesc = tvResultDesc;
    this.tvShowDesc = tvShowDesc;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to resolve against and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root, and attaches it by
    // hand; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.red_pack_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks and wraps the root, so the returned object never has an unset field.
    return bind(root);
  }

  @NonNull
  public static RedPackPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in sorted order and the first failure ends the search: a layout missing
      // both tvHint and clTop reports clTop.
      id = R.id.btnBottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.clContainer;
      // findChildViewById is generic, so if this id names a view of another class, the assignment
      // fails with ClassCastException instead of reaching the null check.
      FrameLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clFail;
      TextView clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.clShow;
      RelativeLayout clShow = ViewBindings.findChildViewById(rootView, id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.clSuccess;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivIconLeftTop;
      ImageView ivIconLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeftTop == null) {
        break missingId;
      }

      id = R.id.ivIconRightBottom;
      ImageView ivIconRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRightBottom == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ivShowAvatarBg;
      ImageView ivShowAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivShowIcon;
      ImageView ivShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShowIcon == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      // llDiamond and llPackContainer are the only LinearLayout children bound; the root is also a
      // LinearLayout, but it is taken from rootView rather than looked up by id.
      id = R.id.llDiamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llPackContainer;
      LinearLayout llPackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPackContainer == null) {
        break missingId;
      }

      id = R.id.sdShowAvatar;
      PPImageView sdShowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdShowAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelayHint;
      TextView tvDelayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayHint == null) {
        break missingId;
      }

      id = R.id.tvDelayLeftTime;
      TextView tvDelayLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayLeftTime == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondDesc;
      TextView tvDiamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDesc == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tvShowDesc;
      TextView tvShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDesc == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      // Reached only once all 26 lookups return views; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RedPackPopBinding((LinearLayout) rootView, btnBottom, clContainer, clFail,
          clResult, clShow, clSuccess, clTop, flClose, ivIconLeftTop, ivIconRightBottom, ivLight,
          ivResultIcon, ivShowAvatarBg, ivShowIcon, ivSuccessIcon, llDiamond, llPackContainer,
          sdShowAvatar, tvDelayHint, tvDelayLeftTime, tvDiamond, tvDiamondDesc, tvHint,
          tvResultDesc, tvShowDesc, tvShowName);
    }
    // getResourceName yields a package:id/name string, so the message names the missing view, for
    // example one ending in id/flClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
