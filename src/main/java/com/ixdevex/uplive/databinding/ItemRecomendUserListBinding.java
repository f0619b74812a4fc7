/*
 * Binds the item_recomend_user_list layout: a RelativeLayout root with eight required child views,
 * namely two ImageView, two PPImageView, two TextView, a LinearLayout and a nested RelativeLayout.
 * Callers get an instance from inflate, which builds the tree and forwards it, or from bind on an
 * existing tree. bind checks the children one by one in a fixed order and stops at the first
 * absent one, so any binding it returns has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemRecomendUserListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemFlag;

  @NonNull
  public final PPImageView ivLiveFlag;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutRecommendDetail;

  @NonNull
  public final TextView txtDes;

  /**
   * Typed ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView txtFocus;

  @NonNull
  public final TextView txtName;

  /**
   * Parameter order must match the call in bind. Several parameters share a type, so swapping two
   * ImageView or two PPImageView arguments would still compile but store the wrong views.
   */
  public ItemRecomendUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemFlag, @NonNull PPImageView ivLiveFlag,
      @NonNull PPImageView ivPhoto, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutRecommendDetail, @NonNull TextView txtDes,
      @NonNull ImageView txtFocus, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivItemFlag = ivItemFlag;
    this.ivLiveFlag = ivLiveFlag;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.layoutRecommendDetail = layoutRecommendDetail;
    this.txtDes = txtDes;
    this.txtFocus = txtFocus;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the root is added by the explicit addView below only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recomend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomendUserListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the missing view's id. For example, with ivItemFlag and ivLiveFlag
    // present but ivPhoto absent, id is R.id.ivPhoto.
    missingId: {
      id = R.id.ivItemFlag;
      ImageView ivItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFlag == null) {
        break missingId;
      }

      id = R.id.ivLiveFlag;
      PPImageView ivLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutRecommendDetail;
      // Searched from the root like the others, so it is found even when nested inside another
      // child.
      RelativeLayout layoutRecommendDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendDetail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      ImageView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemRecomendUserListBinding((RelativeLayout) rootView, ivItemFlag, ivLiveFlag,
          ivPhoto, layoutName, layoutRecommendDetail, txtDes, txtFocus, txtName);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
