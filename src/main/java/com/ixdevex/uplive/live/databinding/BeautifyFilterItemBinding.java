/*
 * Binds the beautify_filter_item layout: a RelativeLayout root with two untyped views (bg and
 * lineTop), a PPImageView and a label TextView. The inflate overloads inflate the layout,
 * optionally attach it, and delegate to bind. bind looks up the four children in order and throws
 * NullPointerException with the first missing id's resource name if any is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BeautifyFilterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, like lineTop, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View bg;

  /**
   * The only child with a library-specific type. The view with id image must be a PPImageView or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final PPImageView image;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView text;

  public BeautifyFilterItemBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull PPImageView image, @NonNull View lineTop, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.image = image;
    this.lineTop = lineTop;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root rather than parent. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.beautify_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyFilterItemBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image;
      PPImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top view
      // is of another type.
      return new BeautifyFilterItemBinding((RelativeLayout) rootView, bg, image, lineTop, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
