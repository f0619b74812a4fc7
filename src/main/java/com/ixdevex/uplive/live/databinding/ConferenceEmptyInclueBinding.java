/*
 * Gives typed access to the conference_empty_inclue layout. inflate builds the layout and passes
 * its root to bind. bind looks up three required children and throws a NullPointerException naming
 * the first id it cannot find. containerView is never looked up: it is the root cast to
 * RelativeLayout, so it and rootView refer to the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ConferenceEmptyInclueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  public ConferenceEmptyInclueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerView, @NonNull ImageView ivImage, @NonNull TextView txtDes,
      @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivImage = ivImage;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceEmptyInclueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceEmptyInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; the view is added to parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.conference_empty_inclue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceEmptyInclueBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // containerView needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.ivImage;
      // Lookups run in the order ivImage, txtDes, txtTry and stop at the first null, so at most
      // one missing id is reported per call.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      return new ConferenceEmptyInclueBinding((RelativeLayout) rootView, containerView, ivImage,
          txtDes, txtTry);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
