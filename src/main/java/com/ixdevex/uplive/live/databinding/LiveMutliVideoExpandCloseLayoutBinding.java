/*
 * Binds the live_mutli_video_expand_close_layout layout. It holds a LinearLayout root with a
 * LinearLayoutCompat, a PPImageView and a TextView beneath it, each exposed as a typed final
 * field. Inflation always goes through bind, which checks the three ids in order. It returns the
 * binding only when all three are found and otherwise throws NullPointerException with the first
 * missing resource name. getRoot returns the LinearLayout root, which is what a caller attaches or
 * sets as content.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveMutliVideoExpandCloseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat expandedCloseLayout;

  @NonNull
  public final PPImageView sdExpandedCloseStatus;

  @NonNull
  public final TextView tvExpandedCloseStatus;

  public LiveMutliVideoExpandCloseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat expandedCloseLayout,
      @NonNull PPImageView sdExpandedCloseStatus, @NonNull TextView tvExpandedCloseStatus) {
    this.rootView = rootView;
    this.expandedCloseLayout = expandedCloseLayout;
    this.sdExpandedCloseStatus = sdExpandedCloseStatus;
    this.tvExpandedCloseStatus = tvExpandedCloseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMutliVideoExpandCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMutliVideoExpandCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated LinearLayout. bind relies on that,
    // because it casts the root and searches beneath it.
    View root = inflater.inflate(R.layout.live_mutli_video_expand_close_layout, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMutliVideoExpandCloseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order expandedCloseLayout, sdExpandedCloseStatus, tvExpandedCloseStatus.
    // Because id is updated before each lookup, the break leaves it on the failing one.
    missingId: {
      id = R.id.expandedCloseLayout;
      LinearLayoutCompat expandedCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedCloseLayout == null) {
        break missingId;
      }

      id = R.id.sdExpandedCloseStatus;
      PPImageView sdExpandedCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (sdExpandedCloseStatus == null) {
        break missingId;
      }

      id = R.id.tvExpandedCloseStatus;
      TextView tvExpandedCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandedCloseStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new LiveMutliVideoExpandCloseLayoutBinding((LinearLayout) rootView,
          expandedCloseLayout, sdExpandedCloseStatus, tvExpandedCloseStatus);
    }
    // For example, a missing tvExpandedCloseStatus gives "Missing required view with ID:
    // <package>:id/tvExpandedCloseStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
