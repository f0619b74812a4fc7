/*
 * Wraps the live_include_input_audio_lang_guide layout, exposing its guideHint and tvKnow text
 * views alongside the ConstraintLayout root. The inflate overloads and bind follow one path:
 * inflate the layout, optionally add it to a parent, then resolve both ids, failing on the first
 * id that is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeInputAudioLangGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView guideHint;

  @NonNull
  public final TextView tvKnow;

  public LiveIncludeInputAudioLangGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView guideHint, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.root = root;
    this.guideHint = guideHint;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeInputAudioLangGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeInputAudioLangGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, a non-null parent is
    // required for the addView call below.
    View root = inflater.inflate(R.layout.live_include_input_audio_lang_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeInputAudioLangGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another type fails here before guideHint
      // or tvKnow is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.guideHint;
      TextView guideHint = ViewBindings.findChildViewById(rootView, id);
      if (guideHint == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      // When guideHint is missing, this lookup never runs, so a call reports at most one missing
      // id even if both are absent.
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      return new LiveIncludeInputAudioLangGuideBinding((ConstraintLayout) rootView, root, guideHint,
          tvKnow);
    }
    // The message names the first missing id in the order guideHint, then tvKnow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
