/*
 * Holds typed references to the views of the checkin_award_item_dialog layout. Its field names,
 * types and lookup order match CheckinAwardItemBinding, but inflate reads a different layout
 * resource. Either inflate overload passes the inflated root to bind. bind finds checkinItemDay,
 * checkinItemImage, checkinItemMask, checkinItemText and checkinItemTitle by id and throws at the
 * first that is absent. containerLayout is the root itself, so it and rootView always hold the
 * same FrameLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class CheckinAwardItemDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView checkinItemDay;

  @NonNull
  public final PPImageView checkinItemImage;

  @NonNull
  public final LinearLayout checkinItemMask;

  @NonNull
  public final TextView checkinItemText;

  @NonNull
  public final TextView checkinItemTitle;

  /**
   * Holds the same FrameLayout as rootView, since bind assigns it from the root instead of
   * searching by id.
   */
  @NonNull
  public final FrameLayout containerLayout;

  public CheckinAwardItemDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkinItemDay, @NonNull PPImageView checkinItemImage,
      @NonNull LinearLayout checkinItemMask, @NonNull TextView checkinItemText,
      @NonNull TextView checkinItemTitle, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.checkinItemDay = checkinItemDay;
    this.checkinItemImage = checkinItemImage;
    this.checkinItemMask = checkinItemMask;
    this.checkinItemText = checkinItemText;
    this.checkinItemTitle = checkinItemTitle;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinAwardItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinAwardItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, and only when asked; a true flag with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.checkin_award_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinAwardItemDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checkinItemDay;
      TextView checkinItemDay = ViewBindings.findChildViewById(rootView, id);
      if (checkinItemDay == null) {
        break missingId;
      }

      id = R.id.checkinItemImage;
      PPImageView checkinItemImage = ViewBindings.findChildViewById(rootView, id);
      if (checkinItemImage == null) {
        break missingId;
      }

      id = R.id.checkinItemMask;
      LinearLayout checkinItemMask = ViewBindings.findChildViewById(rootView, id);
      if (checkinItemMask == null) {
        break missingId;
      }

      id = R.id.checkinItemText;
      TextView checkinItemText = ViewBindings.findChildViewById(rootView, id);
      if (checkinItemText == null) {
        break missingId;
      }

      id = R.id.checkinItemTitle;
      TextView checkinItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkinItemTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException; it runs only after
      // all five lookups succeed.
      FrameLayout containerLayout = (FrameLayout) rootView;

      return new CheckinAwardItemDialogBinding((FrameLayout) rootView, checkinItemDay,
          checkinItemImage, checkinItemMask, checkinItemText, checkinItemTitle, containerLayout);
    }
    // id is the first of the five ids whose lookup came back null; getResourceName turns it into
    // the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
