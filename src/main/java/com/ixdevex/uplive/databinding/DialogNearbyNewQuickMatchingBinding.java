/*
 * Wraps the views of the nearby quick-matching dialog layout so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload produces a view tree and
 * hands it to bind. bind resolves nineteen children by id in a fixed order and only then calls the
 * constructor. A missing id makes bind throw a NullPointerException naming it, so an instance
 * returned by bind holds a non-null reference in every field. The fields are fixed at construction
 * and all point into the one view tree returned by getRoot.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Each field holds the view found under one layout id, and rootView is the inflated root itself,
 * cast to ConstraintLayout in bind.
 */
public final class DialogNearbyNewQuickMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgHolder;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llGenders;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * Filled from the id matched rather than an id named matchedGroup; as a ConstraintLayout Group,
   * its visibility applies to the views it references.
   */
  @NonNull
  public final Group matchedGroup;

  /**
   * Filled from the id matching; like matchedGroup, a Group whose visibility applies to the views
   * it references.
   */
  @NonNull
  public final Group matchingGroup;

  @NonNull
  public final RelativeLayout rlOnlineStatus;

  @NonNull
  public final PPImageView sdvAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvImChat;

  @NonNull
  public final TextView tvMatchedName;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMatchingCountDown;

  @NonNull
  public final TextView tvMatchingFailed;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvReMatching;

  /**
   * Stores references as given; the NonNull annotations are not checked at run time, so a direct
   * caller passing null gets no error here. Argument order must match the parameter list, since
   * many parameters are TextView and a swap would still compile.
   */
  public DialogNearbyNewQuickMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHolder, @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull ImageView ivGender, @NonNull LinearLayout llGenders, @NonNull LinearLayout llOnline,
      @NonNull Group matchedGroup, @NonNull Group matchingGroup,
      @NonNull RelativeLayout rlOnlineStatus, @NonNull PPImageView sdvAvatar,
      @NonNull TextView tvCancel, @NonNull TextView tvDistance, @NonNull TextView tvImChat,
      @NonNull TextView tvMatchedName, @NonNull TextView tvMatching,
      @NonNull TextView tvMatchingCountDown, @NonNull TextView tvMatchingFailed,
      @NonNull TextView tvOnline, @NonNull TextView tvReMatching) {
    this.rootView = rootView;
    this.bgHolder = bgHolder;
    this.container = container;
    this.ivClose = ivClose;
    this.ivGender = ivGender;
    this.llGenders = llGenders;
    this.llOnline = llOnline;
    this.matchedGroup = matchedGroup;
    this.matchingGroup = matchingGroup;
    this.rlOnlineStatus = rlOnlineStatus;
    this.sdvAvatar = sdvAvatar;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvImChat = tvImChat;
    this.tvMatchedName = tvMatchedName;
    this.tvMatching = tvMatching;
    this.tvMatchingCountDown = tvMatchingCountDown;
    this.tvMatchingFailed = tvMatchingFailed;
    this.tvOnline = tvOnline;
    this.tvReMatching = tvReMatching;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so layout_ attributes on the
   * root are not turned into LayoutParams.
   */
  @NonNull
  public static DialogNearbyNewQuickMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyNewQuickMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: a given parent only
    // supplies LayoutParams, and attaching is done by hand below so the inflated view, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_nearby_new_quick_matching, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child still throws with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static DialogNearbyNewQuickMatchingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The id is reassigned before each lookup, so on a break it names the view that was not found;
    // with several absent, only the first in this order is reported.
    missingId: {
      id = R.id.bgHolder;
      View bgHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgHolder == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llGenders;
      LinearLayout llGenders = ViewBindings.findChildViewById(rootView, id);
      if (llGenders == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.matched;
      Group matchedGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchedGroup == null) {
        break missingId;
      }

      id = R.id.matching;
      Group matchingGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchingGroup == null) {
        break missingId;
      }

      id = R.id.rlOnlineStatus;
      RelativeLayout rlOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineStatus == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      PPImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvImChat;
      TextView tvImChat = ViewBindings.findChildViewById(rootView, id);
      if (tvImChat == null) {
        break missingId;
      }

      id = R.id.tvMatchedName;
      TextView tvMatchedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedName == null) {
        break missingId;
      }

      id = R.id.tvMatching;
      TextView tvMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvMatching == null) {
        break missingId;
      }

      id = R.id.tvMatchingCountDown;
      TextView tvMatchingCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingCountDown == null) {
        break missingId;
      }

      id = R.id.tvMatchingFailed;
      TextView tvMatchingFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingFailed == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvReMatching;
      TextView tvReMatching = ViewBindings.findChildViewById(rootView, id);
      if (tvReMatching == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a ConstraintLayout passes every
      // lookup and then fails here.
      return new DialogNearbyNewQuickMatchingBinding((ConstraintLayout) rootView, bgHolder,
          container, ivClose, ivGender, llGenders, llOnline, matchedGroup, matchingGroup,
          rlOnlineStatus, sdvAvatar, tvCancel, tvDistance, tvImChat, tvMatchedName, tvMatching,
          tvMatchingCountDown, tvMatchingFailed, tvOnline, tvReMatching);
    }
    // getResourceName gives the id in package:type/entry form, e.g. an absent tvCancel yields a
    // name ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only outcome for a layout that lacks a required view; nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
