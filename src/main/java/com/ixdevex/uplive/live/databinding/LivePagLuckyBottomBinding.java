/*
 * Binds the live_pag_lucky_bottom layout, which is inflated straight into a caller-supplied parent
 * rather than under its own root. The parent therefore becomes rootView, and btnStart is looked up
 * among the parent's descendants. There is no parentless inflate, and bind does no cast, so any
 * View can serve as the root.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class LivePagLuckyBottomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnStart;

  public LivePagLuckyBottomBinding(@NonNull View rootView, @NonNull TextView btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, and a null parent throws NullPointerException with message "parent"
    // before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated views to the parent.
    // Calling this twice on the same parent adds a second set of children.
    inflater.inflate(R.layout.live_pag_lucky_bottom, parent);
    // The parent, not an inflated view, is bound, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LivePagLuckyBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      return new LivePagLuckyBottomBinding(rootView, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
