/*
 * Binds the red-packet popup layout, holding typed references to its LinearLayout root and
 * seventeen child views. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated view to bind. Both paths end in bind, which looks up
 * every view by id before it calls the constructor. Every field is final, so each one points at
 * the same view for the whole life of the binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRedpacPopBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns. bind casts the view it receives to
   * LinearLayout, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btRedpacClose;

  @NonNull
  public final Button btRedpacNext;

  @NonNull
  public final ImageView ivRedpacTopHalo;

  @NonNull
  public final LinearLayout llRedpacCongratulation;

  @NonNull
  public final LinearLayout llRedpacNormal;

  @NonNull
  public final LinearLayout llRedpacRegret;

  @NonNull
  public final PPImageView sdRedpacHead;

  @NonNull
  public final PPImageView sdRedpacTopRedpacImg;

  @NonNull
  public final PPImageView sdRedpacTopResultImg;

  @NonNull
  public final TextView tvRedpacBottomPop;

  @NonNull
  public final TextView tvRedpacCongratulation;

  @NonNull
  public final TextView tvRedpacCongratulationText;

  @NonNull
  public final TextView tvRedpacDesc;

  @NonNull
  public final TextView tvRedpacDiamondAmount;

  @NonNull
  public final TextView tvRedpacName;

  @NonNull
  public final TextView tvRedpacRegret;

  @NonNull
  public final TextView tvRedpacRegretText;

  public LiveRedpacPopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btRedpacClose,
      @NonNull Button btRedpacNext, @NonNull ImageView ivRedpacTopHalo,
      @NonNull LinearLayout llRedpacCongratulation, @NonNull LinearLayout llRedpacNormal,
      @NonNull LinearLayout llRedpacRegret, @NonNull PPImageView sdRedpacHead,
      @NonNull PPImageView sdRedpacTopRedpacImg, @NonNull PPImageView sdRedpacTopResultImg,
      @NonNull TextView tvRedpacBottomPop, @NonNull TextView tvRedpacCongratulation,
      @NonNull TextView tvRedpacCongratulationText, @NonNull TextView tvRedpacDesc,
      @NonNull TextView tvRedpacDiamondAmount, @NonNull TextView tvRedpacName,
      @NonNull TextView tvRedpacRegret, @NonNull TextView tvRedpacRegretText) {
    this.rootView = rootView;
    this.btRedpacClose = btRedpacClose;
    this.btRedpacNext = btRedpacNext;
    this.ivRedpacTopHalo = ivRedpacTopHalo;
    this.llRedpacCongratulation = llRedpacCongratulation;
    this.llRedpacNormal = llRedpacNormal;
    this.llRedpacRegret = llRedpacRegret;
    this.sdRedpacHead = sdRedpacHead;
    this.sdRedpacTopRedpacImg = sdRedpacTopRedpacImg;
    this.sdRedpacTopResultImg = sdRedpacTopResultImg;
    this.tvRedpacBottomPop = tvRedpacBottomPop;
    this.tvRedpacCongratulation = tvRedpacCongratulation;
    this.tvRedpacCongratulationText = tvRedpacCongratulationText;
    this.tvRedpacDesc = tvRedpacDesc;
    this.tvRedpacDiamondAmount = tvRedpacDiamondAmount;
    this.tvRedpacName = tvRedpacName;
    this.tvRedpacRegret = tvRedpacRegret;
    this.tvRedpacRegretText = tvRedpacRegretText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   * The caller has to add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LiveRedpacPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRedpacPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false for attachToRoot lets the inflater build layout
    // params from the parent without attaching. It also makes inflate return the layout's own top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.live_redpac_pop, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and addView appends the root as the parent's last
      // child.
      parent.addView(root);
    }
    // Sends the freshly inflated view through the same lookup that callers use for views inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static LiveRedpacPopBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the first view the layout
    // lacks.
    int id;
    // The labeled block gives every failed lookup one shared exit to the exception code below.
    // Only the path on which all seventeen lookups succeed returns.
    missingId: {
      id = R.id.bt_redpac_close;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Its generic result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here.
      FrameLayout btRedpacClose = ViewBindings.findChildViewById(rootView, id);
      if (btRedpacClose == null) {
        break missingId;
      }

      id = R.id.bt_redpac_next;
      Button btRedpacNext = ViewBindings.findChildViewById(rootView, id);
      if (btRedpacNext == null) {
        break missingId;
      }

      id = R.id.iv_redpac_top_halo;
      ImageView ivRedpacTopHalo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacTopHalo == null) {
        break missingId;
      }

      id = R.id.ll_redpac_congratulation;
      LinearLayout llRedpacCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (llRedpacCongratulation == null) {
        break missingId;
      }

      id = R.id.ll_redpac_normal;
      LinearLayout llRedpacNormal = ViewBindings.findChildViewById(rootView, id);
      if (llRedpacNormal == null) {
        break missingId;
      }

      id = R.id.ll_redpac_regret;
      LinearLayout llRedpacRegret = ViewBindings.findChildViewById(rootView, id);
      if (llRedpacRegret == null) {
        break missingId;
      }

      id = R.id.sd_redpac_head;
      PPImageView sdRedpacHead = ViewBindings.findChildViewById(rootView, id);
      if (sdRedpacHead == null) {
        break missingId;
      }

      id = R.id.sd_redpac_top_redpac_img;
      PPImageView sdRedpacTopRedpacImg = ViewBindings.findChildViewById(rootView, id);
      if (sdRedpacTopRedpacImg == null) {
        break missingId;
      }

      id = R.id.sd_redpac_top_result_img;
      PPImageView sdRedpacTopResultImg = ViewBindings.findChildViewById(rootView, id);
      if (sdRedpacTopResultImg == null) {
        break missingId;
      }

      id = R.id.tv_redpac_bottom_pop;
      TextView tvRedpacBottomPop = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacBottomPop == null) {
        break missingId;
      }

      id = R.id.tv_redpac_congratulation;
      TextView tvRedpacCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_redpac_congratulation_text;
      TextView tvRedpacCongratulationText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacCongratulationText == null) {
        break missingId;
      }

      id = R.id.tv_redpac_desc;
      TextView tvRedpacDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacDesc == null) {
        break missingId;
      }

      id = R.id.tv_redpac_diamond_amount;
      TextView tvRedpacDiamondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacDiamondAmount == null) {
        break missingId;
      }

      id = R.id.tv_redpac_name;
      TextView tvRedpacName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacName == null) {
        break missingId;
      }

      id = R.id.tv_redpac_regret;
      TextView tvRedpacRegret = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacRegret == null) {
        break missingId;
      }

      id = R.id.tv_redpac_regret_text;
      TextView tvRedpacRegretText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacRegretText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example a layout whose
      // top element is a FrameLayout.
      return new LiveRedpacPopBinding((LinearLayout) rootView, btRedpacClose, btRedpacNext,
          ivRedpacTopHalo, llRedpacCongratulation, llRedpacNormal, llRedpacRegret, sdRedpacHead,
          sdRedpacTopRedpacImg, sdRedpacTopResultImg, tvRedpacBottomPop, tvRedpacCongratulation,
          tvRedpacCongratulationText, tvRedpacDesc, tvRedpacDiamondAmount, tvRedpacName,
          tvRedpacRegret, tvRedpacRegretText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_redpac_desc, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every field of a returned binding can be used without a
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
