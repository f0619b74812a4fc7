/*
 * Holds direct references to the views of the live_include_pk layout, so callers can reach them
 * without repeated lookups. Both inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind finds each of the nineteen required child views by ID under that
 * root, then hands them to the constructor together with the root cast to ConstraintLayout. A
 * binding is produced only when every child is found; otherwise bind throws, so every field of a
 * returned object is non-null. Fields are final and set once, so a binding stays tied to the one
 * tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveIncludePkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRevengeContainer;

  @NonNull
  public final ImageView ivRevengeIcon;

  @NonNull
  public final LinearLayout llPKContent;

  @NonNull
  public final LinearLayout llPunishThemeBg;

  @NonNull
  public final LinearLayoutCompat llRateBottomContent;

  @NonNull
  public final LinearLayout llRevengeTxt;

  @NonNull
  public final LinearLayoutCompat llTimeBottomContent;

  /**
   * A Space takes room in the layout but draws nothing, so this reference is useful only for its
   * position and size.
   */
  @NonNull
  public final Space pkRateLocation;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rvEnemy;

  @NonNull
  public final RecyclerView rvSelf;

  @NonNull
  public final TextView tvEnemyWinTimes;

  @NonNull
  public final FocusTextView tvPkTopTitle;

  @NonNull
  public final TextView tvRevengePrepareResult;

  @NonNull
  public final TextView tvRevengeTxt;

  @NonNull
  public final TextView tvSelfWinTimes;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views as they are; the NonNull annotations are not checked at runtime here,
   * and bind is the path that guarantees all views exist under one root. Adding a view means
   * changing the fields, this signature, these assignments and the call in bind together.
   */
  public LiveIncludePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankContainer, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRevengeContainer, @NonNull ImageView ivRevengeIcon,
      @NonNull LinearLayout llPKContent, @NonNull LinearLayout llPunishThemeBg,
      @NonNull LinearLayoutCompat llRateBottomContent, @NonNull LinearLayout llRevengeTxt,
      @NonNull LinearLayoutCompat llTimeBottomContent, @NonNull Space pkRateLocation,
      @NonNull RelativeLayout rlTopTitle, @NonNull RecyclerView rvEnemy,
      @NonNull RecyclerView rvSelf, @NonNull TextView tvEnemyWinTimes,
      @NonNull FocusTextView tvPkTopTitle, @NonNull TextView tvRevengePrepareResult,
      @NonNull TextView tvRevengeTxt, @NonNull TextView tvSelfWinTimes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clRankContainer = clRankContainer;
    this.flContent = flContent;
    this.flRevengeContainer = flRevengeContainer;
    this.ivRevengeIcon = ivRevengeIcon;
    this.llPKContent = llPKContent;
    this.llPunishThemeBg = llPunishThemeBg;
    this.llRateBottomContent = llRateBottomContent;
    this.llRevengeTxt = llRevengeTxt;
    this.llTimeBottomContent = llTimeBottomContent;
    this.pkRateLocation = pkRateLocation;
    this.rlTopTitle = rlTopTitle;
    this.rvEnemy = rvEnemy;
    this.rvSelf = rvSelf;
    this.tvEnemyWinTimes = tvEnemyWinTimes;
    this.tvPkTopTitle = tvPkTopTitle;
    this.tvRevengePrepareResult = tvRevengePrepareResult;
    this.tvRevengeTxt = tvRevengeTxt;
    this.tvSelfWinTimes = tvSelfWinTimes;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast;
   * this is the view to add to a parent or to set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, so the layout_width
   * and layout_height set on the layout's root are not applied until the view is added somewhere.
   */
  @NonNull
  public static LiveIncludePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent only
    // supplies LayoutParams; the view is added below, so the returned binding wraps the layout's
    // own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.live_include_pk, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludePkBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, and the block otherwise ends in a return,
    // so the code after it runs only for a missing view. Lookups run in field order, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.clRankContainer;
      // findChildViewById searches the views below rootView; a view with this ID but of another
      // class is not reported as missing and fails with ClassCastException at this assignment
      // instead.
      ConstraintLayout clRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRankContainer == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flRevengeContainer;
      FrameLayout flRevengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRevengeContainer == null) {
        break missingId;
      }

      id = R.id.ivRevengeIcon;
      ImageView ivRevengeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRevengeIcon == null) {
        break missingId;
      }

      id = R.id.llPKContent;
      LinearLayout llPKContent = ViewBindings.findChildViewById(rootView, id);
      if (llPKContent == null) {
        break missingId;
      }

      id = R.id.llPunishThemeBg;
      LinearLayout llPunishThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (llPunishThemeBg == null) {
        break missingId;
      }

      id = R.id.llRateBottomContent;
      LinearLayoutCompat llRateBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llRateBottomContent == null) {
        break missingId;
      }

      id = R.id.llRevengeTxt;
      LinearLayout llRevengeTxt = ViewBindings.findChildViewById(rootView, id);
      if (llRevengeTxt == null) {
        break missingId;
      }

      id = R.id.llTimeBottomContent;
      LinearLayoutCompat llTimeBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBottomContent == null) {
        break missingId;
      }

      id = R.id.pkRateLocation;
      Space pkRateLocation = ViewBindings.findChildViewById(rootView, id);
      if (pkRateLocation == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rvEnemy;
      RecyclerView rvEnemy = ViewBindings.findChildViewById(rootView, id);
      if (rvEnemy == null) {
        break missingId;
      }

      id = R.id.rvSelf;
      RecyclerView rvSelf = ViewBindings.findChildViewById(rootView, id);
      if (rvSelf == null) {
        break missingId;
      }

      id = R.id.tvEnemyWinTimes;
      TextView tvEnemyWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvEnemyWinTimes == null) {
        break missingId;
      }

      id = R.id.tvPkTopTitle;
      FocusTextView tvPkTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTopTitle == null) {
        break missingId;
      }

      id = R.id.tvRevengePrepareResult;
      TextView tvRevengePrepareResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRevengePrepareResult == null) {
        break missingId;
      }

      id = R.id.tvRevengeTxt;
      TextView tvRevengeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRevengeTxt == null) {
        break missingId;
      }

      id = R.id.tvSelfWinTimes;
      TextView tvSelfWinTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfWinTimes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so if the inflated root is not a ConstraintLayout this
      // throws ClassCastException, and only after all child lookups have succeeded.
      return new LiveIncludePkBinding((ConstraintLayout) rootView, clRankContainer, flContent,
          flRevengeContainer, ivRevengeIcon, llPKContent, llPunishThemeBg, llRateBottomContent,
          llRevengeTxt, llTimeBottomContent, pkRateLocation, rlTopTitle, rvEnemy, rvSelf,
          tvEnemyWinTimes, tvPkTopTitle, tvRevengePrepareResult, tvRevengeTxt, tvSelfWinTimes,
          tvTime);
    }
    // Example: if llRevengeTxt is absent, the seven lookups before it succeed, id holds
    // R.id.llRevengeTxt, and the message ends with its resource name in package:id/llRevengeTxt
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException, so a layout used with this binding
    // must define every one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
