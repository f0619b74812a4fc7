/*
 * Binds the multi-live start item layout, whose single required child is the count text; inflate
 * creates the layout and passes its root to bind, which returns the holder or throws a
 * NullPointerException naming txtCount when that view is absent.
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

public final class ItemMainLiveListMultiliveStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countText;

  public ItemMainLiveListMultiliveStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.item_main_live_list_multilive_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveListMultiliveStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException even though
      // txtCount was found.
      return new ItemMainLiveListMultiliveStartBinding((ConstraintLayout) rootView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
