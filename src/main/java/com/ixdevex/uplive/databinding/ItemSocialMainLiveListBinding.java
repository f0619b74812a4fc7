/*
 * Holds typed references to the views of the item_social_main_live_list layout, whose FrameLayout
 * root must contain twenty child views with fixed IDs. Both inflate methods end in bind, which
 * looks up every child by ID in a fixed order and passes the results to the constructor. If any
 * lookup fails, bind throws a NullPointerException that names the first missing ID. Any binding
 * returned by bind therefore holds a found view in every field.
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

public final class ItemSocialMainLiveListBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is typed as FrameLayout because bind casts the passed
   * root to that type.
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

  public ItemSocialMainLiveListBinding(@NonNull FrameLayout rootView,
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
   * With a null parent, the inflater has no container to build the root's layout parameters from,
   * and nothing is attached.
   */
  @NonNull
  public static ItemSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMainLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters built from it, but attaching is
    // always false here. When inflate attaches, it returns the parent instead of the layout root,
    // and bind needs the root, so attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_social_main_live_list, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, such as a view already inflated from
   * this layout. rootView must be a FrameLayout, or the cast in the final return throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ItemSocialMainLiveListBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup. When a lookup fails and control leaves the block,
    // it still holds the ID that was not found, which the message below reports.
    int id;
    // The labeled block gives every missing-view case one exit. A break skips the constructor call
    // and falls through to the throw, while success returns from inside the block.
    missingId: {
      id = R.id.dividerLabelImage;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      // Checking stops at the first null, so only one missing ID is reported even when several are
      // absent.
      View dividerLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerLabelImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      // The lookup is generic, so the found view is cast to ImageView on assignment. A view with
      // this ID but an unrelated class throws ClassCastException instead of taking the missing-ID
      // path.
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

      // Reached only when all twenty lookups returned non-null. The argument order must match the
      // constructor's parameter order, since neighbouring parameters often share a type and a swap
      // would still compile.
      return new ItemSocialMainLiveListBinding((FrameLayout) rootView, dividerLabelImage, ivImage1,
          ivImage2, ivImage3, ivLiveImage, ivLiveImageBorder, ivRedFlag, ivRoomLimit,
          layoutAllLabel, layoutCountry, layoutLabelParent, layoutLiveCount, layoutLiveImage,
          layoutLiveItem, layoutNameDetail, layoutVoicePay, txtLabel, txtLiveCount,
          txtLiveUserName, txtLocation);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:type/entry, so
    // the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only txtLocation is absent, id equals R.id.txtLocation at the break, and the
    // message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
