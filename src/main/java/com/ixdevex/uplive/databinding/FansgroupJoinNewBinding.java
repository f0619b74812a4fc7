/*
 * Binds the fansgroup_join_new layout, looking up nineteen required children under a
 * ConstraintLayout root and storing them in final fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and then call bind, which can also wrap a view inflated
 * elsewhere. Among the children is a ViewStub, so binding must happen while the stub is still in
 * the hierarchy. Each lookup records its id before searching, so the first view not found is named
 * in the thrown exception and no instance is built.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class FansgroupJoinNewBinding implements ViewBinding {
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
   * Typed as PPImageView, so the view under this id must be that class or a subclass for the
   * lookup to succeed.
   */
  @NonNull
  public final PPImageView ivFansGroupPhoto;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds the stub itself, not what it later inflates; once ViewStub.inflate runs, the stub leaves
   * the hierarchy and its inflated layout takes its place, so this field then refers to a detached
   * stub.
   */
  @NonNull
  public final ViewStub layoutFansGroupConfig;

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
  public final TextView txtFansGroupMember;

  @NonNull
  public final TextView txtFansGroupName;

  @NonNull
  public final TextView txtJoinText;

  @NonNull
  public final TextView txtJoinTextMoney;

  @NonNull
  public final TextView txtOpenCash;

  /**
   * Stores the references as given; no lookup or null check happens here, so only bind ensures all
   * nineteen views exist.
   */
  public FansgroupJoinNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnJoinFansGroup, @NonNull ImageView fansPowerImg1,
      @NonNull ImageView fansPowerImg2, @NonNull ImageView fansPowerImg3,
      @NonNull ImageView ivApplaud, @NonNull PPImageView ivFansGroupPhoto,
      @NonNull ImageView ivMore, @NonNull ViewStub layoutFansGroupConfig,
      @NonNull LinearLayout layoutJoinDiamond, @NonNull LinearLayout layoutJoinMoney,
      @NonNull TextView title, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtFansGroupFlag, @NonNull TextView txtFansGroupMember,
      @NonNull TextView txtFansGroupName, @NonNull TextView txtJoinText,
      @NonNull TextView txtJoinTextMoney, @NonNull TextView txtOpenCash) {
    this.rootView = rootView;
    this.btnJoinFansGroup = btnJoinFansGroup;
    this.fansPowerImg1 = fansPowerImg1;
    this.fansPowerImg2 = fansPowerImg2;
    this.fansPowerImg3 = fansPowerImg3;
    this.ivApplaud = ivApplaud;
    this.ivFansGroupPhoto = ivFansGroupPhoto;
    this.ivMore = ivMore;
    this.layoutFansGroupConfig = layoutFansGroupConfig;
    this.layoutJoinDiamond = layoutJoinDiamond;
    this.layoutJoinMoney = layoutJoinMoney;
    this.title = title;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtFansGroupFlag = txtFansGroupFlag;
    this.txtFansGroupMember = txtFansGroupMember;
    this.txtFansGroupName = txtFansGroupName;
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
  public static FansgroupJoinNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupJoinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false; attaching is done
    // next, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fansgroup_join_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupJoinNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // Leaving this block early skips the constructor; only a full run of all nineteen lookups
    // reaches the return.
    missingId: {
      id = R.id.btnJoinFansGroup;
      TextView btnJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFansGroup == null) {
        break missingId;
      }

      // Ids here use underscores while the fields use camelCase; the lookup goes by the resource
      // id.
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

      // Found under R.id.ivApplaud, so the layout must declare the view with that exact id.
      id = R.id.ivApplaud;
      ImageView ivApplaud = ViewBindings.findChildViewById(rootView, id);
      if (ivApplaud == null) {
        break missingId;
      }

      id = R.id.ivFansGroupPhoto;
      PPImageView ivFansGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGroupPhoto == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Calling bind again on this root after the stub has been inflated fails here: the stub is
      // no longer a child, so the lookup returns null and the exception names
      // layoutFansGroupConfig.
      id = R.id.layoutFansGroupConfig;
      ViewStub layoutFansGroupConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansGroupConfig == null) {
        break missingId;
      }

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

      id = R.id.txtFansGroupMember;
      TextView txtFansGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupMember == null) {
        break missingId;
      }

      id = R.id.txtFansGroupName;
      TextView txtFansGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtFansGroupName == null) {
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

      // Every lookup succeeded; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new FansgroupJoinNewBinding((ConstraintLayout) rootView, btnJoinFansGroup,
          fansPowerImg1, fansPowerImg2, fansPowerImg3, ivApplaud, ivFansGroupPhoto, ivMore,
          layoutFansGroupConfig, layoutJoinDiamond, layoutJoinMoney, title, txt2, txt3,
          txtFansGroupFlag, txtFansGroupMember, txtFansGroupName, txtJoinText, txtJoinTextMoney,
          txtOpenCash);
    }
    // Example: if all views through layoutFansGroupConfig are found but layoutJoinDiamond is not,
    // id holds R.id.layoutJoinDiamond, and its full resource name in package:type/entry form is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
