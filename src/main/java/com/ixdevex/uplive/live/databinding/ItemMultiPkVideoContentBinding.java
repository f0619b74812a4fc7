/*
 * Binds the item_multi_pk_video_content layout, whose ConstraintLayout root is exposed twice, as
 * rootView and as rootContainer. bind looks up nine child views in a fixed order and takes
 * rootContainer straight from the root without a lookup. It throws naming the first id that could
 * not be found. Both inflate overloads create the view tree and hand it to bind.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemMultiPkVideoContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorNameArrowIv;

  @NonNull
  public final AppCompatTextView authorNameTv;

  @NonNull
  public final View bottomTextBgView;

  /**
   * Refers to the same ConstraintLayout object as rootView, so a change made through either field
   * affects one and the same view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FocusTextView lastPkResultTv;

  @NonNull
  public final TextView pkFightValueTv;

  @NonNull
  public final PPImageView videoBorderSd;

  /**
   * Held as a FrameLayout, a ViewGroup, so unlike most fields here it can take child views added
   * at run time.
   */
  @NonNull
  public final FrameLayout videoContentView;

  @NonNull
  public final PPImageView videoCoverSd;

  @NonNull
  public final ImageView voiceStatusIv;

  public ItemMultiPkVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorNameArrowIv, @NonNull AppCompatTextView authorNameTv,
      @NonNull View bottomTextBgView, @NonNull ConstraintLayout rootContainer,
      @NonNull FocusTextView lastPkResultTv, @NonNull TextView pkFightValueTv,
      @NonNull PPImageView videoBorderSd, @NonNull FrameLayout videoContentView,
      @NonNull PPImageView videoCoverSd, @NonNull ImageView voiceStatusIv) {
    this.rootView = rootView;
    this.authorNameArrowIv = authorNameArrowIv;
    this.authorNameTv = authorNameTv;
    this.bottomTextBgView = bottomTextBgView;
    this.rootContainer = rootContainer;
    this.lastPkResultTv = lastPkResultTv;
    this.pkFightValueTv = pkFightValueTv;
    this.videoBorderSd = videoBorderSd;
    this.videoContentView = videoContentView;
    this.videoCoverSd = videoCoverSd;
    this.voiceStatusIv = voiceStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPkVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPkVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params of its type; attaching happens below through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_pk_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPkVideoContentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child view not found.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. For example,
    // if pkFightValueTv is absent, the five earlier steps pass and the message names
    // R.id.pkFightValueTv.
    missingId: {
      id = R.id.authorNameArrowIv;
      ImageView authorNameArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameArrowIv == null) {
        break missingId;
      }

      id = R.id.authorNameTv;
      AppCompatTextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.bottomTextBgView;
      View bottomTextBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextBgView == null) {
        break missingId;
      }

      // rootContainer is not searched for, because ViewBindings.findChildViewById only looks among
      // the root's descendants, so the root itself is cast directly. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, after just three lookups. id
      // keeps R.id.bottomTextBgView across this step, which has no effect because no break comes
      // before it is reassigned.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.lastPkResultTv;
      FocusTextView lastPkResultTv = ViewBindings.findChildViewById(rootView, id);
      if (lastPkResultTv == null) {
        break missingId;
      }

      id = R.id.pkFightValueTv;
      TextView pkFightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pkFightValueTv == null) {
        break missingId;
      }

      id = R.id.videoBorderSd;
      PPImageView videoBorderSd = ViewBindings.findChildViewById(rootView, id);
      if (videoBorderSd == null) {
        break missingId;
      }

      id = R.id.videoContentView;
      FrameLayout videoContentView = ViewBindings.findChildViewById(rootView, id);
      if (videoContentView == null) {
        break missingId;
      }

      id = R.id.videoCoverSd;
      PPImageView videoCoverSd = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverSd == null) {
        break missingId;
      }

      id = R.id.voiceStatusIv;
      ImageView voiceStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatusIv == null) {
        break missingId;
      }

      // The cast here applies to the same object already held as rootContainer, so both fields end
      // up pointing at one view.
      return new ItemMultiPkVideoContentBinding((ConstraintLayout) rootView, authorNameArrowIv,
          authorNameTv, bottomTextBgView, rootContainer, lastPkResultTv, pkFightValueTv,
          videoBorderSd, videoContentView, videoCoverSd, voiceStatusIv);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
