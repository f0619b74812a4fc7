/*
 * Holds typed references to the views of the item_square_video_layout resource: a background
 * image, a pause marker, a player container, a seek bar and two time labels. inflate builds the
 * tree and passes its root to bind. bind resolves the eight required children by id, casts the
 * root to FrameLayout and hands everything to the constructor. If a child is missing, bind throws
 * with that child's resource name, so the layout and this class must stay in step.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.focussquare.widget.SquareLongTouchSeekBar;

public final class ItemSquareVideoLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind takes it by casting the given view, not by searching for
   * it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PPImageView videoBackground;

  @NonNull
  public final ImageView videoPauseFlag;

  @NonNull
  public final FrameLayout videoPlayerLayout;

  @NonNull
  public final LinearLayoutCompat seekLayout;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  /**
   * Bound from R.id.square_seekbar as the project's SquareLongTouchSeekBar; a layout that declares
   * a plain SeekBar for that id would make bind throw ClassCastException.
   */
  @NonNull
  public final SquareLongTouchSeekBar seekBar;

  @NonNull
  public final TextView nowTime;

  @NonNull
  public final TextView totalTime;

  /**
   * Assigns the views without validating them; null safety holds only for instances made by bind.
   */
  public ItemSquareVideoLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull PPImageView videoBackground, @NonNull ImageView videoPauseFlag,
      @NonNull FrameLayout videoPlayerLayout, @NonNull LinearLayoutCompat seekLayout,
      @NonNull LinearLayoutCompat timeLayout, @NonNull SquareLongTouchSeekBar seekBar,
      @NonNull TextView nowTime, @NonNull TextView totalTime) {
    this.rootLayout = rootLayout;
    this.videoBackground = videoBackground;
    this.videoPauseFlag = videoPauseFlag;
    this.videoPlayerLayout = videoPlayerLayout;
    this.seekLayout = seekLayout;
    this.timeLayout = timeLayout;
    this.seekBar = seekBar;
    this.nowTime = nowTime;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSquareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, while a non-null parent still provides
    // LayoutParams; the manual addView then attaches it when asked. With attachToParent true and a
    // null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_square_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in the order written. Because it stops at the
   * first miss, only one missing view is reported even if several are absent.
   */
  @NonNull
  public static ItemSquareVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.ivVideoBg;
      PPImageView videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = R.id.ivVideoPauseFlag;
      ImageView videoPauseFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoPauseFlag == null) {
        break missingId;
      }

      id = R.id.layoutVideoPlayer;
      FrameLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.ll_seek;
      LinearLayoutCompat seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.square_seekbar;
      SquareLongTouchSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemSquareVideoLayoutBinding((FrameLayout) rootView, videoBackground,
          videoPauseFlag, videoPlayerLayout, seekLayout, timeLayout, seekBar, nowTime, totalTime);
    }
    // getResourceName turns the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
