/*
 * Binds one group_shutup_list_item row: a cancel text view, a PPImageView found under sdAvatar,
 * and a name text view. inflate creates the tree from the layout and defers to bind, which can
 * also wrap a root inflated elsewhere. Each child that is found is stored in a final field, and
 * getRoot returns the same root object that was passed to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class GroupShutupListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Looked up under sdAvatar. findChildViewById returns its result through an unchecked generic
   * cast, so if the layout's view class differs from PPImageView the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final TextView nameText;

  public GroupShutupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull PPImageView avatar, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupShutupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupShutupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; attaching happens afterwards and only
    // when asked.
    View root = inflater.inflate(R.layout.group_shutup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupShutupListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Checks run btnCancelShutup, then sdAvatar, then tvName. If the first two exist and tvName is
    // absent, the exception names tvName's resource.
    missingId: {
      id = R.id.btnCancelShutup;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new GroupShutupListItemBinding((ConstraintLayout) rootView, cancelButton, avatar,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
