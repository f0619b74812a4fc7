/*
 * Binds the live_include_input layout, exposing the send button, the text field, two RecyclerViews
 * and several containers under a ConstraintLayout root. bind resolves btnSend first, casts the
 * root, then resolves the other nine ids in field order. It returns the binding only when all ten
 * lookups succeed and otherwise reports the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveIncludeInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Same instance as rootView: bind fills it with the root cast, not with a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clInputBtn;

  /**
   * Declared as LinearLayout despite the cl prefix, so code that treats it as a ConstraintLayout
   * would fail on the cast.
   */
  @NonNull
  public final LinearLayout clInputContent;

  @NonNull
  public final EditText etInput;

  /**
   * Declared as ConstraintLayout regardless of its fl prefix; llInput below is likewise a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flLoudSpeakConfig;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ConstraintLayout llInput;

  @NonNull
  public final View loudSpeakHint;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must supply both
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvLoudSpeakConfig;

  @NonNull
  public final RecyclerView rvSendText;

  public LiveIncludeInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout clInputBtn,
      @NonNull LinearLayout clInputContent, @NonNull EditText etInput,
      @NonNull ConstraintLayout flLoudSpeakConfig, @NonNull ImageView ivAll,
      @NonNull ConstraintLayout llInput, @NonNull View loudSpeakHint,
      @NonNull RecyclerView rvLoudSpeakConfig, @NonNull RecyclerView rvSendText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.root = root;
    this.clInputBtn = clInputBtn;
    this.clInputContent = clInputContent;
    this.etInput = etInput;
    this.flLoudSpeakConfig = flLoudSpeakConfig;
    this.ivAll = ivAll;
    this.llInput = llInput;
    this.loudSpeakHint = loudSpeakHint;
    this.rvLoudSpeakConfig = rvLoudSpeakConfig;
    this.rvSendText = rvSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the view is added depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.live_include_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // btnSend is checked before the root cast, so if it is missing the error names btnSend even
      // when the root is also of the wrong type.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // From here a root that is not a ConstraintLayout fails with ClassCastException, before the
      // remaining nine lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.clInputBtn;
      ConstraintLayout clInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (clInputBtn == null) {
        break missingId;
      }

      id = R.id.clInputContent;
      LinearLayout clInputContent = ViewBindings.findChildViewById(rootView, id);
      if (clInputContent == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flLoudSpeakConfig;
      ConstraintLayout flLoudSpeakConfig = ViewBindings.findChildViewById(rootView, id);
      if (flLoudSpeakConfig == null) {
        break missingId;
      }

      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.llInput;
      ConstraintLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.loudSpeakHint;
      View loudSpeakHint = ViewBindings.findChildViewById(rootView, id);
      if (loudSpeakHint == null) {
        break missingId;
      }

      id = R.id.rvLoudSpeakConfig;
      // Example: if only rvLoudSpeakConfig is absent, eight lookups succeed, id stays at
      // R.id.rvLoudSpeakConfig, and rvSendText is never looked up.
      RecyclerView rvLoudSpeakConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvLoudSpeakConfig == null) {
        break missingId;
      }

      id = R.id.rvSendText;
      RecyclerView rvSendText = ViewBindings.findChildViewById(rootView, id);
      if (rvSendText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView and root here are the same
      // object.
      return new LiveIncludeInputBinding((ConstraintLayout) rootView, btnSend, root, clInputBtn,
          clInputContent, etInput, flLoudSpeakConfig, ivAll, llInput, loudSpeakHint,
          rvLoudSpeakConfig, rvSendText);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
