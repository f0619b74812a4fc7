/*
 * Collects the views of the record playback layout into a holder whose field names differ from the
 * layout IDs they come from; one of these views is a TextureRenderView for video. Inflating goes
 * through inflate to bind. bind looks up eight children in order, stops at the first absent ID and
 * throws NullPointerException naming it. Only when all eight are found does it wrap them with the
 * RelativeLayout root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.player.TextureRenderView;

public final class FragmentRecordPlaybackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Typed as plain View, so any widget under the next ID satisfies this field.
   */
  @NonNull
  public final View nextView;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView coverHintText;

  /**
   * Filled from the videoView ID; the layout element must be a TextureRenderView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextureRenderView videoRenderView;

  public FragmentRecordPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout coverLayout,
      @NonNull RelativeLayout layoutToolBar, @NonNull LinearLayout llBtns, @NonNull View nextView,
      @NonNull LinearLayout saveLayout, @NonNull TextView coverHintText,
      @NonNull TextureRenderView videoRenderView) {
    this.rootView = rootView;
    this.backView = backView;
    this.coverLayout = coverLayout;
    this.layoutToolBar = layoutToolBar;
    this.llBtns = llBtns;
    this.nextView = nextView;
    this.saveLayout = saveLayout;
    this.coverHintText = coverHintText;
    this.videoRenderView = videoRenderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_record_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordPlaybackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not match IDs here: back fills backView, cover fills coverLayout, and next,
      // save and tvCoverHint fill nextView, saveLayout and coverHintText.
      id = R.id.back;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cover;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.next;
      View nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.tvCoverHint;
      TextView coverHintText = ViewBindings.findChildViewById(rootView, id);
      if (coverHintText == null) {
        break missingId;
      }

      // This is the last lookup; if videoView alone is missing, id still holds it at the break, so
      // the message names videoView.
      id = R.id.videoView;
      TextureRenderView videoRenderView = ViewBindings.findChildViewById(rootView, id);
      if (videoRenderView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, which throws ClassCastException for any other
      // root type.
      return new FragmentRecordPlaybackBinding((RelativeLayout) rootView, backView, coverLayout,
          layoutToolBar, llBtns, nextView, saveLayout, coverHintText, videoRenderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
