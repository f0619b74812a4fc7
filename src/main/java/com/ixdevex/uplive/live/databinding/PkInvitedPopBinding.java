/*
 * Binds the pk_invited_pop layout: a LinearLayout root with accept and reject buttons, a hint
 * LinearLayout, two PPImageViews and three TextViews. inflate builds the tree and passes it to
 * bind, which fetches the eight children in field order. The first absent child stops the lookups
 * and is reported by resource name; otherwise the constructor receives every reference.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class PkInvitedPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout llConferenceHint;

  @NonNull
  public final PPImageView sdAvatar;

  @NonNull
  public final PPImageView sdLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPKTime;

  public PkInvitedPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull LinearLayout llConferenceHint,
      @NonNull PPImageView sdAvatar, @NonNull PPImageView sdLevel, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvPKTime) {
    // The constructor stores the references as given and checks nothing; bind is the path that
    // makes sure each one was found.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.llConferenceHint = llConferenceHint;
    this.sdAvatar = sdAvatar;
    this.sdLevel = sdLevel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPKTime = tvPKTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInvitedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInvitedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params while
    // still returning the pk_invited_pop root itself.
    View root = inflater.inflate(R.layout.pk_invited_pop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkInvitedPopBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found when the block is left early.
    int id;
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

      id = R.id.llConferenceHint;
      LinearLayout llConferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (llConferenceHint == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      // sdAvatar and sdLevel must be PPImageView instances. The generic lookup casts on
      // assignment, so a view of another type under either id throws ClassCastException instead of
      // breaking out.
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = R.id.sdLevel;
      PPImageView sdLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      // All eight lookups succeeded by this point. The root cast still throws ClassCastException
      // if the tree's root is not a LinearLayout.
      return new PkInvitedPopBinding((LinearLayout) rootView, btnAccept, btnReject,
          llConferenceHint, sdAvatar, sdLevel, tvLevel, tvName, tvPKTime);
    }
    // Lookups stop at the first miss, so a layout missing both btnReject and tvPKTime reports only
    // btnReject. Adding btnReject can then bring up tvPKTime on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
