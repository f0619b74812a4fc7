/*
 * Wraps the live_gift_balloon_item layout, whose LinearLayout root holds a PPImageView and a
 * TextView. Instances come from inflate or from bind on an existing root; the fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGiftBalloonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Non-null once built through bind, which throws before construction if this view cannot be
   * found.
   */
  @NonNull
  public final PPImageView balloonIconSd;

  @NonNull
  public final TextView tvName;

  public LiveGiftBalloonItemBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView balloonIconSd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.balloonIconSd = balloonIconSd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftBalloonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftBalloonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_gift_balloon_item, parent, false);
    // addView runs after inflation instead of letting the inflater attach, so the binding is built
    // from the item root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftBalloonItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control jumps past this block, where id still holds that view's id
    // and is turned into its resource name for the exception.
    missingId: {
      id = R.id.balloonIconSd;
      PPImageView balloonIconSd = ViewBindings.findChildViewById(rootView, id);
      if (balloonIconSd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveGiftBalloonItemBinding((LinearLayout) rootView, balloonIconSd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
