/*
 * Binds the live_room_switch_pop_item layout under a ConstraintLayout root. bind resolves eight
 * required children in a fixed order: flBg, sdBg, selected, tvName, tvTitle, txtHotDegree,
 * txtLabel and txtLiveCount. It exposes them under descriptive field names. The first missing id
 * stops the lookups and is reported by its resource name in a NullPointerException. Otherwise the
 * constructor receives all eight non-null views, and because every field is final the binding
 * never changes after that.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRoomSwitchPopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final PPImageView backgroundImage;

  /**
   * Bound from the id selected as a plain View, so only View methods are available on it without a
   * further cast.
   */
  @NonNull
  public final View selectedMarker;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hotDegreeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView liveCountText;

  public LiveRoomSwitchPopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundFrame, @NonNull PPImageView backgroundImage,
      @NonNull View selectedMarker, @NonNull TextView nameText, @NonNull TextView titleText,
      @NonNull TextView hotDegreeText, @NonNull TextView labelText,
      @NonNull TextView liveCountText) {
    this.rootView = rootView;
    this.backgroundFrame = backgroundFrame;
    this.backgroundImage = backgroundImage;
    this.selectedMarker = selectedMarker;
    this.nameText = nameText;
    this.titleText = titleText;
    this.hotDegreeText = hotDegreeText;
    this.labelText = labelText;
    this.liveCountText = liveCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand so the returned root is the item itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_switch_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomSwitchPopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, which lets the code after the block name the view
    // that failed.
    missingId: {
      id = R.id.flBg;
      FrameLayout backgroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFrame == null) {
        break missingId;
      }

      id = R.id.sdBg;
      PPImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.selected;
      View selectedMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarker == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // R.id.tvTitle is also looked up by LiveRoomSwitchPopBinding, but each lookup is confined to
      // its own binding's root, so the two do not collide.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtHotDegree;
      TextView hotDegreeText = ViewBindings.findChildViewById(rootView, id);
      if (hotDegreeText == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtLiveCount;
      TextView liveCountText = ViewBindings.findChildViewById(rootView, id);
      if (liveCountText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast here throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LiveRoomSwitchPopItemBinding((ConstraintLayout) rootView, backgroundFrame,
          backgroundImage, selectedMarker, nameText, titleText, hotDegreeText, labelText,
          liveCountText);
    }
    // Example: if flBg through txtHotDegree are found but txtLabel is not, id holds R.id.txtLabel
    // and the message names that entry; txtLiveCount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
