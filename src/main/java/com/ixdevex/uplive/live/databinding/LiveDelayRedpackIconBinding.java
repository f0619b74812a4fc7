/*
 * Binds the live_delay_redpack_icon layout to typed fields for its image view and two text views.
 * Inflation always loads the view detached, adds it to the parent only on request, and then hands
 * the root to bind. bind looks up the children in a fixed order, stops at the first one that is
 * missing, and reports it through a NullPointerException carrying the resource name. Otherwise it
 * wraps the root as a ConstraintLayout together with the three children.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveDelayRedpackIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView sdRedPackIcon;

  @NonNull
  public final TextView tvDelayCount;

  @NonNull
  public final TextView tvDelayLeftTime;

  public LiveDelayRedpackIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPImageView sdRedPackIcon, @NonNull TextView tvDelayCount,
      @NonNull TextView tvDelayLeftTime) {
    this.rootView = rootView;
    this.sdRedPackIcon = sdRedPackIcon;
    this.tvDelayCount = tvDelayCount;
    this.tvDelayLeftTime = tvDelayLeftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDelayRedpackIconBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shortcut for a view with no parent and no attachment, for example one
    // that a caller places into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDelayRedpackIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so the root view itself is what bind receives. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_delay_redpack_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDelayRedpackIconBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the first absent
    // child; later children are not searched.
    missingId: {
      id = R.id.sdRedPackIcon;
      PPImageView sdRedPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdRedPackIcon == null) {
        break missingId;
      }

      id = R.id.tvDelayCount;
      TextView tvDelayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCount == null) {
        break missingId;
      }

      id = R.id.tvDelayLeftTime;
      TextView tvDelayLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayLeftTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element has to be that type.
      return new LiveDelayRedpackIconBinding((ConstraintLayout) rootView, sdRedPackIcon,
          tvDelayCount, tvDelayLeftTime);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
