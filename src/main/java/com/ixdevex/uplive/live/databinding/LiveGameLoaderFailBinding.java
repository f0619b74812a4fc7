/*
 * Binds the live_game_loader_fail layout, a LinearLayout root holding a close image, a reload text
 * and a message text, to final typed fields. inflate builds the tree and passes its root to bind,
 * which finds the three children by id and returns the binding, or throws naming the first one
 * missing.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveGameLoaderFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the three children without checking them; bind is the path that verifies each exists
   * under the root.
   */
  public LiveGameLoaderFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView reloadButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reloadButton = reloadButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGameLoaderFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGameLoaderFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params and
    // returns the root, not the parent.
    View root = inflater.inflate(R.layout.live_game_loader_fail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGameLoaderFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is closeBtn, reloadBtn, tvMessage; with reloadBtn and tvMessage both absent, the
    // error names reloadBtn.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // R.id.tvMessage is one resource id that any layout may reuse; the search is confined to
      // this root's descendants, so only this layout's view can match.
      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // children were found.
      return new LiveGameLoaderFailBinding((LinearLayout) rootView, closeButton, reloadButton,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
