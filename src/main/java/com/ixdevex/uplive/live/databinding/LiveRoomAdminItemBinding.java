/*
 * Binds an admin list item layout: a RelativeLayout root with a Button, a PPImageView and a
 * TextView. Callers inflate it through one of the inflate overloads or bind an existing view. bind
 * resolves the three children in declaration order and builds the binding only when all three
 * exist.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveRoomAdminItemBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout's top element has to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final PPImageView sdAdmin;

  @NonNull
  public final TextView tvName;

  public LiveRoomAdminItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemove,
      @NonNull PPImageView sdAdmin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.sdAdmin = sdAdmin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params but returns the item
    // root. Attaching only happens when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_admin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAdminItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order btnRemove, sdAdmin, tvName. The first one that is absent ends the
    // block, so a layout lacking both sdAdmin and tvName reports only sdAdmin.
    missingId: {
      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.sdAdmin;
      PPImageView sdAdmin = ViewBindings.findChildViewById(rootView, id);
      if (sdAdmin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child reference passed here was checked for null just above.
      return new LiveRoomAdminItemBinding((RelativeLayout) rootView, btnRemove, sdAdmin, tvName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
