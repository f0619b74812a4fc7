/*
 * Binds the dialog_live_avatar_lianmai_guide_item layout, a FrameLayout holding an image view and
 * three text views, to final fields. Both inflate methods end in bind, which looks up the four
 * children in a fixed order. The first child it cannot find ends the lookup with an exception, so
 * every field of a returned binding is set.
 */
package com.ixdevex.uplive.live.databinding;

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
import com.ixdevex.uplive.live.R;

public final class DialogLiveAvatarLianmaiGuideItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under avatarLianMaiGuideContentSd and kept as the PPImageView type that the lookup is
   * assigned to.
   */
  @NonNull
  public final PPImageView contentImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  public DialogLiveAvatarLianmaiGuideItemBinding(@NonNull FrameLayout rootView,
      @NonNull PPImageView contentImage, @NonNull TextView descText,
      @NonNull TextView nextButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.descText = descText;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not attach the root; the addView below does that
    // when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_avatar_lianmai_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAvatarLianmaiGuideItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // A break jumps past the return to the throw below, carrying in id the last id tried. With
    // contentImage and descText found but avatarLianMaiGuideNextBtn missing, the error names that
    // id and avatarLianMaiGuideTitleTv is never checked.
    missingId: {
      id = R.id.avatarLianMaiGuideContentSd;
      PPImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.avatarLianMaiGuideDescTv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.avatarLianMaiGuideNextBtn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.avatarLianMaiGuideTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new DialogLiveAvatarLianmaiGuideItemBinding((FrameLayout) rootView, contentImage,
          descText, nextButton, titleText);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
