/*
 * Inflates the carousel_item layout and binds its ConstraintLayout root with an avatar PPImageView
 * and two TextViews, time and userName. The inflate overloads create the view tree and hand its
 * root to bind. bind checks the three children in that order and either returns a fully populated
 * binding or throws, naming the first id that is absent.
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

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  public CarouselItemBinding(@NonNull ConstraintLayout rootView, @NonNull PPImageView avatar,
      @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but returns the
    // new root itself, which bind needs to cast. Attaching happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Reached only when avatar was found; a missing time view leaves id at R.id.time for the
      // message.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new CarouselItemBinding((ConstraintLayout) rootView, avatar, time, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
