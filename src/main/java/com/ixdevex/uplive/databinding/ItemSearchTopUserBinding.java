/*
 * Binds the item_search_top_user view tree: a LinearLayout root, two PPImageView children and two
 * TextView children. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id in field order and returns a binding only when all four exist. Otherwise it throws
 * with the first missing id's resource name.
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

public final class ItemSearchTopUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView ivPhotoLiveFlag;

  @NonNull
  public final PPImageView ivUserAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvUserName;

  /**
   * Performs no checks; bind is where the existence of each child is verified before this is
   * called.
   */
  public ItemSearchTopUserBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView ivPhotoLiveFlag, @NonNull PPImageView ivUserAvatar,
      @NonNull TextView tvFollow, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPhotoLiveFlag = ivPhotoLiveFlag;
    this.ivUserAvatar = ivUserAvatar;
    this.tvFollow = tvFollow;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same result as attaching in the
    // inflater, while still letting bind run on the root itself. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.ivPhotoLiveFlag;
      PPImageView ivPhotoLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoLiveFlag == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      PPImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast here is where any other root type fails.
      return new ItemSearchTopUserBinding((LinearLayout) rootView, ivPhotoLiveFlag, ivUserAvatar,
          tvFollow, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
