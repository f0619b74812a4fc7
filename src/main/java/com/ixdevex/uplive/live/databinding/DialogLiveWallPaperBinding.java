/*
 * Binds the dialog_live_wall_paper layout, a LinearLayout holding a text view and a RecyclerView,
 * to final fields. Both inflate methods inflate the layout and end in bind. bind requires both
 * children, so a returned binding never holds null.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class DialogLiveWallPaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyOrUseButton;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogLiveWallPaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyOrUseButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buyOrUseButton = buyOrUseButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; the addView below attaches it when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWallPaperBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing; if
    // buyOrUseBtn is absent, mRecyclerView is not looked up.
    missingId: {
      id = R.id.buyOrUseBtn;
      TextView buyOrUseButton = ViewBindings.findChildViewById(rootView, id);
      if (buyOrUseButton == null) {
        break missingId;
      }

      // The field recyclerView is looked up under the id mRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast throws if the root is not a LinearLayout.
      return new DialogLiveWallPaperBinding((LinearLayout) rootView, buyOrUseButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
