/*
 * Wraps the live_top_v layout, a LinearLayout root holding a single PPImageView. The inflate
 * methods create the tree and call bind. bind checks that the one child exists and throws a
 * NullPointerException naming its id if not. Because only one child is bound, the layout may hold
 * other views that this class never exposes.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveTopVBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView officialAuthIcon;

  public LiveTopVBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView officialAuthIcon) {
    this.rootView = rootView;
    this.officialAuthIcon = officialAuthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_top_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopVBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivOfficialAuth;
      // The lookup is typed by the assignment target, so a view with this id that is not a
      // PPImageView fails with ClassCastException, not the missing-view error.
      PPImageView officialAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialAuthIcon == null) {
        break missingId;
      }

      return new LiveTopVBinding((LinearLayout) rootView, officialAuthIcon);
    }
    // The id names the single child, the only one that can reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
