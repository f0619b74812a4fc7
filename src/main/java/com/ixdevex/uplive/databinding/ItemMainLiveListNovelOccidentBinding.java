/*
 * Binds the novel occident list item layout, whose FrameLayout root holds a plain image, the live
 * image, a bottom bar, a label area, count and user name text and a ViewStub at viewStubCountry.
 * inflate produces the layout and passes the root to bind, which resolves eight children by id in
 * order and reuses the root itself as contentLayout. Any missing child aborts with a
 * NullPointerException carrying that child's resource name.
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

public final class ItemMainLiveListNovelOccidentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final PPImageView liveImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout labelParentLayout;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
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
   * Left uninflated by bind; inflating it replaces the stub in the view hierarchy.
   */
  @NonNull
  public final ViewStub countryStub;

  public ItemMainLiveListNovelOccidentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image1, @NonNull PPImageView liveImage,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout labelParentLayout,
      @NonNull FrameLayout contentLayout, @NonNull TextView labelText,
      @NonNull TextView liveCountText, @NonNull TextView liveUserNameText,
      @NonNull ViewStub countryStub) {
    this.rootView = rootView;
    this.image1 = image1;
    this.liveImage = liveImage;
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
  public static ItemMainLiveListNovelOccidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListNovelOccidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding later lets bind see the item root; parent must not be
    // null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_list_novel_occident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListNovelOccidentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so a break reports the first missing view; if
    // layoutBottomView is absent, the message names it and no later ids are tried.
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

      // No lookup and no null check here: the root itself serves as contentLayout, so this step
      // cannot break out, though the cast fails for a non-FrameLayout root.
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
      // If the stub was already inflated on this root, it is gone from the hierarchy and binding
      // fails at this id.
      ViewStub countryStub = ViewBindings.findChildViewById(rootView, id);
      if (countryStub == null) {
        break missingId;
      }

      return new ItemMainLiveListNovelOccidentBinding((FrameLayout) rootView, image1, liveImage,
          bottomLayout, labelParentLayout, contentLayout, labelText, liveCountText,
          liveUserNameText, countryStub);
    }
    // Maps the integer id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
