/*
 * Binds the item_video_list layout. inflate creates the tree, and bind collects eleven child views
 * by id, plus the FrameLayout root, into final fields for the caller. The root fills two fields,
 * rootView and layoutItem, so both name the same view. A single missing id makes bind throw,
 * naming the first absent one in its check order.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView ivVideoBg;

  @NonNull
  public final PPImageView ivVideoOwnerPhoto;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * When built by bind, this is the same FrameLayout object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutTxtTime;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLikeNumber;

  @NonNull
  public final TextView txtVideoDescription;

  @NonNull
  public final TextView txtVideoFlag;

  @NonNull
  public final TextView txtVideoOwner;

  /**
   * Stores its arguments without checks. Only bind guarantees that they are all present and that
   * layoutItem equals rootView.
   */
  public ItemVideoListBinding(@NonNull FrameLayout rootView, @NonNull PPImageView ivVideoBg,
      @NonNull PPImageView ivVideoOwnerPhoto, @NonNull RelativeLayout layoutInfo,
      @NonNull FrameLayout layoutItem, @NonNull RelativeLayout layoutTxtTime,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDistance, @NonNull TextView txtLabel,
      @NonNull TextView txtLikeNumber, @NonNull TextView txtVideoDescription,
      @NonNull TextView txtVideoFlag, @NonNull TextView txtVideoOwner) {
    this.rootView = rootView;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoOwnerPhoto = ivVideoOwnerPhoto;
    this.layoutInfo = layoutInfo;
    this.layoutItem = layoutItem;
    this.layoutTxtTime = layoutTxtTime;
    this.sdVipCover = sdVipCover;
    this.txtDistance = txtDistance;
    this.txtLabel = txtLabel;
    this.txtLikeNumber = txtLikeNumber;
    this.txtVideoDescription = txtVideoDescription;
    this.txtVideoFlag = txtVideoFlag;
    this.txtVideoOwner = txtVideoOwner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; with
   * false it may be null.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params, and any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since it is cast twice: once for layoutItem and again for the
   * root argument.
   */
  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out with id set to the id just tried. For example, if ivVideoBg
    // is present but ivVideoOwnerPhoto is not, id is R.id.ivVideoOwnerPhoto and nothing after it
    // is searched.
    missingId: {
      id = R.id.ivVideoBg;
      PPImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.ivVideoOwnerPhoto;
      PPImageView ivVideoOwnerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOwnerPhoto == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an id lookup, so it needs no null check and
      // cannot trigger the throw. A root of another class fails here with ClassCastException.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = R.id.layoutTxtTime;
      RelativeLayout layoutTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtTime == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLikeNumber;
      TextView txtLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNumber == null) {
        break missingId;
      }

      id = R.id.txtVideoDescription;
      TextView txtVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDescription == null) {
        break missingId;
      }

      id = R.id.txtVideoFlag;
      TextView txtVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoFlag == null) {
        break missingId;
      }

      id = R.id.txtVideoOwner;
      TextView txtVideoOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoOwner == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order matches the constructor,
      // and layoutItem is passed alongside the same root.
      return new ItemVideoListBinding((FrameLayout) rootView, ivVideoBg, ivVideoOwnerPhoto,
          layoutInfo, layoutItem, layoutTxtTime, sdVipCover, txtDistance, txtLabel, txtLikeNumber,
          txtVideoDescription, txtVideoFlag, txtVideoOwner);
    }
    // Only a break reaches here. The id is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
