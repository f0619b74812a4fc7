/*
 * Binds select_country, a LinearLayout root with a TextView hint, a ListView and a SideBar.
 * inflate creates the views and passes the root to bind. bind fetches the three children by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.selectcountry.SideBar;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ListView list;

  /**
   * SideBar is imported from the app's selectcountry package, and bind assigns the view under
   * sideBar1 to this type.
   */
  @NonNull
  public final SideBar sideBar;

  public SelectCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ListView list, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.hint = hint;
    this.list = list;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and addView runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // list is looked up under listView1, and sideBar below under sideBar1.
      id = R.id.listView1;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sideBar1;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new SelectCountryBinding((LinearLayout) rootView, hint, list, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
