/*
 * Binds the required image and value text of the item_starlight_star_view layout. inflate builds
 * the layout and passes its root to bind. bind finds both children by id, throws an exception
 * naming the first one missing, and otherwise returns an instance with final fields for them.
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

public final class ItemStarlightStarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field shares its name with its type, so users of the binding reach it as
   * binding.PPImageView.
   */
  @NonNull
  public final PPImageView PPImageView;

  @NonNull
  public final TextView textValue;

  public ItemStarlightStarViewBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView PPImageView, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.PPImageView = PPImageView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned; when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_starlight_star_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightStarViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Looked up first, so if both children are missing the exception names PPImageView, not
      // textValue.
      id = R.id.PPImageView;
      PPImageView PPImageView = ViewBindings.findChildViewById(rootView, id);
      if (PPImageView == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-id message.
      return new ItemStarlightStarViewBinding((LinearLayout) rootView, PPImageView, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
