/*
 * Binds the views of the live_async_pk_status_pking layout to typed, final fields so callers reach
 * each child without doing their own lookups. The two inflate methods build the layout and pass
 * its root to bind. bind looks up seventeen child views by id in a fixed order and hands them,
 * with the root, to the constructor. The binding holds no other state. A failed lookup stops bind
 * before any binding exists, so a caller either gets every field non-null or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveAsyncPkStatusPkingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type. getRoot hands
   * back this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView asyncPkOtherFightTv;

  @NonNull
  public final PPImageView asyncPkOtherSideSd;

  @NonNull
  public final TextView asyncPkOtherSideTv;

  @NonNull
  public final PPImageView asyncPkOurSideSd;

  @NonNull
  public final TextView asyncPkOurSideTv;

  @NonNull
  public final PPImageView asyncPkRateIconSd;

  /**
   * This field and tvRemainingNum are FocusTextView, a narrower type than TextView. The generic
   * lookup result is cast on assignment, so a layout with another view class under either id fails
   * in bind with a ClassCastException.
   */
  @NonNull
  public final FocusTextView asyncPkRoundTv;

  @NonNull
  public final TextView asyncPkSelfFightTv;

  @NonNull
  public final TextView asyncPkTimeTv;

  @NonNull
  public final ImageView asyncPkVsIv;

  @NonNull
  public final ConstraintLayout clAsyncPkProgress;

  @NonNull
  public final ConstraintLayout clAsyncPkStatusContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAsyncPk;

  /**
   * This field and selfRateView are plain View, since bind asks for no narrower type; any view
   * class under those ids fits.
   */
  @NonNull
  public final View otherRateView;

  @NonNull
  public final View selfRateView;

  @NonNull
  public final FocusTextView tvRemainingNum;

  /**
   * Each argument is stored as given, with no checks. Several parameters share a type (five
   * TextView, three PPImageView), so a call that swaps two of them still compiles but binds the
   * wrong view.
   */
  public LiveAsyncPkStatusPkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asyncPkOtherFightTv, @NonNull PPImageView asyncPkOtherSideSd,
      @NonNull TextView asyncPkOtherSideTv, @NonNull PPImageView asyncPkOurSideSd,
      @NonNull TextView asyncPkOurSideTv, @NonNull PPImageView asyncPkRateIconSd,
      @NonNull FocusTextView asyncPkRoundTv, @NonNull TextView asyncPkSelfFightTv,
      @NonNull TextView asyncPkTimeTv, @NonNull ImageView asyncPkVsIv,
      @NonNull ConstraintLayout clAsyncPkProgress, @NonNull ConstraintLayout clAsyncPkStatusContainer,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAsyncPk, @NonNull View otherRateView,
      @NonNull View selfRateView, @NonNull FocusTextView tvRemainingNum) {
    this.rootView = rootView;
    this.asyncPkOtherFightTv = asyncPkOtherFightTv;
    this.asyncPkOtherSideSd = asyncPkOtherSideSd;
    this.asyncPkOtherSideTv = asyncPkOtherSideTv;
    this.asyncPkOurSideSd = asyncPkOurSideSd;
    this.asyncPkOurSideTv = asyncPkOurSideTv;
    this.asyncPkRateIconSd = asyncPkRateIconSd;
    this.asyncPkRoundTv = asyncPkRoundTv;
    this.asyncPkSelfFightTv = asyncPkSelfFightTv;
    this.asyncPkTimeTv = asyncPkTimeTv;
    this.asyncPkVsIv = asyncPkVsIv;
    this.clAsyncPkProgress = clAsyncPkProgress;
    this.clAsyncPkStatusContainer = clAsyncPkStatusContainer;
    this.frameLayout = frameLayout;
    this.ivAsyncPk = ivAsyncPk;
    this.otherRateView = otherRateView;
    this.selfRateView = selfRateView;
    this.tvRemainingNum = tvRemainingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkStatusPkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkStatusPkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build the
    // root's layout params. That way this call returns the layout root itself, not the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.live_async_pk_status_pking, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkStatusPkingBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup is what keeps the report accurate. If the assignment moved
      // after the null check, a failure would name the previous view instead.
      id = R.id.asyncPkOtherFightTv;
      TextView asyncPkOtherFightTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherFightTv == null) {
        break missingId;
      }

      id = R.id.asyncPkOtherSideSd;
      PPImageView asyncPkOtherSideSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherSideSd == null) {
        break missingId;
      }

      id = R.id.asyncPkOtherSideTv;
      TextView asyncPkOtherSideTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOtherSideTv == null) {
        break missingId;
      }

      id = R.id.asyncPkOurSideSd;
      PPImageView asyncPkOurSideSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOurSideSd == null) {
        break missingId;
      }

      id = R.id.asyncPkOurSideTv;
      TextView asyncPkOurSideTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkOurSideTv == null) {
        break missingId;
      }

      id = R.id.asyncPkRateIconSd;
      PPImageView asyncPkRateIconSd = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRateIconSd == null) {
        break missingId;
      }

      id = R.id.asyncPkRoundTv;
      FocusTextView asyncPkRoundTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRoundTv == null) {
        break missingId;
      }

      id = R.id.asyncPkSelfFightTv;
      TextView asyncPkSelfFightTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkSelfFightTv == null) {
        break missingId;
      }

      id = R.id.asyncPkTimeTv;
      TextView asyncPkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkTimeTv == null) {
        break missingId;
      }

      id = R.id.asyncPkVsIv;
      ImageView asyncPkVsIv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkVsIv == null) {
        break missingId;
      }

      id = R.id.clAsyncPkProgress;
      ConstraintLayout clAsyncPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (clAsyncPkProgress == null) {
        break missingId;
      }

      id = R.id.clAsyncPkStatusContainer;
      ConstraintLayout clAsyncPkStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAsyncPkStatusContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAsyncPk;
      ImageView ivAsyncPk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsyncPk == null) {
        break missingId;
      }

      id = R.id.otherRateView;
      View otherRateView = ViewBindings.findChildViewById(rootView, id);
      if (otherRateView == null) {
        break missingId;
      }

      id = R.id.selfRateView;
      View selfRateView = ViewBindings.findChildViewById(rootView, id);
      if (selfRateView == null) {
        break missingId;
      }

      id = R.id.tvRemainingNum;
      FocusTextView tvRemainingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new LiveAsyncPkStatusPkingBinding((ConstraintLayout) rootView, asyncPkOtherFightTv,
          asyncPkOtherSideSd, asyncPkOtherSideTv, asyncPkOurSideSd, asyncPkOurSideTv,
          asyncPkRateIconSd, asyncPkRoundTv, asyncPkSelfFightTv, asyncPkTimeTv, asyncPkVsIv,
          clAsyncPkProgress, clAsyncPkStatusContainer, frameLayout, ivAsyncPk, otherRateView,
          selfRateView, tvRemainingNum);
    }
    // getResourceName turns the int id into its package:id/name form, so the message carries a
    // readable name, such as one ending in id/tvRemainingNum, instead of a bare number. Throwing
    // here keeps the @NonNull return promise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
