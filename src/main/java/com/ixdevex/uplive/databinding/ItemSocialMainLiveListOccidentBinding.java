/*
 * Binds the item_social_main_live_list_occident layout, whose FrameLayout root must contain the
 * same twenty IDs, with the same view types, that ItemSocialMainLiveListBinding requires. Both
 * classes expose identically named and typed fields, but they share no supertype other than
 * ViewBinding. Inflation always goes through bind, which resolves each child in a fixed order and
 * either builds the binding or throws NullPointerException naming the first ID it could not find.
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

public final class ItemSocialMainLiveListOccidentBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the supplied root to FrameLayout, so any
   * other root class fails there.
   */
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
  public final FrameLayout layoutLiveItem;

  @NonNull
  public final RelativeLayout layoutNameDetail;

  @NonNull
  public final LinearLayout layoutVoicePay;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLiveCount;

  @NonNull
  public final TextView txtLiveUserName;

  @NonNull
  public final TextView txtLocation;

  /**
   * Performs assignment only, with no null or type checks. Callers that skip bind must supply
   * valid views themselves.
   */
  public ItemSocialMainLiveListOccidentBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerLabelImage, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull PPImageView ivImage3, @NonNull PPImageView ivLiveImage,
      @NonNull PPImageView ivLiveImageBorder, @NonNull ImageView ivRedFlag,
      @NonNull ImageView ivRoomLimit, @NonNull LinearLayout layoutAllLabel,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutLabelParent,
      @NonNull LinearLayout layoutLiveCount, @NonNull FrameLayout layoutLiveImage,
      @NonNull FrameLayout layoutLiveItem, @NonNull RelativeLayout layoutNameDetail,
      @NonNull LinearLayout layoutVoicePay, @NonNull TextView txtLabel,
      @NonNull TextView txtLiveCount, @NonNull TextView txtLiveUserName,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.dividerLabelImage = dividerLabelImage;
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
    this.txtLabel = txtLabel;
    this.txtLiveCount = txtLiveCount;
    this.txtLiveUserName = txtLiveUserName;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemSocialMainLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMainLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachment it would return the parent,
    // not this layout's root. attachToParent is honoured by the explicit addView that follows
    // instead.
    View root = inflater.inflate(R.layout.item_social_main_live_list_occident, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMainLiveListOccidentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it is the ID reported in the
    // exception, so it must be set before each lookup, as done here.
    int id;
    // Any break leaves this block and reaches the throw below. The only normal exit is the return
    // inside the block.
    missingId: {
      id = R.id.dividerLabelImage;
      // The search covers the root's descendants only. A null result means no view in this layout
      // carries the ID, and later IDs are not checked.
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
      // The found view is cast to PPImageView on assignment. A view of another class with this ID
      // throws ClassCastException, not the missing-ID NullPointerException.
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
      FrameLayout layoutLiveItem = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty lookups succeed. Arguments are positional and several
      // neighbours share a type, so reordering the constructor parameters without updating this
      // call would still compile but wire the wrong views.
      return new ItemSocialMainLiveListOccidentBinding((FrameLayout) rootView, dividerLabelImage,
          ivImage1, ivImage2, ivImage3, ivLiveImage, ivLiveImageBorder, ivRedFlag, ivRoomLimit,
          layoutAllLabel, layoutCountry, layoutLabelParent, layoutLiveCount, layoutLiveImage,
          layoutLiveItem, layoutNameDetail, layoutVoicePay, txtLabel, txtLiveCount,
          txtLiveUserName, txtLocation);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // With two views missing, for example ivRedFlag and txtLabel, the message names only
    // ivRedFlag, because its lookup fails first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
