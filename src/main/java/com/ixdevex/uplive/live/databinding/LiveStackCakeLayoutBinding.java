/*
 * Binds the live_stack_cake_layout view tree to six typed child fields plus its ConstraintLayout
 * root. inflate creates the tree and defers to bind, which resolves the children one by one. bind
 * only constructs the binding once all of them exist, and a single missing id aborts with an
 * exception naming it. Callers then update the views through these fields without further lookups.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveStackCakeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout liveStackCakeDescLL;

  @NonNull
  public final FocusTextView liveStackCakeDescTv;

  @NonNull
  public final PPImageView liveStackCakeIconSd;

  @NonNull
  public final TextView liveStackCakeNumTv;

  @NonNull
  public final CircleProgressView liveStackCakePb;

  @NonNull
  public final TextView liveStackCakeTimerTv;

  /**
   * Assigns the views without checking them; only bind guarantees each one was found under the
   * same root.
   */
  public LiveStackCakeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout liveStackCakeDescLL, @NonNull FocusTextView liveStackCakeDescTv,
      @NonNull PPImageView liveStackCakeIconSd, @NonNull TextView liveStackCakeNumTv,
      @NonNull CircleProgressView liveStackCakePb, @NonNull TextView liveStackCakeTimerTv) {
    this.rootView = rootView;
    this.liveStackCakeDescLL = liveStackCakeDescLL;
    this.liveStackCakeDescTv = liveStackCakeDescTv;
    this.liveStackCakeIconSd = liveStackCakeIconSd;
    this.liveStackCakeNumTv = liveStackCakeNumTv;
    this.liveStackCakePb = liveStackCakePb;
    this.liveStackCakeTimerTv = liveStackCakeTimerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStackCakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and the inflater has no container to derive its
    // layout params from; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStackCakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stack_cake_layout, parent, false);
    // Adding the root by hand after inflating with attachToRoot false gives the same attached
    // tree, while inflate still returns the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStackCakeLayoutBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.liveStackCakeDescLL;
      LinearLayout liveStackCakeDescLL = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakeDescLL == null) {
        break missingId;
      }

      id = R.id.liveStackCakeDescTv;
      FocusTextView liveStackCakeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakeDescTv == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.liveStackCakeIconSd while the two earlier
      // views were found, so the exception names the icon and the later three ids are never
      // checked.
      id = R.id.liveStackCakeIconSd;
      PPImageView liveStackCakeIconSd = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakeIconSd == null) {
        break missingId;
      }

      id = R.id.liveStackCakeNumTv;
      TextView liveStackCakeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakeNumTv == null) {
        break missingId;
      }

      id = R.id.liveStackCakePb;
      CircleProgressView liveStackCakePb = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakePb == null) {
        break missingId;
      }

      id = R.id.liveStackCakeTimerTv;
      TextView liveStackCakeTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStackCakeTimerTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a root of another
      // type fails with a ClassCastException instead of the missing-view message.
      return new LiveStackCakeLayoutBinding((ConstraintLayout) rootView, liveStackCakeDescLL,
          liveStackCakeDescTv, liveStackCakeIconSd, liveStackCakeNumTv, liveStackCakePb,
          liveStackCakeTimerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
