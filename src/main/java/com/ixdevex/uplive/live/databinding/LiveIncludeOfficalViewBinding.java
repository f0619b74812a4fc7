/*
 * Gives typed access to the views of the live_include_offical_view layout, whose root is a
 * LinearLayout. The inflate methods create the layout and pass the root to bind. bind looks up
 * eight required descendants by id in a fixed order: one Button, four PPImageViews and three
 * TextViews. The first id missing ends the search with a NullPointerException naming it. The
 * constructor only stores what it is given.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveIncludeOfficalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button attentionButton;

  @NonNull
  public final PPImageView officalAttentionImage;

  @NonNull
  public final PPImageView officalAvatar;

  @NonNull
  public final TextView officalNum;

  @NonNull
  public final TextView officalTopName;

  @NonNull
  public final PPImageView officalTopAvatar;

  @NonNull
  public final TextView officialName;

  @NonNull
  public final PPImageView vipCover;

  /**
   * The constructor order differs from the field order. The four PPImageView parameters come one
   * after another, and so do the three TextView ones, so swapping two of the same type compiles
   * but binds the wrong view.
   */
  public LiveIncludeOfficalViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button attentionButton, @NonNull PPImageView officalAvatar,
      @NonNull PPImageView officalTopAvatar, @NonNull PPImageView officalAttentionImage,
      @NonNull PPImageView vipCover, @NonNull TextView officalNum, @NonNull TextView officalTopName,
      @NonNull TextView officialName) {
    this.rootView = rootView;
    this.attentionButton = attentionButton;
    this.officalAttentionImage = officalAttentionImage;
    this.officalAvatar = officalAvatar;
    this.officalNum = officalNum;
    this.officalTopName = officalTopName;
    this.officalTopAvatar = officalTopAvatar;
    this.officialName = officialName;
    this.vipCover = vipCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent, so it still gets layout params from it. It is
    // then added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_include_offical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIncludeOfficalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block, skipping the return, so the error path
    // below sees the id of the first lookup that failed.
    missingId: {
      id = R.id.btnOfficalAttention;
      // findChildViewById searches below rootView. A view with this id that is not a Button throws
      // ClassCastException on assignment.
      Button attentionButton = ViewBindings.findChildViewById(rootView, id);
      if (attentionButton == null) {
        break missingId;
      }

      id = R.id.sdOffcialAvatar;
      // The ids starting with sd feed the PPImageView fields: sdOffcialAvatar, sdOffcialTopAvatar,
      // sdOfficalAttention and sdVipCover, in that order.
      PPImageView officalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (officalAvatar == null) {
        break missingId;
      }

      id = R.id.sdOffcialTopAvatar;
      PPImageView officalTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (officalTopAvatar == null) {
        break missingId;
      }

      id = R.id.sdOfficalAttention;
      PPImageView officalAttentionImage = ViewBindings.findChildViewById(rootView, id);
      if (officalAttentionImage == null) {
        break missingId;
      }

      id = R.id.sdVipCover;
      PPImageView vipCover = ViewBindings.findChildViewById(rootView, id);
      if (vipCover == null) {
        break missingId;
      }

      id = R.id.tvOfficalNum;
      TextView officalNum = ViewBindings.findChildViewById(rootView, id);
      if (officalNum == null) {
        break missingId;
      }

      id = R.id.tvOfficalTopName;
      TextView officalTopName = ViewBindings.findChildViewById(rootView, id);
      if (officalTopName == null) {
        break missingId;
      }

      id = R.id.tvOfficialName;
      TextView officialName = ViewBindings.findChildViewById(rootView, id);
      if (officialName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is found only after all
      // eight lookups have succeeded.
      return new LiveIncludeOfficalViewBinding((LinearLayout) rootView, attentionButton,
          officalAvatar, officalTopAvatar, officalAttentionImage, vipCover, officalNum,
          officalTopName, officialName);
    }
    // For example, if tvOfficalTopName is absent, the six lookups before it succeed, id holds
    // R.id.tvOfficalTopName, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
