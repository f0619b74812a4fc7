/*
 * Binds the chat_content_audio_out layout with the same field names and types as the incoming
 * audio binding: a root LinearLayout, ivAudio and tvTimes. inflate creates the tree and bind looks
 * up ivAudio and then tvTimes. bind returns only when both are present; otherwise it throws with
 * the missing id's resource name.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatContentAudioOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final TextView tvTimes;

  public ChatContentAudioOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentAudioOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContentAudioOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_content_audio_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentAudioOutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Both children were found by this point. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ChatContentAudioOutBinding((LinearLayout) rootView, ivAudio, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
