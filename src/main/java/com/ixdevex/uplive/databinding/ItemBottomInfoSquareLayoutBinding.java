/*
 * Gives typed access to the seven named views of the item_bottom_info_square_layout layout, which
 * is inflated straight into a caller-supplied parent rather than under its own root. inflate
 * therefore requires a non-null parent, adds the layout's views to it, and binds against that
 * parent, so rootView is the parent itself. bind searches rootView for each child in turn and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ExpandableTextView;

public final class ItemBottomInfoSquareLayoutBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or the view given to bind, not a view created by this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat locationLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView publicTime;

  @NonNull
  public final PPImageView picLogo;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final TextView userName;

  public ItemBottomInfoSquareLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat locationLayout,
      @NonNull TextView location, @NonNull TextView publicTime, @NonNull PPImageView picLogo,
      @NonNull ExpandableTextView content, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.locationLayout = locationLayout;
    this.location = location;
    this.publicTime = publicTime;
    this.picLogo = picLogo;
    this.content = content;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomInfoSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check turns a null parent into an
    // early exception named parent instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent, not
    // the inflater's return value.
    inflater.inflate(R.layout.item_bottom_info_square_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBottomInfoSquareLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are missing only the first is reported.
      // For example, llSquareBottomLayout is reported before location.
      id = R.id.llSquareBottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llSquareLocation;
      LinearLayoutCompat locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.publicTime;
      TextView publicTime = ViewBindings.findChildViewById(rootView, id);
      if (publicTime == null) {
        break missingId;
      }

      id = R.id.sdPicLogo;
      PPImageView picLogo = ViewBindings.findChildViewById(rootView, id);
      if (picLogo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemBottomInfoSquareLayoutBinding(rootView, bottomLayout, locationLayout, location,
          publicTime, picLogo, content, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
