/*
 * Holds typed references to the views of the item_main_live_list layout that carry an id, so
 * callers reach them without searching the tree again. A binding comes from inflate, which
 * inflates the layout and passes the root to bind, or from bind on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. It turns that id into a resource name for the exception. The root must be a
 * FrameLayout, and frameRoot and rootView end up as the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * Every field is final and is set once from the views bind resolved, so a binding stays tied to
 * the one tree it was built for.
 */
public final class ItemMainLiveListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerLabelImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final PPImageView ivImage3;

  @NonNull
  public final PPImageView ivLiveImage;

  @NonNull
  public final PPImageView ivLiveImageBorder;

  @NonNull
  public final PPImageView ivOfficialAuth;

  @NonNull
  public final ImageView ivRoomLimit;

  @NonNull
  public final LinearLayout layoutAllLabel;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutLabelParent;

  /**
   * Same FrameLayout as rootView, because bind fills both from the single root view.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout layoutNameDetail;

  @NonNull
  public final LinearLayout layoutVoicePay;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLiveCount;

  @NonNull
  public final TextView txtLiveUserName;

  /**
   * The stub itself is held here. ViewStub.inflate removes the stub from its parent and puts the
   * inflated layout in its place, so the inflated view must be reached through the return value of
   * inflate or a fresh lookup, not through this field.
   */
  @NonNull
  public final ViewStub viewStubAvatar;

  @NonNull
  public final ViewStub viewStubCountry;

  @NonNull
  public final ViewStub viewStubGuard;

  /**
   * Performs no lookup or null check of its own; bind is the path that makes sure every argument
   * was found before this runs.
   */
  public ItemMainLiveListBinding(@NonNull FrameLayout rootView, @NonNull View dividerLabelImage,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull PPImageView ivImage3,
      @NonNull PPImageView ivLiveImage, @NonNull PPImageView ivLiveImageBorder,
      @NonNull PPImageView ivOfficialAuth, @NonNull ImageView ivRoomLimit,
      @NonNull LinearLayout layoutAllLabel, @NonNull RelativeLayout layoutBottomView,
      @NonNull LinearLayout layoutLabelParent, @NonNull FrameLayout frameRoot,
      @NonNull LinearLayout layoutNameDetail, @NonNull LinearLayout layoutVoicePay,
      @NonNull TextView txtLabel, @NonNull TextView txtLiveCount, @NonNull TextView txtLiveUserName,
      @NonNull ViewStub viewStubAvatar, @NonNull ViewStub viewStubCountry,
      @NonNull ViewStub viewStubGuard) {
    this.rootView = rootView;
    this.dividerLabelImage = dividerLabelImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLiveImage = ivLiveImage;
    this.ivLiveImageBorder = ivLiveImageBorder;
    this.ivOfficialAuth = ivOfficialAuth;
    this.ivRoomLimit = ivRoomLimit;
    this.layoutAllLabel = layoutAllLabel;
    this.layoutBottomView = layoutBottomView;
    this.layoutLabelParent = layoutLabelParent;
    this.frameRoot = frameRoot;
    this.layoutNameDetail = layoutNameDetail;
    this.layoutVoicePay = layoutVoicePay;
    this.txtLabel = txtLabel;
    this.txtLiveCount = txtLiveCount;
    this.txtLiveUserName = txtLiveUserName;
    this.viewStubAvatar = viewStubAvatar;
    this.viewStubCountry = viewStubCountry;
    this.viewStubGuard = viewStubGuard;
  }

  /**
   * Satisfies ViewBinding by returning the top of the inflated tree, the same view that was handed
   * to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container until it is added somewhere.
   */
  @NonNull
  public static ItemMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build the root's layout parameters, and the false flag keeps the
   * inflater from attaching the root. The view is added by hand only when attachToParent is true,
   * and parent must then be non-null because addView is called on it.
   */
  @NonNull
  public static ItemMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Fails on the first absent child in the order below. For example, a tree lacking both ivImage1
   * and txtLabel reports ivImage1, because the block is left at that break while id still holds
   * R.id.ivImage1.
   */
  @NonNull
  public static ItemMainLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each break skips the return and drops to the exception code after the block,
    // with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.dividerLabelImage;
      View dividerLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabelImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      PPImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.ivLiveImageBorder;
      PPImageView ivLiveImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImageBorder == null) {
        break missingId;
      }

      id = R.id.ivOfficialAuth;
      PPImageView ivOfficialAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialAuth == null) {
        break missingId;
      }

      id = R.id.ivRoomLimit;
      ImageView ivRoomLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLimit == null) {
        break missingId;
      }

      id = R.id.layoutAllLabel;
      LinearLayout layoutAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllLabel == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutLabelParent;
      LinearLayout layoutLabelParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelParent == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run, instead of the missing-view
      // exception.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.layoutNameDetail;
      LinearLayout layoutNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameDetail == null) {
        break missingId;
      }

      id = R.id.layoutVoicePay;
      LinearLayout layoutVoicePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoicePay == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView txtLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveCount == null) {
        break missingId;
      }

      id = R.id.txtLiveUserName;
      TextView txtLiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveUserName == null) {
        break missingId;
      }

      id = R.id.viewStubAvatar;
      ViewStub viewStubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAvatar == null) {
        break missingId;
      }

      id = R.id.viewStubCountry;
      ViewStub viewStubCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCountry == null) {
        break missingId;
      }

      id = R.id.viewStubGuard;
      ViewStub viewStubGuard = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGuard == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, as rootView and
      // as frameRoot.
      return new ItemMainLiveListBinding((FrameLayout) rootView, dividerLabelImage, ivImage1,
          ivImage2, ivImage3, ivLiveImage, ivLiveImageBorder, ivOfficialAuth, ivRoomLimit,
          layoutAllLabel, layoutBottomView, layoutLabelParent, frameRoot, layoutNameDetail,
          layoutVoicePay, txtLabel, txtLiveCount, txtLiveUserName, viewStubAvatar, viewStubCountry,
          viewStubGuard);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message can name the view, for example ending in id/txtLabel when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
