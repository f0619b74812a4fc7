/*
 * Holds typed references to the views of the live_ferrari_anmation_occ layout so callers reach
 * them without repeated id lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up eight required descendants by id in a fixed order. It returns a
 * binding holding all of them, or throws an exception naming the first one that is absent. Every
 * field is final and set once in the constructor, so a binding never changes which views it points
 * to.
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

public final class LiveFerrariAnmationOccBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts the view it is given to LinearLayout, so a root of any
   * other type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView enterContentText;

  @NonNull
  public final PPImageView userInfoImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PPImageView vipCoverImage;

  @NonNull
  public final ShimmerLayout ferrariEnterLayout;

  @NonNull
  public final VipGradeTagView vipGradeView;

  /**
   * Only stores the given views and checks none of them, so bind is the path that ensures each
   * reference was actually found under the root.
   */
  public LiveFerrariAnmationOccBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterContentText, @NonNull PPImageView userInfoImage,
      @NonNull TextView userNameText, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout contentFrame, @NonNull PPImageView vipCoverImage,
      @NonNull ShimmerLayout ferrariEnterLayout, @NonNull VipGradeTagView vipGradeView) {
    this.rootView = rootView;
    this.enterContentText = enterContentText;
    this.userInfoImage = userInfoImage;
    this.userNameText = userNameText;
    this.contentLayout = contentLayout;
    this.contentFrame = contentFrame;
    this.vipCoverImage = vipCoverImage;
    this.ferrariEnterLayout = ferrariEnterLayout;
    this.vipGradeView = vipGradeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFerrariAnmationOccBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are not applied until a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFerrariAnmationOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type.
    // attachToRoot is false so the call returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.live_ferrari_anmation_occ, parent, false);
    // Attaching here instead of inside the inflate call keeps the returned view the layout root;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFerrariAnmationOccBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before testing its result, so after a break id holds the lookup that
    // failed. Checking stops at the first miss: if both the user name and VIP grade views are
    // absent, only ivUserName is reported.
    missingId: {
      id = R.id.ivEnterContent;
      TextView enterContentText = ViewBindings.findChildViewById(rootView, id);
      if (enterContentText == null) {
        break missingId;
      }

      id = R.id.ivUserInfo;
      PPImageView userInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoImage == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView vipCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vipCoverImage == null) {
        break missingId;
      }

      id = R.id.slFerrariEnter;
      ShimmerLayout ferrariEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ferrariEnterLayout == null) {
        break missingId;
      }

      id = R.id.vipGrade;
      VipGradeTagView vipGradeView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new LiveFerrariAnmationOccBinding((LinearLayout) rootView, enterContentText,
          userInfoImage, userNameText, contentLayout, contentFrame, vipCoverImage,
          ferrariEnterLayout, vipGradeView);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // text names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
