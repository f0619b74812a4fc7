/*
 * Binds the nearby list item layout, a FrameLayout root holding two image views, two user info
 * containers and several text views. Either inflate overload inflates the layout and passes its
 * root to bind, which looks up nine children by id in a fixed order and builds the holder only
 * when all are present. The first absent id ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemMainLiveListNearbyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PPImageView liveImage;

  @NonNull
  public final PPImageView liveImageBorder;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final LinearLayout userInfoInnerLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView payLiveRoomText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView gradientView;

  public ItemMainLiveListNearbyBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView liveImage, @NonNull PPImageView liveImageBorder,
      @NonNull RelativeLayout userInfoLayout, @NonNull LinearLayout userInfoInnerLayout,
      @NonNull TextView distanceText, @NonNull TextView labelText,
      @NonNull TextView payLiveRoomText, @NonNull TextView userNameText,
      @NonNull TextView gradientView) {
    this.rootView = rootView;
    this.liveImage = liveImage;
    this.liveImageBorder = liveImageBorder;
    this.userInfoLayout = userInfoLayout;
    this.userInfoInnerLayout = userInfoInnerLayout;
    this.distanceText = distanceText;
    this.labelText = labelText;
    this.payLiveRoomText = payLiveRoomText;
    this.userNameText = userNameText;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps bind working on the item root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_live_list_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListNearbyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it holds the id that failed; for example if
    // only txtLabel is missing, the five lookups before it succeed and the message names txtLabel.
    missingId: {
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

      id = R.id.layoutUserInfo;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // A separate id from layoutUserInfo above, bound to a LinearLayout distinct from the
      // RelativeLayout found there.
      id = R.id.layoutUserInfoLayout;
      LinearLayout userInfoInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInnerLayout == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtPayLiveRoom;
      TextView payLiveRoomText = ViewBindings.findChildViewById(rootView, id);
      if (payLiveRoomText == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      // The generic lookup is assigned to a TextView, so a view of another class at viewGradient
      // throws ClassCastException rather than breaking out.
      TextView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemMainLiveListNearbyBinding((FrameLayout) rootView, liveImage, liveImageBorder,
          userInfoLayout, userInfoInnerLayout, distanceText, labelText, payLiveRoomText,
          userNameText, gradientView);
    }
    // getResourceName yields the package:type/entry form, such as the app package followed by
    // :id/viewGradient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
