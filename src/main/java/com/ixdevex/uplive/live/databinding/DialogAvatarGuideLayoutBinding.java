/*
 * Binds the dialog_avatar_guide_layout layout: a LinearLayout root with a close ImageView, a
 * TextView, a FocusTextView title and a VideoView. inflate produces the root and delegates to
 * bind, which resolves the four children in order. bind returns a binding only when every child
 * exists; otherwise it throws an exception naming the first absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class DialogAvatarGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvGoToDress;

  /**
   * Typed as FocusTextView, so the view under tvTitle in the layout must be that class or a
   * subclass for the generic lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final FocusTextView tvTitle;

  @NonNull
  public final VideoView videoView;

  public DialogAvatarGuideLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView tvGoToDress, @NonNull FocusTextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.tvGoToDress = tvGoToDress;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView attaches the root when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_avatar_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The field tvGoToDress is filled from the id tvGoToDressUp, so searching the layout for the
      // field name will not find the view.
      id = R.id.tvGoToDressUp;
      TextView tvGoToDress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FocusTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new DialogAvatarGuideLayoutBinding((LinearLayout) rootView, close, tvGoToDress, tvTitle,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
