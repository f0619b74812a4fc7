/*
 * Binds the occident list item layout: a FrameLayout root with a plain image, the live image and
 * its border image, a bottom bar, a label area, count and user name text and a ViewStub at
 * viewStubCountry. inflate creates the layout and calls bind, which resolves nine children by id,
 * takes the root itself as contentLayout, and either returns the full holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveListOccidentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final PPImageView liveImage;

  @NonNull
  public final PPImageView liveImageBorder;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout labelParentLayout;

  /**
   * Refers to the root view, the same object as rootView.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final TextView liveUserNameText;

  /**
   * Held uninflated; inflating the stub swaps it out of the hierarchy, so later calls to bind on
   * this root fail at viewStubCountry.
   */
  @NonNull
  public final ViewStub countryStub;

  public ItemMainLiveListOccidentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image1,
      @NonNull PPImageView liveImage, @NonNull PPImageView liveImageBorder,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout labelParentLayout,
      @NonNull FrameLayout contentLayout, @NonNull TextView labelText,
      @NonNull TextView liveCountText, @NonNull TextView liveUserNameText,
      @NonNull ViewStub countryStub) {
    this.rootView = rootView;
    this.image1 = image1;
    this.liveImage = liveImage;
    this.liveImageBorder = liveImageBorder;
    this.bottomLayout = bottomLayout;
    this.labelParentLayout = labelParentLayout;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.liveCountText = liveCountText;
    this.liveUserNameText = liveUserNameText;
    this.countryStub = countryStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the item root as the value passed to bind; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_main_live_list_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListOccidentBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the lookup; a null result breaks out with id still naming
    // the failed view, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.ivImage1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.ivLiveImage;
      PPImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.ivLiveImageBorder;
      PPImageView liveImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (liveImageBorder == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutLabelParent;
      LinearLayout labelParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelParentLayout == null) {
        break missingId;
      }

      // The root doubles as contentLayout without a lookup, so this step never breaks out; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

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

      id = R.id.txtLiveUserName;
      TextView liveUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (liveUserNameText == null) {
        break missingId;
      }

      id = R.id.viewStubCountry;
      ViewStub countryStub = ViewBindings.findChildViewById(rootView, id);
      if (countryStub == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every constructor argument is non-null as the annotations
      // require.
      return new ItemMainLiveListOccidentBinding((FrameLayout) rootView, image1, liveImage,
          liveImageBorder, bottomLayout, labelParentLayout, contentLayout, labelText, liveCountText,
          liveUserNameText, countryStub);
    }
    // The resource name has package:type/entry form, such as the app package followed by
    // :id/ivImage1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
