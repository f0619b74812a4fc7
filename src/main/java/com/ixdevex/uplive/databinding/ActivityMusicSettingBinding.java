/*
 * Holds typed references to the root and the two SwitchCompat views of the activity_music_setting
 * layout. inflate builds the tree and bind resolves both switches by id, returning the binding or
 * throwing with the first id it cannot find. getRoot returns the top LinearLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ActivityMusicSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat backgroundMusic;

  @NonNull
  public final SwitchCompat dynamicMusic;

  public ActivityMusicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat backgroundMusic, @NonNull SwitchCompat dynamicMusic) {
    this.rootView = rootView;
    this.backgroundMusic = backgroundMusic;
    this.dynamicMusic = dynamicMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated view and a non-null parent only supplies layout
    // params; attaching happens next when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_music_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // background_music is checked first, so if both switches are absent the error names
      // background_music.
      id = R.id.background_music;
      SwitchCompat backgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusic == null) {
        break missingId;
      }

      id = R.id.dynamic_music;
      SwitchCompat dynamicMusic = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMusic == null) {
        break missingId;
      }

      // The root is cast only after both switches are found, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityMusicSettingBinding((LinearLayout) rootView, backgroundMusic,
          dynamicMusic);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
