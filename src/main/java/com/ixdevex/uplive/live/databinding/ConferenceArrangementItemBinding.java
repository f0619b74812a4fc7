/*
 * Holds typed references to the views of the conference_arrangement_item layout, so callers avoid
 * repeated lookups. The inflate methods build the layout and hand its root to bind. bind finds
 * eight required child views by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Every field is final and set once in the constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class ConferenceArrangementItemBinding implements ViewBinding {
  /**
   * rootView is the inflated top view itself and is what getRoot returns; bind casts it to
   * RelativeLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final Button request;

  @NonNull
  public final PPImageView sdVipCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VipGradeTagView vipGradeTagView;

  public ConferenceArrangementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPhoto, @NonNull ImageView ivDelete, @NonNull PPImageView ivPhoto,
      @NonNull RelativeLayout layoutName, @NonNull Button request,
      @NonNull PPImageView sdVipCover, @NonNull TextView tvName,
      @NonNull VipGradeTagView vipGradeTagView) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.layoutName = layoutName;
    this.request = request;
    this.sdVipCover = sdVipCover;
    this.tvName = tvName;
    this.vipGradeTagView = vipGradeTagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceArrangementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceArrangementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create layout params from
    // that parent without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.conference_arrangement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceArrangementItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that just failed, which the error message then reports.
    int id;
    missingId: {
      id = R.id.flPhoto;
      // findChildViewById searches the views under rootView, not rootView itself; a null result
      // means this id is not in the tree, and the break skips all remaining lookups.
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.request;
      Button request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView sdVipCover = ViewBindings.findChildViewById(rootView, id);
      if (sdVipCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipGradeTagView;
      VipGradeTagView vipGradeTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeTagView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ConferenceArrangementItemBinding((RelativeLayout) rootView, flPhoto, ivDelete,
          ivPhoto, layoutName, request, sdVipCover, tvName, vipGradeTagView);
    }
    // Turns the numeric id into its resource name, so a missing tvName gives a message ending in
    // id/tvName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
