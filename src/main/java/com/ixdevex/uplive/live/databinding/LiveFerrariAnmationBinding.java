/*
 * Binds the live_ferrari_anmation layout: a LinearLayout root with eight required views, among
 * them two PPImageViews, a ShimmerLayout, a VipGradeTagView, a FrameLayout and a nested
 * LinearLayout. The constructor does no checking of its own, so bind is where the tree is
 * validated. Both inflate overloads feed bind the freshly inflated root. It returns an instance
 * only after every id has resolved and throws on the first that has not.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class LiveFerrariAnmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivEnterContent;

  @NonNull
  public final PPImageView ivUserInfo;

  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final ShimmerLayout slFerrariEnter;

  @NonNull
  public final VipGradeTagView vipGrade;

  public LiveFerrariAnmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivEnterContent, @NonNull PPImageView ivUserInfo,
      @NonNull TextView ivUserName, @NonNull LinearLayout llContent,
      @NonNull FrameLayout rlContent, @NonNull PPImageView sdVipCover,
      @NonNull ShimmerLayout slFerrariEnter, @NonNull VipGradeTagView vipGrade) {
    this.rootView = rootView;
    this.ivEnterContent = ivEnterContent;
    this.ivUserInfo = ivUserInfo;
    this.ivUserName = ivUserName;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.sdVipCover = sdVipCover;
    this.slFerrariEnter = slFerrariEnter;
    this.vipGrade = vipGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFerrariAnmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only shapes the root's LayoutParams; with true it also
   * receives the root through addView, and bind then runs on the now-attached view.
   */
  @NonNull
  public static LiveFerrariAnmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_ferrari_anmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFerrariAnmationBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // Order follows the field declarations from ivEnterContent to vipGrade; for instance, a layout
    // lacking both slFerrariEnter and vipGrade reports slFerrariEnter, since that break happens
    // first.
    missingId: {
      id = R.id.ivEnterContent;
      TextView ivEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterContent == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      PPImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      TextView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlContent;
      FrameLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.slFerrariEnter;
      ShimmerLayout slFerrariEnter = ViewBindings.findChildViewById(rootView, id);
      if (slFerrariEnter == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout is detected after all
      // eight lookups succeed, as a ClassCastException.
      return new LiveFerrariAnmationBinding((LinearLayout) rootView, ivEnterContent, ivUserInfo,
          ivUserName, llContent, rlContent, sdVipCover, slFerrariEnter, vipGrade);
    }
    // getResourceName gives a package:type/entry string, so the message shows the resource name of
    // the absent view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
