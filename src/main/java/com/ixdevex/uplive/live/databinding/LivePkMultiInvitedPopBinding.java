/*
 * Binds the live_pk_multi_invited_pop layout to a LinearLayout root and twelve required child
 * views, among them two Buttons, an ImageView, a PPImageView, a ShapeTextView and several
 * TextViews. inflate builds the tree detached, optionally adds it to a parent, then hands it to
 * bind. Only bind resolves ids, so a view built elsewhere can be bound directly. Every child must
 * be present with its declared type, or bind throws instead of returning a partial binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class LivePkMultiInvitedPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llConferenceHint;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as PPImageView, and bind assigns the lookup result to this type, so a differently typed
   * view with id sdAvatar makes bind throw ClassCastException.
   */
  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvFriend;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPKTime;

  /**
   * Typed as plain View, so any kind of view with id viewTop is accepted.
   */
  @NonNull
  public final View viewTop;

  public LivePkMultiInvitedPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull ImageView ivGender,
      @NonNull LinearLayout llConferenceHint, @NonNull LinearLayout llName,
      @NonNull PPImageView sdAvatar, @NonNull TextView title, @NonNull ShapeTextView tvFriend,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvPKTime,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivGender = ivGender;
    this.llConferenceHint = llConferenceHint;
    this.llName = llName;
    this.sdAvatar = sdAvatar;
    this.title = title;
    this.tvFriend = tvFriend;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPKTime = tvPKTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiInvitedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiInvitedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout
    // parameters while leaving the choice of attaching to the caller. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.live_pk_multi_invited_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiInvitedPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and on the first null the break skips the rest while
    // id still holds the failing one. So if both btnAccept and tvName are absent, the message
    // names btnAccept only.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llConferenceHint;
      LinearLayout llConferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (llConferenceHint == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      ShapeTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPKTime;
      TextView tvPKTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPKTime == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // shows up as a ClassCastException, not as a missing-id message.
      return new LivePkMultiInvitedPopBinding((LinearLayout) rootView, btnAccept, btnReject,
          ivGender, llConferenceHint, llName, sdAvatar, title, tvFriend, tvHint, tvName, tvPKTime,
          viewTop);
    }
    // getResourceName maps the int id back to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
