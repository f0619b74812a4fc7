/*
 * Connects the activity_record layout to 34 typed view fields, the root plus 33 others. inflate
 * builds the tree and passes its root to bind. bind resolves 32 children by id in a fixed order,
 * takes rootAlias straight from the root, and only then calls the constructor, so a returned
 * binding has every field filled. The first id that cannot be found stops binding with a
 * NullPointerException that carries that id's resource name. A found view of the wrong class, or a
 * root that is not a RelativeLayout, raises ClassCastException instead.
 */
package com.ixdevex.uplive.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.record.widget.RecordStartButton;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * This is the inflated root; every lookup in bind searches the views under it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView btnBeauty;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelay;

  @NonNull
  public final TextView btnExFast;

  @NonNull
  public final TextView btnExSlow;

  @NonNull
  public final TextView btnFast;

  @NonNull
  public final ImageView btnLight;

  /**
   * btnNext is held as a plain View, so the entry under R.id.btnNext may be any view type, and
   * callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View btnNext;

  @NonNull
  public final TextView btnNormal;

  @NonNull
  public final LinearLayout btnRevert;

  @NonNull
  public final TextView btnSlow;

  /**
   * This is a custom widget type; the view under R.id.btnStart must be a RecordStartButton or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecordStartButton btnStart;

  @NonNull
  public final LinearLayout btnSticker;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * The binding only stores this reference; nothing here configures the surface.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final ProgressBar progress;

  /**
   * progressIndicator, progressMin and speedIndicator are all plain Views, so their layout entries
   * may be of any view type.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final View progressMin;

  /**
   * This is the same object as rootView, not a separate child: bind assigns it from the root, so
   * both names refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final RecyclerView rvStickers;

  @NonNull
  public final FrameLayout speedControll;

  @NonNull
  public final View speedIndicator;

  @NonNull
  public final TextView tvCountDown;

  /**
   * This is the last lookup in bind, reached only after all 31 earlier ids have resolved.
   */
  @NonNull
  public final BubbleTextView tvStickerHint;

  /**
   * The constructor stores the views without checking them; bind is the path that ensures each one
   * was found, so direct callers must pass non-null views themselves.
   */
  public ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull ImageView btnBeauty, @NonNull ImageView btnClose, @NonNull ImageView btnDelay,
      @NonNull TextView btnExFast, @NonNull TextView btnExSlow, @NonNull TextView btnFast,
      @NonNull ImageView btnLight, @NonNull View btnNext, @NonNull TextView btnNormal,
      @NonNull LinearLayout btnRevert, @NonNull TextView btnSlow,
      @NonNull RecordStartButton btnStart, @NonNull LinearLayout btnSticker,
      @NonNull ImageView btnSwitch, @NonNull LinearLayout btnUpload,
      @NonNull FrameLayout flProgress, @NonNull GLSurfaceView glSurfaceView,
      @NonNull ImageView ivSticker, @NonNull FrameLayout layout,
      @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutLeft,
      @NonNull FrameLayout layoutRight, @NonNull RelativeLayout layoutToolBar,
      @NonNull ProgressBar progress, @NonNull View progressIndicator, @NonNull View progressMin,
      @NonNull RelativeLayout rootAlias, @NonNull RecyclerView rvStickers,
      @NonNull FrameLayout speedControll, @NonNull View speedIndicator,
      @NonNull TextView tvCountDown, @NonNull BubbleTextView tvStickerHint) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBeauty = btnBeauty;
    this.btnClose = btnClose;
    this.btnDelay = btnDelay;
    this.btnExFast = btnExFast;
    this.btnExSlow = btnExSlow;
    this.btnFast = btnFast;
    this.btnLight = btnLight;
    this.btnNext = btnNext;
    this.btnNormal = btnNormal;
    this.btnRevert = btnRevert;
    this.btnSlow = btnSlow;
    this.btnStart = btnStart;
    this.btnSticker = btnSticker;
    this.btnSwitch = btnSwitch;
    this.btnUpload = btnUpload;
    this.flProgress = flProgress;
    this.glSurfaceView = glSurfaceView;
    this.ivSticker = ivSticker;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutToolBar = layoutToolBar;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
    this.progressMin = progressMin;
    this.rootAlias = rootAlias;
    this.rvStickers = rvStickers;
    this.speedControll = speedControll;
    this.speedIndicator = speedIndicator;
    this.tvCountDown = tvCountDown;
    this.tvStickerHint = tvStickerHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below, so parent only shapes the root's layout
    // params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step sets id before its lookup, so a
    // break leaves id on the first missing view. For example, if bottom, btnBeauty and btnClose
    // resolve but btnDelay does not, the exception names R.id.btnDelay.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnBeauty;
      ImageView btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelay;
      ImageView btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnExFast;
      TextView btnExFast = ViewBindings.findChildViewById(rootView, id);
      if (btnExFast == null) {
        break missingId;
      }

      id = R.id.btnExSlow;
      TextView btnExSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnExSlow == null) {
        break missingId;
      }

      id = R.id.btnFast;
      TextView btnFast = ViewBindings.findChildViewById(rootView, id);
      if (btnFast == null) {
        break missingId;
      }

      id = R.id.btnLight;
      ImageView btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // Any view type is accepted here because the local variable is typed View.
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNormal;
      TextView btnNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.btnRevert;
      LinearLayout btnRevert = ViewBindings.findChildViewById(rootView, id);
      if (btnRevert == null) {
        break missingId;
      }

      id = R.id.btnSlow;
      TextView btnSlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlow == null) {
        break missingId;
      }

      id = R.id.btnStart;
      // The generic lookup casts to RecordStartButton at this assignment, so a different widget
      // under this id throws ClassCastException rather than breaking to the missing-id path.
      RecordStartButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      LinearLayout btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      FrameLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressMin;
      View progressMin = ViewBindings.findChildViewById(rootView, id);
      if (progressMin == null) {
        break missingId;
      }

      // rootAlias takes the root directly and leaves id unchanged, so no missing-id failure can
      // come from it. A root that is not a RelativeLayout throws ClassCastException here, before
      // rvStickers is checked.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.rvStickers;
      RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
      if (rvStickers == null) {
        break missingId;
      }

      id = R.id.speedControll;
      FrameLayout speedControll = ViewBindings.findChildViewById(rootView, id);
      if (speedControll == null) {
        break missingId;
      }

      id = R.id.speedIndicator;
      View speedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speedIndicator == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvStickerHint;
      BubbleTextView tvStickerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerHint == null) {
        break missingId;
      }

      // This is reached only when all 32 lookups succeeded. Argument order must match the
      // constructor's parameter order: many adjacent parameters share a type, so a swap would
      // still compile but bind the wrong views.
      return new ActivityRecordBinding((RelativeLayout) rootView, bottom, btnBeauty, btnClose,
          btnDelay, btnExFast, btnExSlow, btnFast, btnLight, btnNext, btnNormal, btnRevert, btnSlow,
          btnStart, btnSticker, btnSwitch, btnUpload, flProgress, glSurfaceView, ivSticker, layout,
          layoutBottom, layoutLeft, layoutRight, layoutToolBar, progress, progressIndicator,
          progressMin, rootAlias, rvStickers, speedControll, speedIndicator, tvCountDown,
          tvStickerHint);
    }
    // getResourceName turns the saved int id into a readable resource name, so the message names
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
