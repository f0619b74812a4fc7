/*
 * Holds direct references to the three child views of the item_medal_state_progress_view layout,
 * so callers do not have to look them up again. Both inflate overloads end in bind, which finds
 * each child by ID, casts the root to FrameLayout and builds the instance. getRoot returns that
 * root so it can be placed in a view hierarchy. Every field is final and set only by the
 * constructor, so a built instance always points at the same views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMedalStateProgressViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PPImageView ppImageView;

  @NonNull
  public final TextView titleText;

  public ItemMedalStateProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameText, @NonNull PPImageView ppImageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.ppImageView = ppImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalStateProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and because
    // attachToParent is false it is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalStateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root; attaching is done by hand below so bind receives that root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_medal_state_progress_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalStateProgressViewBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // Each step stores its ID before searching. If nameText is found but ppImageView is not, the
    // break leaves id at R.id.ppImageView and the message names that view.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ppImageView;
      PPImageView ppImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The bound root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMedalStateProgressViewBinding((FrameLayout) rootView, nameText, ppImageView,
          titleText);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
