/*
 * Binds the normal add friends list item, exposing its invite button, avatar image and two text
 * views from a ConstraintLayout root. Views reach bind either from inflate or from a caller that
 * inflated them elsewhere. bind resolves the four children in the order button, avatar,
 * description, name, and constructs the binding only after every one is found. The first absent
 * child stops the sequence, and its resource name becomes the NullPointerException message.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class AddFriendsItemNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  public AddFriendsItemNormalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInvite,
      @NonNull PPImageView sdAvatar, @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.sdAvatar = sdAvatar;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent branch adds the view by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_friends_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup. For example, if btnInvite exists but sdAvatar
      // does not, id holds R.id.sdAvatar when the block exits.
      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AddFriendsItemNormalBinding((ConstraintLayout) rootView, btnInvite, sdAvatar,
          tvDesc, tvUserName);
    }
    // getResourceName resolves the int id to its package:type/name form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
