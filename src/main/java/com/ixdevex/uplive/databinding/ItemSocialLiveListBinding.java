/*
 * Gives typed access to the views of one live-list item: a background image, three dividers, and
 * the title, location and watch-count texts. Both inflate overloads inflate the layout without
 * attaching it, add it to parent only when asked, and pass the new root to bind. bind looks up
 * seven IDs below the root in a fixed order and throws on the first missing one. It then casts the
 * root to UpConstrainsLayout, so the layout's top element must be that type or a subclass.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpConstrainsLayout;

public final class ItemSocialLiveListBinding implements ViewBinding {
  /**
   * The same object bind was given, held with the custom layout type so that getRoot needs no
   * cast.
   */
  @NonNull
  public final UpConstrainsLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerImage;

  @NonNull
  public final View dividerEndBelow;

  @NonNull
  public final PPImageView liveBackground;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchCount;

  public ItemSocialLiveListBinding(@NonNull UpConstrainsLayout rootView, @NonNull View divider,
      @NonNull View dividerImage, @NonNull View dividerEndBelow,
      @NonNull PPImageView liveBackground, @NonNull TextView location, @NonNull TextView title,
      @NonNull TextView watchCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerImage = dividerImage;
    this.dividerEndBelow = dividerEndBelow;
    this.liveBackground = liveBackground;
    this.location = location;
    this.title = title;
    this.watchCount = watchCount;
  }

  @Override
  @NonNull
  public UpConstrainsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching the view. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_social_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      View dividerImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.ivDividerEndBelow;
      View dividerEndBelow = ViewBindings.findChildViewById(rootView, id);
      if (dividerEndBelow == null) {
        break missingId;
      }

      id = R.id.ivLiveBg;
      // A view found under a typed ID but of another class fails with ClassCastException at the
      // assignment, not with the missing-view message.
      PPImageView liveBackground = ViewBindings.findChildViewById(rootView, id);
      if (liveBackground == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtWatchCount;
      TextView watchCount = ViewBindings.findChildViewById(rootView, id);
      if (watchCount == null) {
        break missingId;
      }

      // This cast runs only after all seven views are found, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-view exception.
      return new ItemSocialLiveListBinding((UpConstrainsLayout) rootView, divider, dividerImage,
          dividerEndBelow, liveBackground, location, title, watchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
