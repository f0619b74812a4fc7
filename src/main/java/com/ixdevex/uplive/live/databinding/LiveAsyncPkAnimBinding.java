/*
 * Inflates or wraps the async PK animation layout and exposes six child views and the LinearLayout
 * root as final fields. Both inflate overloads delegate to bind, which finds each child by id in a
 * fixed order. bind either builds the binding from all six or throws, naming the first id it could
 * not find. After construction the binding only holds these references.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;

public final class LiveAsyncPkAnimBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout asyncPkMp4AnimLayout;

  @NonNull
  public final LiveAnimationView asyncPkMp4AnimView;

  @NonNull
  public final FrameLayout asyncPkMp4Fl;

  @NonNull
  public final PPImageView liveAsyncPkAnimIconSd;

  @NonNull
  public final TextView liveAsyncPkAnimTv1;

  @NonNull
  public final TextView liveAsyncPkAnimTv2;

  /**
   * Stores the views as passed, without checks. bind supplies them only after every lookup
   * succeeds.
   */
  public LiveAsyncPkAnimBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout asyncPkMp4AnimLayout, @NonNull LiveAnimationView asyncPkMp4AnimView,
      @NonNull FrameLayout asyncPkMp4Fl, @NonNull PPImageView liveAsyncPkAnimIconSd,
      @NonNull TextView liveAsyncPkAnimTv1, @NonNull TextView liveAsyncPkAnimTv2) {
    this.rootView = rootView;
    this.asyncPkMp4AnimLayout = asyncPkMp4AnimLayout;
    this.asyncPkMp4AnimView = asyncPkMp4AnimView;
    this.asyncPkMp4Fl = asyncPkMp4Fl;
    this.liveAsyncPkAnimIconSd = liveAsyncPkAnimIconSd;
    this.liveAsyncPkAnimTv1 = liveAsyncPkAnimTv1;
    this.liveAsyncPkAnimTv2 = liveAsyncPkAnimTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAsyncPkAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAsyncPkAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_async_pk_anim, parent, false);
    // The view is attached here, before bind, so if bind fails the new view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAsyncPkAnimBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.asyncPkMp4AnimLayout;
      FrameLayout asyncPkMp4AnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkMp4AnimLayout == null) {
        break missingId;
      }

      id = R.id.asyncPkMp4AnimView;
      LiveAnimationView asyncPkMp4AnimView = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkMp4AnimView == null) {
        break missingId;
      }

      id = R.id.asyncPkMp4Fl;
      FrameLayout asyncPkMp4Fl = ViewBindings.findChildViewById(rootView, id);
      if (asyncPkMp4Fl == null) {
        break missingId;
      }

      id = R.id.liveAsyncPkAnimIconSd;
      PPImageView liveAsyncPkAnimIconSd = ViewBindings.findChildViewById(rootView, id);
      if (liveAsyncPkAnimIconSd == null) {
        break missingId;
      }

      id = R.id.liveAsyncPkAnimTv1;
      TextView liveAsyncPkAnimTv1 = ViewBindings.findChildViewById(rootView, id);
      if (liveAsyncPkAnimTv1 == null) {
        break missingId;
      }

      id = R.id.liveAsyncPkAnimTv2;
      TextView liveAsyncPkAnimTv2 = ViewBindings.findChildViewById(rootView, id);
      if (liveAsyncPkAnimTv2 == null) {
        break missingId;
      }

      return new LiveAsyncPkAnimBinding((LinearLayout) rootView, asyncPkMp4AnimLayout,
          asyncPkMp4AnimView, asyncPkMp4Fl, liveAsyncPkAnimIconSd, liveAsyncPkAnimTv1,
          liveAsyncPkAnimTv2);
    }
    // id still holds the id of the failed lookup, so a missing asyncPkMp4Fl yields a name ending
    // in id/asyncPkMp4Fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
