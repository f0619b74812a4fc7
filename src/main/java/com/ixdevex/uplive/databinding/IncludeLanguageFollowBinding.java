/*
 * Binds the include_language_follow layout: a LinearLayout root holding an UpRecyclerView. inflate
 * builds the tree and calls bind, which finds the list by id and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;

public final class IncludeLanguageFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpRecyclerView recyclerCommon;

  public IncludeLanguageFollowBinding(@NonNull LinearLayout rootView,
      @NonNull UpRecyclerView recyclerCommon) {
    this.rootView = rootView;
    this.recyclerCommon = recyclerCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLanguageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLanguageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.include_language_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLanguageFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerCommon;
      // A view with this id but not an UpRecyclerView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      UpRecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeLanguageFollowBinding((LinearLayout) rootView, recyclerCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
