/*
 * Binds the message_list_item_singlechat layout into a holder of its RelativeLayout root and
 * eleven required children. Among the children are several PPImageView instances, a
 * ConstraintLayout and a VipGradeTagView. Both inflate overloads create the tree and delegate to
 * bind. bind finds the children one by one by id and either constructs the holder or throws a
 * NullPointerException naming the first id absent. Nothing is cached between calls; each bind does
 * its lookups afresh.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class MessageListItemSinglechatBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. bind gets it by casting the given view, not
   * by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView ivEmoji;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivGreet;

  @NonNull
  public final PPImageView ivPhoto;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root. bind looks it up as a child by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View vBadgePlaceHolder;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  /**
   * Stores each argument unchanged. bind is the only shown caller, and it passes views already
   * checked to be non-null.
   */
  public MessageListItemSinglechatBinding(@NonNull RelativeLayout rootView,
      @NonNull PPImageView ivEmoji, @NonNull ImageView ivGender, @NonNull PPImageView ivGreet,
      @NonNull PPImageView ivPhoto, @NonNull ConstraintLayout layoutName,
      @NonNull PPImageView sdVipCover, @NonNull TextView txtDate, @NonNull TextView txtDes,
      @NonNull TextView txtName, @NonNull View vBadgePlaceHolder,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivGender = ivGender;
    this.ivGreet = ivGreet;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.sdVipCover = sdVipCover;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vBadgePlaceHolder = vBadgePlaceHolder;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemSinglechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemSinglechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_list_item_singlechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemSinglechatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is ivEmoji, ivGender, ivGreet, ivPhoto, layoutName, sdVipCover, txtDate, txtDes,
    // txtName, vBadgePlaceHolder, vipGradeTagView. The earliest absent view in this order is the
    // one named in the exception.
    missingId: {
      id = R.id.ivEmoji;
      PPImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivGreet;
      PPImageView ivGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivGreet == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.vBadgePlaceHolder;
      View vBadgePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (vBadgePlaceHolder == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      // If this id resolves to a view that is not a VipGradeTagView, the assignment throws
      // ClassCastException instead of reaching the null check.
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast fails with ClassCastException if the
      // bound view is not a RelativeLayout.
      return new MessageListItemSinglechatBinding((RelativeLayout) rootView, ivEmoji, ivGender,
          ivGreet, ivPhoto, layoutName, sdVipCover, txtDate, txtDes, txtName, vBadgePlaceHolder,
          vipGradeTagView);
    }
    // For example, a tree lacking only ivGreet passes the first two lookups and breaks at the
    // third, so the message ends with id/ivGreet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
