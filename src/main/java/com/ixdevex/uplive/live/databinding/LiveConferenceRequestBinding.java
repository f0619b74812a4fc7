/*
 * Holds typed references to the views of the live_conference_request layout, so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * one that is absent; otherwise it builds the holder, whose fields never change afterwards. The
 * root and contentLayout fields end up holding the same ConstraintLayout instance.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveConferenceRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout btnConferenceRequest;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PPImageView ivLinkRequest;

  @NonNull
  public final FocusTextView tvRequest;

  /**
   * Stores the given views as they are, without checking them; bind confirms every view exists
   * before it calls this.
   */
  public LiveConferenceRequestBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout btnConferenceRequest, @NonNull ConstraintLayout contentLayout,
      @NonNull PPImageView ivLinkRequest, @NonNull FocusTextView tvRequest) {
    this.root = root;
    this.btnConferenceRequest = btnConferenceRequest;
    this.contentLayout = contentLayout;
    this.ivLinkRequest = ivLinkRequest;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveConferenceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveConferenceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params, so attaching
    // is left to the next step. That step requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.live_conference_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveConferenceRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnConferenceRequest;
      ConstraintLayout btnConferenceRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnConferenceRequest == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a looked-up child. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, after btnConferenceRequest has
      // already been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivLinkRequest;
      PPImageView ivLinkRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkRequest == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      FocusTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      return new LiveConferenceRequestBinding((ConstraintLayout) rootView,
          btnConferenceRequest, contentLayout, ivLinkRequest, tvRequest);
    }
    // Only the first missing id in lookup order reaches here. For example, if ivLinkRequest and
    // tvRequest are both absent, the block exits at ivLinkRequest and the message names that id.
    // getResourceName returns the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
