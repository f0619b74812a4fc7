/*
 * Binds the rank entry's background ImageView and PPImageView avatar to fields. bind looks up ivBG
 * and then sdAvatar by id, and throws NullPointerException naming the first one missing. inflate
 * builds the layout unattached, adds it to the parent when asked, and then binds it.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * Holds the views of pk_rank_item: the rank background and the avatar of one multi-PK fight rank entry.
 */
public final class PkRankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final PPImageView sdAvatar;

  private PkRankItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBG, @NonNull PPImageView sdAvatar) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.sdAvatar = sdAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRankItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the throw below names the view that was not found.
    missingId: {
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be a FrameLayout.
      return new PkRankItemBinding((FrameLayout) rootView, ivBG, sdAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
