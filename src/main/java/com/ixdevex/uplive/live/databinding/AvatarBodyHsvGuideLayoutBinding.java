/*
 * Binds the avatar_body_hsv_guide_layout layout, a LinearLayout root with one guide image, to
 * typed fields; the single lookup in bind decides whether a binding is built or an exception is
 * thrown.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class AvatarBodyHsvGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView guideIv;

  public AvatarBodyHsvGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideIv) {
    this.rootView = rootView;
    this.guideIv = guideIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBodyHsvGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBodyHsvGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the root; addView below attaches it only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_body_hsv_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBodyHsvGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With one required child, the error is reached only when guideIv is missing.
    missingId: {
      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new AvatarBodyHsvGuideLayoutBinding((LinearLayout) rootView, guideIv);
    }
    // Names the missing guideIv id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
