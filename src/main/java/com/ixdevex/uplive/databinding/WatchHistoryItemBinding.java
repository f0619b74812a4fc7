/*
 * Binds the watch_history_item layout to typed references for its RelativeLayout root and ten
 * child views, so callers reach them without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds every required child by id and either returns a
 * filled binding or throws, naming the first id it could not find. All fields are final and are
 * set once in the constructor.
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
import com.ixdevex.uplive.widget.VipGradeTagView;

public final class WatchHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final PPImageView ivLive;

  @NonNull
  public final PPImageView ivLiveIcon;

  @NonNull
  public final PPImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutGradeGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VipGradeTagView vgtvProfileVip;

  public WatchHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGender,
      @NonNull PPImageView ivLive, @NonNull PPImageView ivLiveIcon, @NonNull PPImageView ivPhoto,
      @NonNull LinearLayout layoutGradeGender, @NonNull LinearLayout layoutName,
      @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtName,
      @NonNull VipGradeTagView vgtvProfileVip) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivLive = ivLive;
    this.ivLiveIcon = ivLiveIcon;
    this.ivPhoto = ivPhoto;
    this.layoutGradeGender = layoutGradeGender;
    this.layoutName = layoutName;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtName = txtName;
    this.vgtvProfileVip = vgtvProfileVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. The parent only supplies matching
    // layout params, and the root is attached below by addView instead.
    View root = inflater.inflate(R.layout.watch_history_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the failed resource id. With ivGender and ivLive present but ivLiveIcon absent, the
    // throw reports ivLiveIcon, and ivPhoto and later views are never checked.
    missingId: {
      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLive;
      PPImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveIcon;
      PPImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layoutGradeGender;
      LinearLayout layoutGradeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradeGender == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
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

      id = R.id.vgtv_profile_vip;
      VipGradeTagView vgtvProfileVip = ViewBindings.findChildViewById(rootView, id);
      if (vgtvProfileVip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new WatchHistoryItemBinding((RelativeLayout) rootView, ivGender, ivLive, ivLiveIcon,
          ivPhoto, layoutGradeGender, layoutName, txtDate, txtDes, txtName, vgtvProfileVip);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
