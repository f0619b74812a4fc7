/*
 * Binds live_top_label_detail_fragment, a FrameLayout root with one required child FrameLayout,
 * labelDetailContainer. Both inflate overloads end in bind, which must find that child by id or
 * throw a NullPointerException naming the id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveTopLabelDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a separate FrameLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout labelDetailContainer;

  public LiveTopLabelDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout labelDetailContainer) {
    this.rootView = rootView;
    this.labelDetailContainer = labelDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopLabelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopLabelDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root rather than parent, while parent
    // still supplies layout params. Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.live_top_label_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopLabelDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labelDetailContainer;
      FrameLayout labelDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailContainer == null) {
        break missingId;
      }

      // Here the root is cast only after the lookup, so a missing container is reported before a
      // wrong root type would raise ClassCastException.
      return new LiveTopLabelDetailFragmentBinding((FrameLayout) rootView, labelDetailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
