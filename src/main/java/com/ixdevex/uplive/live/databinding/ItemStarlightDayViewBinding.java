/*
 * Binds the required image and two text views of the item_starlight_day_view layout. inflate
 * builds the layout and passes its root to bind. bind finds each child by id in a fixed order,
 * throws an exception naming the first one it cannot find, and otherwise returns an instance whose
 * final fields keep those views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ItemStarlightDayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textValue;

  public ItemStarlightDayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textDay, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textDay = textDay;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned; when attachToParent is
    // true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_starlight_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightDayViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    // Lookups run imageView, textDay, textValue; if imageView alone is absent, the break happens
    // at once and id still holds R.id.imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new ItemStarlightDayViewBinding((LinearLayout) rootView, imageView, textDay,
          textValue);
    }
    // The name comes from the same Resources as the root, so it matches the id used in the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
