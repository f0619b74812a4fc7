/*
 * Provides typed access to the avatar image and the group leader label in the member detail group
 * avatar layout. bind is the one place the fields are resolved. It looks up the avatar first, then
 * the label, and returns a binding only when both are found. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class AdapterMemberDetailGroupAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final TextView tvGroupLeader;

  public AdapterMemberDetailGroupAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView avatar, @NonNull TextView tvGroupLeader) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvGroupLeader = tvGroupLeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberDetailGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberDetailGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Adding the view to it is done by hand below when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_member_detail_group_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberDetailGroupAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the avatar check breaks first, so the message names avatar
      // and not tvGroupLeader.
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvGroupLeader;
      TextView tvGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of returning a binding.
      return new AdapterMemberDetailGroupAvatarBinding((ConstraintLayout) rootView, avatar,
          tvGroupLeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
