/*
 * Binds the avatar_show_default_loading_view layout, a LinearLayout root holding a back icon, an
 * avatar image, a ProgressBar, two text views and a FrameLayout. inflate builds the tree and calls
 * bind, which resolves the six children by ID in declaration order. The first lookup that returns
 * null ends the search, and its resource name is put into a NullPointerException. A returned
 * binding therefore has every field set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class AvatarShowDefaultLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView progressText;

  public AvatarShowDefaultLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull PPImageView avatar, @NonNull ProgressBar progressBar,
      @NonNull TextView description, @NonNull FrameLayout loadingLayout,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.progressText = progressText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarShowDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarShowDefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_show_default_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarShowDefaultLoadingViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, id names the view that was missing. For
    // instance, a layout lacking loadingDesc passes back, defaultAvatar and loadAvatarProgress,
    // then leaves with id set to loadingDesc.
    int id;
    missingId: {
      // Lookups search the root's children and their descendants, not the root itself.
      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.defaultAvatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.loadAvatarProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loadingDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tvLoadAvatarProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout, which throws ClassCastException
      // for another root type.
      return new AvatarShowDefaultLoadingViewBinding((LinearLayout) rootView, backIcon, avatar,
          progressBar, description, loadingLayout, progressText);
    }
    // getResourceName converts the numeric ID into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
