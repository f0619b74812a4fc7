/*
 * Holds typed references to every view of the item_new_ui_social_main_live_list layout, whose root
 * is a RelativeLayout with 22 required child views, so callers can reach them without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each child by ID in a fixed order and passes them all to the constructor, which stores them in
 * final fields. If any child is absent, bind stops at that child and throws instead of returning a
 * partial object, so a returned instance has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The class is final and so is every field, so the set of views is fixed once an instance is
 * built.
 */
public final class ItemNewUiSocialMainLiveListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each child field below is filled from the ID of the same name, except flContent, which comes
   * from R.id.fl_content; bind rejects nulls, so none of them is null in an instance it returns.
   */
  @NonNull
  public final View dividerLabelImage;

  @NonNull
  public final FrameLayout flContent;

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
  public final ImageView ivRedFlag;

  @NonNull
  public final ImageView ivRoomLimit;

  @NonNull
  public final LinearLayout layoutAllLabel;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutLabelParent;

  @NonNull
  public final LinearLayout layoutLiveCount;

  @NonNull
  public final FrameLayout layoutLiveImage;

  @NonNull
  public final RelativeLayout layoutLiveItem;

  @NonNull
  public final RelativeLayout layoutNameDetail;

  @NonNull
  public final LinearLayout layoutVoicePay;

  @NonNull
  public final LinearLayout llLudoLabel;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLiveCount;

  @NonNull
  public final TextView txtLiveUserName;

  @NonNull
  public final TextView txtLocation;

  /**
   * Stores the views exactly as given and checks nothing; the non-null guarantee holds only for
   * instances made through bind.
   */
  public ItemNewUiSocialMainLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLabelImage, @NonNull FrameLayout flContent, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull PPImageView ivImage3, @NonNull PPImageView ivLiveImage,
      @NonNull PPImageView ivLiveImageBorder, @NonNull ImageView ivRedFlag,
      @NonNull ImageView ivRoomLimit, @NonNull LinearLayout layoutAllLabel,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutLabelParent,
      @NonNull LinearLayout layoutLiveCount, @NonNull FrameLayout layoutLiveImage,
      @NonNull RelativeLayout layoutLiveItem, @NonNull RelativeLayout layoutNameDetail,
      @NonNull LinearLayout layoutVoicePay, @NonNull LinearLayout llLudoLabel,
      @NonNull TextView txtLabel, @NonNull TextView txtLiveCount, @NonNull TextView txtLiveUserName,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.dividerLabelImage = dividerLabelImage;
    this.flContent = flContent;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLiveImage = ivLiveImage;
    this.ivLiveImageBorder = ivLiveImageBorder;
    this.ivRedFlag = ivRedFlag;
    this.ivRoomLimit = ivRoomLimit;
    this.layoutAllLabel = layoutAllLabel;
    this.layoutCountry = layoutCountry;
    this.layoutLabelParent = layoutLabelParent;
    this.layoutLiveCount = layoutLiveCount;
    this.layoutLiveImage = layoutLiveImage;
    this.layoutLiveItem = layoutLiveItem;
    this.layoutNameDetail = layoutNameDetail;
    this.layoutVoicePay = layoutVoicePay;
    this.llLudoLabel = llLudoLabel;
    this.txtLabel = txtLabel;
    this.txtLiveCount = txtLiveCount;
    this.txtLiveUserName = txtLiveUserName;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUiSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent LayoutParams, and the view
    // is left unattached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUiSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here. Attaching by hand below keeps root as the layout's own top
    // view; inflating with attach true would return the parent instead, and bind would then cast
    // the wrong view.
    View root = inflater.inflate(R.layout.item_new_ui_social_main_live_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUiSocialMainLiveListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before it searches, then breaks out of missingId on null. Because the
      // lookups run in this order, the error names only the first missing view: if
      // dividerLabelImage and fl_content exist but ivImage1 does not, the third step breaks with
      // id equal to R.id.ivImage1.
      id = R.id.dividerLabelImage;
      View dividerLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabelImage == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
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

      id = R.id.layoutLiveImage;
      FrameLayout layoutLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveImage == null) {
        break missingId;
      }

      id = R.id.layoutLiveItem;
      RelativeLayout layoutLiveItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveItem == null) {
        break missingId;
      }

      id = R.id.layoutNameDetail;
      RelativeLayout layoutNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameDetail == null) {
        break missingId;
      }

      id = R.id.layoutVoicePay;
      LinearLayout layoutVoicePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoicePay == null) {
        break missingId;
      }

      id = R.id.llLudoLabel;
      LinearLayout llLudoLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLudoLabel == null) {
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

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemNewUiSocialMainLiveListBinding((RelativeLayout) rootView, dividerLabelImage,
          flContent, ivImage1, ivImage2, ivImage3, ivLiveImage, ivLiveImageBorder, ivRedFlag,
          ivRoomLimit, layoutAllLabel, layoutCountry, layoutLabelParent, layoutLiveCount,
          layoutLiveImage, layoutLiveItem, layoutNameDetail, layoutVoicePay, llLudoLabel, txtLabel,
          txtLiveCount, txtLiveUserName, txtLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the example
    // above the message ends in id/ivImage1 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, as an unchecked exception, rather than showing up
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
