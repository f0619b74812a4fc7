/*
 * Wraps the dialog_room_change_loading layout, a CardView root holding three required children, as
 * typed final fields. inflate creates the view tree and passes the root to bind. bind finds each
 * child by id. It builds the object only if all three exist, and otherwise throws naming the
 * absent one.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class DialogRoomChangeLoadingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final ImageView loadingClose;

  @NonNull
  public final PPImageView loadingIcon;

  /**
   * The three children are stored as given. bind supplies them only after confirming none is null.
   */
  public DialogRoomChangeLoadingBinding(@NonNull CardView rootView, @NonNull TextView hintTitle,
      @NonNull ImageView loadingClose, @NonNull PPImageView loadingIcon) {
    this.rootView = rootView;
    this.hintTitle = hintTitle;
    this.loadingClose = loadingClose;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomChangeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomChangeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, parent is used
    // through addView and must be non-null.
    View root = inflater.inflate(R.layout.dialog_room_change_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomChangeLoadingBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view is reported by its resource name.
    int id;
    // Checks run hintTitle, loadingClose, then loadingIcon, and stop at the first null with id
    // still on it. For example, a layout missing only loadingIcon reports id/loadingIcon.
    missingId: {
      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.loadingClose;
      ImageView loadingClose = ViewBindings.findChildViewById(rootView, id);
      if (loadingClose == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      PPImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new DialogRoomChangeLoadingBinding((CardView) rootView, hintTitle, loadingClose,
          loadingIcon);
    }
    // Reached only through a break, and it names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
