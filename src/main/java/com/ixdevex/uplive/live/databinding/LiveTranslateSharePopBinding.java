/*
 * Binds the views of the live_translate_share_pop layout, whose root is a LinearLayout, to sixteen
 * typed child fields plus the root, so callers avoid repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds every required child by id and passes
 * them to the constructor. bind can also be called directly on a tree inflated elsewhere. The
 * resulting object only holds the references it was given and keeps no other state.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ImageSwitch;

public final class LiveTranslateSharePopBinding implements ViewBinding {
  /**
   * Root of the inflated layout; every other field refers to a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivReward;

  /**
   * Typed as the app's own ImageSwitch widget, so the layout must declare that class for this id
   * rather than a plain ImageView.
   */
  @NonNull
  public final ImageSwitch ivTransSwitch;

  @NonNull
  public final ImageView ivTransTxtIcon;

  @NonNull
  public final ImageView ivTransVoiceIcon;

  @NonNull
  public final LinearLayout llNoMore;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llTransContent;

  @NonNull
  public final RelativeLayout rlTransOpenHint;

  @NonNull
  public final SwitchCompat scTxt;

  @NonNull
  public final SwitchCompat scVoice;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvShareHint;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one was
   * found, so direct callers should pass views from the same tree.
   */
  public LiveTranslateSharePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine1,
      @NonNull ImageView ivReward, @NonNull ImageSwitch ivTransSwitch,
      @NonNull ImageView ivTransTxtIcon, @NonNull ImageView ivTransVoiceIcon,
      @NonNull LinearLayout llNoMore, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llShareContent, @NonNull LinearLayout llTransContent,
      @NonNull RelativeLayout rlTransOpenHint, @NonNull SwitchCompat scTxt,
      @NonNull SwitchCompat scVoice, @NonNull TextView tvLeftTime, @NonNull TextView tvNoMore,
      @NonNull TextView tvShareHint, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.ivReward = ivReward;
    this.ivTransSwitch = ivTransSwitch;
    this.ivTransTxtIcon = ivTransTxtIcon;
    this.ivTransVoiceIcon = ivTransVoiceIcon;
    this.llNoMore = llNoMore;
    this.llReward = llReward;
    this.llShareContent = llShareContent;
    this.llTransContent = llTransContent;
    this.rlTransOpenHint = rlTransOpenHint;
    this.scTxt = scTxt;
    this.scVoice = scVoice;
    this.tvLeftTime = tvLeftTime;
    this.tvNoMore = tvNoMore;
    this.tvShareHint = tvShareHint;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTranslateSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so whoever
    // later adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranslateSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attachToRoot is false, so the
    // inflater never adds the view itself and returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.live_translate_share_pop, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because the view is added here by hand
      // and ends up as the parent's last child.
      parent.addView(root);
    }
    // Both overloads end here, so freshly inflated trees go through the same child checks as trees
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static LiveTranslateSharePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking; for example, if ivLine1 is found but ivReward is not, id equals R.id.ivReward when
    // control reaches the throw below.
    missingId: {
      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivTransSwitch;
      // The generic lookup result is cast to ImageSwitch on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      ImageSwitch ivTransSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTransSwitch == null) {
        break missingId;
      }

      id = R.id.ivTransTxtIcon;
      ImageView ivTransTxtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransTxtIcon == null) {
        break missingId;
      }

      id = R.id.ivTransVoiceIcon;
      ImageView ivTransVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransVoiceIcon == null) {
        break missingId;
      }

      id = R.id.llNoMore;
      LinearLayout llNoMore = ViewBindings.findChildViewById(rootView, id);
      if (llNoMore == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llShareContent;
      LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
      if (llShareContent == null) {
        break missingId;
      }

      id = R.id.llTransContent;
      LinearLayout llTransContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransContent == null) {
        break missingId;
      }

      id = R.id.rlTransOpenHint;
      RelativeLayout rlTransOpenHint = ViewBindings.findChildViewById(rootView, id);
      if (rlTransOpenHint == null) {
        break missingId;
      }

      id = R.id.scTxt;
      SwitchCompat scTxt = ViewBindings.findChildViewById(rootView, id);
      if (scTxt == null) {
        break missingId;
      }

      id = R.id.scVoice;
      SwitchCompat scVoice = ViewBindings.findChildViewById(rootView, id);
      if (scVoice == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvShareHint;
      TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new LiveTranslateSharePopBinding((LinearLayout) rootView, ivLine1, ivReward,
          ivTransSwitch, ivTransTxtIcon, ivTransVoiceIcon, llNoMore, llReward, llShareContent,
          llTransContent, rlTransOpenHint, scTxt, scVoice, tvLeftTime, tvNoMore, tvShareHint,
          tvShareTitle);
    }
    // Turns the numeric id into its full resource name, with package, type and entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the null that the failed lookup
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
