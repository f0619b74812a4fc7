/*
 * Binds the live_webview_dialog layout, a RelativeLayout root, to its single required LinearLayout
 * child. inflate builds the hierarchy and passes its root to bind. bind either returns a binding
 * or throws with the missing child's resource name.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveWebviewDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWebviewContainer;

  public LiveWebviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llWebviewContainer) {
    this.rootView = rootView;
    this.llWebviewContainer = llWebviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. If attachToParent is true, parent must be non-null,
    // because the root is added to it here.
    View root = inflater.inflate(R.layout.live_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWebviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break can only mean llWebviewContainer is absent, and id
    // already names it.
    missingId: {
      id = R.id.llWebviewContainer;
      LinearLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LiveWebviewDialogBinding((RelativeLayout) rootView, llWebviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
