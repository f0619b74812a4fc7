/*
 * Holds typed references to the item_focus_recommend_user layout: a LinearLayout root, an
 * attention button that is itself a LinearLayout, a photo, a live-flag image and two text views. A
 * binding comes from inflate or from bind. bind resolves the five children in declaration order,
 * so a successful return means every field is non-null. The first absent id aborts with a
 * NullPointerException that names it.
 */
package com.ixdevex.uplive.databinding;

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
import com.ixdevex.uplive.R;

public final class ItemFocusRecommendUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class. The btnAttention view must be a LinearLayout
   * or a subclass, because the generic lookup result is cast on assignment and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout attentionButton;

  @NonNull
  public final PPImageView photo;

  @NonNull
  public final PPImageView photoLiveFlag;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView userName;

  public ItemFocusRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attentionButton, @NonNull PPImageView photo,
      @NonNull PPImageView photoLiveFlag, @NonNull TextView focusText,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.photo = photo;
    this.photoLiveFlag = photoLiveFlag;
    this.focusText = focusText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree and returns a new binding around it; nothing is shared
    // between calls.
    View root = inflater.inflate(R.layout.item_focus_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusRecommendUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btnAttention;
      LinearLayout attentionButton = ViewBindings.findChildViewById(rootView, id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.ivPhotoLiveFlag;
      PPImageView photoLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (photoLiveFlag == null) {
        break missingId;
      }

      id = R.id.txtFocus;
      TextView focusText = ViewBindings.findChildViewById(rootView, id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root cast still needs a LinearLayout root.
      return new ItemFocusRecommendUserBinding((LinearLayout) rootView, attentionButton, photo,
          photoLiveFlag, focusText, userName);
    }
    // For example, if ivPhoto and txtFocus are both absent, id was last set to ivPhoto before the
    // break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
