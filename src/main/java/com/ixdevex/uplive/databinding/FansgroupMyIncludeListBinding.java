/*
 * Binds the fansgroup_my_include_list layout, whose RelativeLayout root must contain one
 * RecyclerView with the ID recyclerCommon. Both inflate overloads and bind give the same two-field
 * binding.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FansgroupMyIncludeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommon;

  public FansgroupMyIncludeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerCommon) {
    this.rootView = rootView;
    this.recyclerCommon = recyclerCommon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMyIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMyIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the RelativeLayout root itself. Attaching
    // by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fansgroup_my_include_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMyIncludeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, this is the only ID the error path can ever report.
      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException even when the
      // RecyclerView was found.
      return new FansgroupMyIncludeListBinding((RelativeLayout) rootView, recyclerCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
