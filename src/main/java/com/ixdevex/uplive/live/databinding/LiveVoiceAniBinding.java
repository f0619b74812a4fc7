/*
 * Binds the live_voice_ani layout, a FrameLayout root holding one PPImageView. bind reuses the
 * root as rootFrame, looks up sdVoiceAni by id and throws naming it if absent; inflate creates the
 * tree and calls bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveVoiceAniBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final PPImageView sdVoiceAni;

  public LiveVoiceAniBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull PPImageView sdVoiceAni) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.sdVoiceAni = sdVoiceAni;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceAniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_voice_ani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceAniBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a FrameLayout fails with
      // ClassCastException before sdVoiceAni is looked up.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.sdVoiceAni;
      PPImageView sdVoiceAni = ViewBindings.findChildViewById(rootView, id);
      if (sdVoiceAni == null) {
        break missingId;
      }

      return new LiveVoiceAniBinding((FrameLayout) rootView, rootFrame, sdVoiceAni);
    }
    // id can only be R.id.sdVoiceAni here, since that single lookup is the one break into this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
