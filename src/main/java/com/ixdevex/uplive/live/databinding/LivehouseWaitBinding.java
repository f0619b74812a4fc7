/*
 * Holds the views of the livehouse_wait layout: a LinearLayout root with connectingTv,
 * userAvatarSd and userNameTv. inflate creates the tree and hands it to bind. bind looks each view
 * up by ID in that order and builds the holder only when all three are found. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LivehouseWaitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView connectingTv;

  @NonNull
  public final PPImageView userAvatarSd;

  @NonNull
  public final TextView userNameTv;

  /**
   * Keeps the references as passed, without checks; building through bind ensures they are
   * non-null children of rootView.
   */
  public LivehouseWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView connectingTv,
      @NonNull PPImageView userAvatarSd, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.connectingTv = connectingTv;
    this.userAvatarSd = userAvatarSd;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivehouseWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivehouseWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; when attachToParent is true, the root is
    // attached afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.livehouse_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivehouseWaitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Each failed lookup breaks here with id still set to the ID it was searching for, which the
    // error message below then names.
    missingId: {
      id = R.id.connectingTv;
      TextView connectingTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingTv == null) {
        break missingId;
      }

      id = R.id.userAvatarSd;
      PPImageView userAvatarSd = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarSd == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new LivehouseWaitBinding((LinearLayout) rootView, connectingTv, userAvatarSd,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
