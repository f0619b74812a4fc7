/*
 * Exposes the five avatar image views of the regular avatar layout through typed fields. The
 * layout is inflated directly into a caller's parent, and that same parent is then passed to bind
 * and kept as the root. bind resolves ivAvatar1 to ivAvatar5 in sequence and stops with an
 * exception at the first absent one, so every returned binding has all five views.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSocialLiveListAvatarBinding implements ViewBinding {
  /**
   * Whatever view bind was given; when created through inflate this is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PPImageView avatar1;

  @NonNull
  public final PPImageView avatar2;

  @NonNull
  public final PPImageView avatar3;

  @NonNull
  public final PPImageView avatar4;

  @NonNull
  public final PPImageView avatar5;

  public ItemSocialLiveListAvatarBinding(@NonNull View rootView, @NonNull PPImageView avatar1,
      @NonNull PPImageView avatar2, @NonNull PPImageView avatar3, @NonNull PPImageView avatar4,
      @NonNull PPImageView avatar5) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails early with an
    // exception that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, which is why bind receives parent rather than
    // the inflater's result.
    inflater.inflate(R.layout.item_social_live_list_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSocialLiveListAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar1;
      PPImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      PPImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      PPImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      PPImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar5;
      PPImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      return new ItemSocialLiveListAvatarBinding(rootView, avatar1, avatar2, avatar3, avatar4,
          avatar5);
    }
    // The message holds the full resource name of the first ID that failed; for example, a missing
    // ivAvatar3 is reported even when ivAvatar5 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
