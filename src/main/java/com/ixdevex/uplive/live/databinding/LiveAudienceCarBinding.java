/*
 * Binds the single RecyclerView of the live_audience_car layout, together with its LinearLayout
 * root, to final fields. inflate builds the layout and calls bind, which finds rvCars by id and
 * either returns the binding or throws, naming the missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudienceCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only finds this view. Nothing in this class sets anything on it.
   */
  @NonNull
  public final RecyclerView rvCars;

  public LiveAudienceCarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCars) {
    this.rootView = rootView;
    this.rvCars = rvCars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAudienceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAudienceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_audience_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAudienceCarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rvCars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      return new LiveAudienceCarBinding((LinearLayout) rootView, rvCars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
