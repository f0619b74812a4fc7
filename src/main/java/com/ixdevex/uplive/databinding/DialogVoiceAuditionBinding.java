/*
 * Binds the dialog_voice_audition layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout and three TextViews, to final fields. Both inflate overloads end in bind, which
 * resolves the five children in order. bind returns only when every child exists and otherwise
 * throws naming the first missing one. Callers then use the fields directly, without any further
 * lookups.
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

public final class DialogVoiceAuditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvClickAudition;

  @NonNull
  public final TextView txtReRecording;

  @NonNull
  public final TextView txtSendRequest;

  public DialogVoiceAuditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoicePlay,
      @NonNull LinearLayout llBtns, @NonNull TextView tvClickAudition,
      @NonNull TextView txtReRecording, @NonNull TextView txtSendRequest) {
    this.rootView = rootView;
    this.ivVoicePlay = ivVoicePlay;
    this.llBtns = llBtns;
    this.tvClickAudition = tvClickAudition;
    this.txtReRecording = txtReRecording;
    this.txtSendRequest = txtSendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceAuditionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go from ivVoicePlay through txtSendRequest; the first one to return null decides
      // the reported id.
      id = R.id.ivVoicePlay;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      // Example: if llBtns is absent, id stays R.id.llBtns, the break skips the three TextView
      // lookups and the constructor, and the thrown message names llBtns.
      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tvClickAudition;
      TextView tvClickAudition = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAudition == null) {
        break missingId;
      }

      id = R.id.txtReRecording;
      TextView txtReRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtReRecording == null) {
        break missingId;
      }

      id = R.id.txtSendRequest;
      TextView txtSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtSendRequest == null) {
        break missingId;
      }

      // The root cast is unchecked, and both the root and llBtns are LinearLayouts, so the
      // layout's root must be a LinearLayout for this cast to succeed.
      return new DialogVoiceAuditionBinding((LinearLayout) rootView, ivVoicePlay, llBtns,
          tvClickAudition, txtReRecording, txtSendRequest);
    }
    // getResourceName resolves the id left by the failing lookup into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
