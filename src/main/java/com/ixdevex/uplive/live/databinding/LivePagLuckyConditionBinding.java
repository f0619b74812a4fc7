/*
 * Binds the live_pag_lucky_condition layout, whose views are inflated directly into a
 * caller-supplied parent. The binding's rootView is that parent, and ten child views are resolved
 * beneath it: three FrameLayouts, three ImageViews, a PPImageView and three TextViews. inflate
 * adds the views and then calls bind on the parent. bind either builds the binding from all ten
 * references or throws NullPointerException with the first missing id's resource name. Because the
 * root type is plain View, no cast is made and any container can serve as root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class LivePagLuckyConditionBinding implements ViewBinding {
  /**
   * Refers to the parent passed to inflate, or to whatever view was passed to bind. It is not a
   * view created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivArrowDown1;

  @NonNull
  public final ImageView ivArrowDown2;

  @NonNull
  public final ImageView ivArrowDown3;

  @NonNull
  public final PPImageView ivDiamonds;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTime;

  public LivePagLuckyConditionBinding(@NonNull View rootView, @NonNull FrameLayout flGift,
      @NonNull FrameLayout flJoin, @NonNull FrameLayout flTime, @NonNull ImageView ivArrowDown1,
      @NonNull ImageView ivArrowDown2, @NonNull ImageView ivArrowDown3,
      @NonNull PPImageView ivDiamonds, @NonNull TextView tvGift, @NonNull TextView tvJoin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.flJoin = flJoin;
    this.flTime = flTime;
    this.ivArrowDown1 = ivArrowDown1;
    this.ivArrowDown2 = ivArrowDown2;
    this.ivArrowDown3 = ivArrowDown3;
    this.ivDiamonds = ivDiamonds;
    this.tvGift = tvGift;
    this.tvJoin = tvJoin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check rejects a null parent with a NullPointerException whose message is "parent",
    // before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to the two-argument inflate attaches the new children to it. Each
    // call therefore appends another copy of the layout's views to the same parent.
    inflater.inflate(R.layout.live_pag_lucky_condition, parent);
    // Binding the parent works because the layout's views now sit among its children, where
    // findChildViewById searches.
    return bind(parent);
  }

  @NonNull
  public static LivePagLuckyConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in field order. If iv_arrow_down2 and tv_time are both absent, the first
    // five lookups succeed, the sixth breaks out, and the exception names iv_arrow_down2.
    missingId: {
      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_join;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down1;
      ImageView ivArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down2;
      ImageView ivArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down3;
      ImageView ivArrowDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown3 == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      PPImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is stored as given, with no cast, so any View type that passed the lookups is
      // accepted.
      return new LivePagLuckyConditionBinding(rootView, flGift, flJoin, flTime, ivArrowDown1,
          ivArrowDown2, ivArrowDown3, ivDiamonds, tvGift, tvJoin, tvTime);
    }
    // A missing fl_join, for example, produces "Missing required view with ID:
    // <package>:id/fl_join".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
