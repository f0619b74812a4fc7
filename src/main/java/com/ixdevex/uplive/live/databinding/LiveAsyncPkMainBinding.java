/*
 * Inflates or wraps the async PK main layout and exposes its views, under a LinearLayout root, as
 * final fields. Both inflate overloads end in bind, which looks up ten children by id in a fixed
 * order. bind constructs the binding only when all ten are found, and otherwise throws with the
 * first missing id. The start-time container is not looked up: bind fills it with the root itself,
 * so rootView and asyncPkStartTimeLl hold the same view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.StackedLinearLayout;

public final class LiveAsyncPkMainBinding implements ViewBinding {
  /**
   * The root returned by getRoot, also stored as asyncPkStartTimeLl.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout asyncPkRankLl;

  @NonNull
  public final StackedLinearLayout asyncPkRankSl;

  @NonNull
  public final TextView asyncPkRankTv;

  @NonNull
  public final LinearLayout asyncPkRewardLl;

  @NonNull
  public final RecyclerView asyncPkRewardRv;

  /**
   * Set from the root view in bind rather than from a child lookup, so changes made through this
   * field affect the whole root.
   */
  @NonNull
  public final LinearLayout asyncPkStartTimeLl;

  @NonNull
  public final TextView asyncPkStartTimeTv;

  @NonNull
  public final SwitchCompat asyncPkSwitch;

  @NonNull
  public final TextView asyncPkWinsTv;

  /**
   * A Guideline is a view too, so bind must find it like the other children or fail.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView textView1;

  /**
   * Stores the views as passed. bind gives the root for both rootView and asyncPkStartTimeLl.
   */
  public LiveAsyncPkMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asyncPkRankLl, @NonNull StackedLinearLayout asyncPkRankSl,
      @NonNull TextView asyncPkRankTv, @NonNull LinearLayout asyncPkRewardLl,
      @NonNull RecyclerView asyncPkRewardRv, @NonNull LinearLayout asyncPkStartTimeLl,
      @NonNull TextView asyncPkStartTimeTv, @NonNull SwitchCompat asyncPkSwitch,
      @NonNull TextView asyncPkWinsTv, @NonNull Guideline middleGuideline,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.asyncPkRankLl = asyncPkRankLl;
    this.asyncPkRankSl = asyncPkRankSl;
    this.asyncPkRankTv = asyncPkRankTv;
    this.asyncPkRewardLl = asyncPkRewardLl;
    this.asyncPkRewardRv = asyncPkRewardRv;
    this.asyncPkStartTimeLl = asyncPkStartTimeLl;
    this.asyncPkStartTimeTv = asyncPkStartTimeTv;
    this.asyncPkSwitch = asyncPkSwitch;
    this.asyncPkWinsTv = asyncPkWinsTv;
    this.middleGuideline = middleGuideline;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for parent without attaching; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.live_async_pk_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.asyncPkRankLl;
      LinearLayout asyncPkRankLl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankLl == null) {
        break missingId;
      }

      id = R.id.asyncPkRankSl;
      StackedLinearLayout asyncPkRankSl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankSl == null) {
        break missingId;
      }

      id = R.id.asyncPkRankTv;
      TextView asyncPkRankTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRankTv == null) {
        break missingId;
      }

      id = R.id.asyncPkRewardLl;
      LinearLayout asyncPkRewardLl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardLl == null) {
        break missingId;
      }

      id = R.id.asyncPkRewardRv;
      RecyclerView asyncPkRewardRv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkRewardRv == null) {
        break missingId;
      }

      // The root itself is used here, so no id is searched and this step cannot trigger the
      // missing-view error.
      LinearLayout asyncPkStartTimeLl = (LinearLayout) rootView;

      id = R.id.asyncPkStartTimeTv;
      TextView asyncPkStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkStartTimeTv == null) {
        break missingId;
      }

      id = R.id.asyncPkSwitch;
      SwitchCompat asyncPkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkSwitch == null) {
        break missingId;
      }

      id = R.id.asyncPkWinsTv;
      TextView asyncPkWinsTv = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkWinsTv == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new LiveAsyncPkMainBinding((LinearLayout) rootView, asyncPkRankLl, asyncPkRankSl,
          asyncPkRankTv, asyncPkRewardLl, asyncPkRewardRv, asyncPkStartTimeLl, asyncPkStartTimeTv,
          asyncPkSwitch, asyncPkWinsTv, middleGuideline, textView1);
    }
    // The id left by the failed lookup becomes its full resource name, for example one ending in
    // id/asyncPkSwitch when the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
