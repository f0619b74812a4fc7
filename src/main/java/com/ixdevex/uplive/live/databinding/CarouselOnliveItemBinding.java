/*
 * Inflates the carousel_onlive_item layout and binds its RelativeLayout root with five
 * descendants: an avatar PPImageView, a content ConstraintLayout, a firstBg View, a title
 * ImageView and a userName TextView. Both inflate overloads create the tree and pass its root to
 * bind, and bind alone can wrap a view inflated elsewhere. Lookups run in declaration order. The
 * first absent view ends the search with a NullPointerException naming its id, so bind never
 * returns a partly filled binding.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class CarouselOnliveItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View firstBg;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView userName;

  /**
   * Takes the views without checking them; a caller other than bind must supply non-null views
   * itself.
   */
  public CarouselOnliveItemBinding(@NonNull RelativeLayout rootView, @NonNull PPImageView avatar,
      @NonNull ConstraintLayout content, @NonNull View firstBg, @NonNull ImageView title,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.firstBg = firstBg;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselOnliveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselOnliveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.carousel_onlive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselOnliveItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.firstBg;
      // Typed as View, so this lookup matches a view of any class under that id.
      View firstBg = ViewBindings.findChildViewById(rootView, id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new CarouselOnliveItemBinding((RelativeLayout) rootView, avatar, content, firstBg,
          title, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
