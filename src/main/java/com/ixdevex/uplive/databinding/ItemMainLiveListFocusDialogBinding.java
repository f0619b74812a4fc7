/*
 * Holds typed references to the views of the item_main_live_list_focus_dialog layout. This layout
 * has every id that ItemMainLiveListBinding binds except viewStubGuard, and adds flGuardian,
 * guardianAvatar, guardianAvatarBorder, ivRedFlag and layoutLiveCount. inflate builds the tree and
 * passes the root to bind, or bind takes a tree that is already inflated. bind resolves each child
 * by id in a fixed order and throws on the first one that is absent, naming it by resource name.
 * The root must be a FrameLayout, and frameRoot and rootView end up as the same object.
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
 * Every field is final and is set once from the views bind found, so the binding stays tied to one
 * inflated tree.
 */
public final class ItemMainLiveListFocusDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerLabelImage;

  @NonNull
  public final FrameLayout flGuardian;

  @NonNull
  public final PPImageView guardianAvatar;

  @NonNull
  public final ImageView guardianAvatarBorder;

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
  public final ImageView ivRedFlag;

  @NonNull
  public final ImageView ivRoomLimit;

  @NonNull
  public final LinearLayout layoutAllLabel;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutLabelParent;

  @NonNull
  public final LinearLayout layoutLiveCount;

  /**
   * Same FrameLayout as rootView, because bind fills both from the single root.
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
   * The stub itself is held here. Once ViewStub.inflate runs, the stub leaves the tree and the
   * inflated layout takes its place, so the inflated view has to be reached through inflate's
   * return value or a new lookup.
   */
  @NonNull
  public final ViewStub viewStubAvatar;

  @NonNull
  public final ViewStub viewStubCountry;

  /**
   * Does no lookup or null check itself; the non-null guarantee for each argument comes from bind.
   */
  public ItemMainLiveListFocusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerLabelImage, @NonNull FrameLayout flGuardian,
      @NonNull PPImageView guardianAvatar, @NonNull ImageView guardianAvatarBorder,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull PPImageView ivImage3,
      @NonNull PPImageView ivLiveImage, @NonNull PPImageView ivLiveImageBorder,
      @NonNull PPImageView ivOfficialAuth, @NonNull ImageView ivRedFlag,
      @NonNull ImageView ivRoomLimit, @NonNull LinearLayout layoutAllLabel,
      @NonNull RelativeLayout layoutBottomView, @NonNull LinearLayout layoutLabelParent,
      @NonNull LinearLayout layoutLiveCount, @NonNull FrameLayout frameRoot,
      @NonNull LinearLayout layoutNameDetail, @NonNull LinearLayout layoutVoicePay,
      @NonNull TextView txtLabel, @NonNull TextView txtLiveCount, @NonNull TextView txtLiveUserName,
      @NonNull ViewStub viewStubAvatar, @NonNull ViewStub viewStubCountry) {
    this.rootView = rootView;
    this.dividerLabelImage = dividerLabelImage;
    this.flGuardian = flGuardian;
    this.guardianAvatar = guardianAvatar;
    this.guardianAvatarBorder = guardianAvatarBorder;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLiveImage = ivLiveImage;
    this.ivLiveImageBorder = ivLiveImageBorder;
    this.ivOfficialAuth = ivOfficialAuth;
    this.ivRedFlag = ivRedFlag;
    this.ivRoomLimit = ivRoomLimit;
    this.layoutAllLabel = layoutAllLabel;
    this.layoutBottomView = layoutBottomView;
    this.layoutLabelParent = layoutLabelParent;
    this.layoutLiveCount = layoutLiveCount;
    this.frameRoot = frameRoot;
    this.layoutNameDetail = layoutNameDetail;
    this.layoutVoicePay = layoutVoicePay;
    this.txtLabel = txtLabel;
    this.txtLiveCount = txtLiveCount;
    this.txtLiveUserName = txtLiveUserName;
    this.viewStubAvatar = viewStubAvatar;
    this.viewStubCountry = viewStubCountry;
  }

  /**
   * Satisfies ViewBinding by returning the root of the inflated tree, the view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against a container until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemMainLiveListFocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout parameters. The inflater never attaches the
   * root itself, and the addView below runs only for attachToParent true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ItemMainLiveListFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_list_focus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Order decides which view is reported. For example, with both flGuardian and txtLiveCount
   * absent, the block breaks at flGuardian and the message names flGuardian, because id is not
   * reassigned after the break.
   */
  @NonNull
  public static ItemMainLiveListFocusDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each break jumps past the return to the exception code after the block,
    // carrying the id of the lookup that failed.
    missingId: {
      id = R.id.dividerLabelImage;
      View dividerLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabelImage == null) {
        break missingId;
      }

      id = R.id.flGuardian;
      FrameLayout flGuardian = ViewBindings.findChildViewById(rootView, id);
      if (flGuardian == null) {
        break missingId;
      }

      id = R.id.guardianAvatar;
      PPImageView guardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.guardianAvatarBorder;
      ImageView guardianAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatarBorder == null) {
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

      id = R.id.ivRedFlag;
      ImageView ivRedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedFlag == null) {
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

      id = R.id.layoutLiveCount;
      LinearLayout layoutLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveCount == null) {
        break missingId;
      }

      // The root is cast instead of being looked up. A root of another type throws
      // ClassCastException here, after the lookups above have passed and before the ones below
      // run.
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

      // Reached only when every lookup succeeded; the root appears twice in the call, as rootView
      // and as frameRoot.
      return new ItemMainLiveListFocusDialogBinding((FrameLayout) rootView, dividerLabelImage,
          flGuardian, guardianAvatar, guardianAvatarBorder, ivImage1, ivImage2, ivImage3,
          ivLiveImage, ivLiveImageBorder, ivOfficialAuth, ivRedFlag, ivRoomLimit,
          layoutAllLabel, layoutBottomView, layoutLabelParent, layoutLiveCount, frameRoot,
          layoutNameDetail, layoutVoicePay, txtLabel, txtLiveCount, txtLiveUserName, viewStubAvatar,
          viewStubCountry);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry, so the
    // message identifies the missing view, for example ending in id/ivRedFlag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
