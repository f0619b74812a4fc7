/*
 * Binds the live_author_conference_request layout, whose root is a ConstraintLayout, to its single
 * required PPImageView child. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind; both paths end in bind, which throws if the
 * child is absent.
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

public final class LiveAuthorConferenceRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView conferenceLinkImage;

  public LiveAuthorConferenceRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView conferenceLinkImage) {
    this.rootView = rootView;
    this.conferenceLinkImage = conferenceLinkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAuthorConferenceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAuthorConferenceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned View; when
    // attachToParent is true the root is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_author_conference_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAuthorConferenceRequestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.sdConferenceLinkConfig;
      PPImageView conferenceLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (conferenceLinkImage == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new LiveAuthorConferenceRequestBinding((ConstraintLayout) rootView,
          conferenceLinkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
