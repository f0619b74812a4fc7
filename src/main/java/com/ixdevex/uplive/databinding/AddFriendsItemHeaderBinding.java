/*
 * Wraps the add friends header item layout, a ConstraintLayout root with a single header text
 * view. The two inflate methods build the view and pass it to bind. bind looks up tvHeader and
 * builds the binding only if that lookup succeeds; otherwise it throws NullPointerException naming
 * the missing id.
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

import com.ixdevex.uplive.R;

public final class AddFriendsItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  public AddFriendsItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes on the XML root are not turned into layout
    // parameters. This matters if the item is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the attachToParent branch so that inflate always returns the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.add_friends_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new AddFriendsItemHeaderBinding((ConstraintLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
