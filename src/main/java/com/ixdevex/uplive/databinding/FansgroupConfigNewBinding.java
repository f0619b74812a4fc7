/*
 * Binds the fansgroup_config_new layout by looking up fourteen required children under a
 * ConstraintLayout root and storing them, with the root, in final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and then call bind, which also works on a
 * view that is already inflated. The root is stored twice, as rootView and as joinFansGroup, so
 * both fields name one object. Each lookup records its id first, so a failure throws a
 * NullPointerException naming the first view not found.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansgroupConfigNewBinding implements ViewBinding {
  /**
   * Same object as joinFansGroup and as the value of getRoot; a change made through any of them
   * affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJoinFansGroup;

  @NonNull
  public final ImageView fansPowerImg1;

  @NonNull
  public final ImageView fansPowerImg2;

  @NonNull
  public final ImageView fansPowerImg3;

  @NonNull
  public final ImageView ivApplaud;

  /**
   * Not found by id: bind assigns the root view itself here, so this field can never be missing
   * and is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout joinFansGroup;

  @NonNull
  public final LinearLayout layoutJoinDiamond;

  @NonNull
  public final LinearLayout layoutJoinMoney;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtFansGroupFlag;

  @NonNull
  public final TextView txtJoinText;

  @NonNull
  public final TextView txtJoinTextMoney;

  @NonNull
  public final TextView txtOpenCash;

  /**
   * Assigns the arguments without checks; a caller building an instance directly must pass the
   * same root for rootView and joinFansGroup to keep the two fields matching what bind produces.
   */
  public FansgroupConfigNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnJoinFansGroup, @NonNull ImageView fansPowerImg1,
      @NonNull ImageView fansPowerImg2, @NonNull ImageView fansPowerImg3,
      @NonNull ImageView ivApplaud, @NonNull ConstraintLayout joinFansGroup,
      @NonNull LinearLayout layoutJoinDiamond, @NonNull LinearLayout layoutJoinMoney,
      @NonNull TextView title, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtFansGroupFlag, @NonNull TextView txtJoinText,
      @NonNull TextView txtJoinTextMoney, @NonNull TextView txtOpenCash) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansPowerImg1 = fansPowerImg1;
    this.fansPowerImg2 = fansPowerImg2;
    this.fansPowerImg3 = fansPowerImg3;
    this.ivApplaud = ivApplaud;
    this.joinFansGroup = joinFansGroup;
    this.layoutJoinDiamond = layoutJoinDiamond;
    this.layoutJoinMoney = layoutJoinMoney;
    this.title = title;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFansGroupFlag = txtFansGroupFlag;
    this.txtJoinText = txtJoinText;
    this.txtJoinTextMoney = txtJoinTextMoney;
    this.txtOpenCash = txtOpenCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupConfigNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupConfigNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params, because attachToRoot is false; attaching
    // happens afterwards so that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fansgroup_config_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupConfigNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the id that failed.
    int id;
    // A failed lookup leaves this block early; only when every view is found is the constructor
    // reached.
    missingId: {
      id = R.id.btnJoinFansGroup;
      TextView btnJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camelCase; the lookup goes by the
      // resource id, so renaming the field does not affect it.
      id = R.id.fans_power_img1;
      ImageView fansPowerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg1 == null) {
        break missingId;
      }

      id = R.id.fans_power_img2;
      ImageView fansPowerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg2 == null) {
        break missingId;
      }

      id = R.id.fans_power_img3;
      ImageView fansPowerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fansPowerImg3 == null) {
        break missingId;
      }

      id = R.id.iv_applaud;
      ImageView ivApplaud = ViewBindings.findChildViewById(rootView, id);
      if (ivApplaud == null) {
        break missingId;
      }

      // Cast straight from the root, with no lookup and no update to id, because this step cannot
      // fail to find a view; a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout joinFansGroup = (ConstraintLayout) rootView;

      id = R.id.layoutJoinDiamond;
      LinearLayout layoutJoinDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinDiamond == null) {
        break missingId;
      }

      id = R.id.layoutJoinMoney;
      LinearLayout layoutJoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinMoney == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtFansGroupFlag;
      TextView txtFansGroupFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupFlag == null) {
        break missingId;
      }

      id = R.id.txtJoinText;
      TextView txtJoinText = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinText == null) {
        break missingId;
      }

      id = R.id.txtJoinTextMoney;
      TextView txtJoinTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinTextMoney == null) {
        break missingId;
      }

      id = R.id.txtOpenCash;
      TextView txtOpenCash = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCash == null) {
        break missingId;
      }

      // rootView is passed twice, first as the root and again in the joinFansGroup position, which
      // joinFansGroup already holds from the earlier cast.
      return new FansgroupConfigNewBinding((ConstraintLayout) rootView, btnJoinFansGroup,
          fansPowerImg1, fansPowerImg2, fansPowerImg3, ivApplaud, joinFansGroup, layoutJoinDiamond,
          layoutJoinMoney, title, txt2, txt3, txtFansGroupFlag, txtJoinText, txtJoinTextMoney,
          txtOpenCash);
    }
    // Example: if layoutJoinDiamond is found but layoutJoinMoney is not, id holds
    // R.id.layoutJoinMoney when the block is left, so its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the resource name carried in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
