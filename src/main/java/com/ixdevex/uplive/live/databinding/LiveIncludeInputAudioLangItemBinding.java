/*
 * Binds the live_include_input_audio_lang_item layout, whose root must be a
 * LiveAudioInputLangPopHolder.LanguageItemLayout, and exposes a check ImageView and a label
 * TextView. There is no separate root field: getRoot returns that typed root directly. bind
 * resolves languageCheck and then languageText, and casts the root only after both are found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputLangPopHolder;

public final class LiveIncludeInputAudioLangItemBinding implements ViewBinding {
  /**
   * Typed as the holder's nested layout class, so callers get that class's API from getRoot
   * without a cast.
   */
  @NonNull
  public final LiveAudioInputLangPopHolder.LanguageItemLayout rootView;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final TextView languageText;

  public LiveIncludeInputAudioLangItemBinding(
      @NonNull LiveAudioInputLangPopHolder.LanguageItemLayout rootView,
      @NonNull ImageView languageCheck, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageCheck = languageCheck;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LiveAudioInputLangPopHolder.LanguageItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeInputAudioLangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeInputAudioLangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, so the parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.live_include_input_audio_lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeInputAudioLangItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Unlike the ConstraintLayout bindings, the root cast comes after both lookups, so a missing
    // child is reported before a wrong root type would be.
    missingId: {
      id = R.id.languageCheck;
      ImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // If the root is not a LanguageItemLayout, this cast throws ClassCastException even though
      // both children were found.
      return new LiveIncludeInputAudioLangItemBinding(
          (LiveAudioInputLangPopHolder.LanguageItemLayout) rootView, languageCheck, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
