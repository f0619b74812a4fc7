/*
 * Binds item_signin_title_view: a LinearLayout root holding a RelativeLayout title container, an
 * icon and a title text. inflate creates the tree, and bind looks up the three children in a fixed
 * order, stopping at the first one that is absent. The ids layoutTitleView and textTitle also
 * appear in the content-view binding, where the container is a LinearLayoutCompat. Each binding
 * searches only under its own root, so the same id resolves independently in each layout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemSigninTitleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitleView;

  @NonNull
  public final ImageView signInActiveIcon;

  @NonNull
  public final TextView textTitle;

  public ItemSigninTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTitleView, @NonNull ImageView signInActiveIcon,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutTitleView = layoutTitleView;
    this.signInActiveIcon = signInActiveIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_signin_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutTitleView;
      // Declared as RelativeLayout here, so the view under this id in this layout must be a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.signInActiveIcon;
      ImageView signInActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInActiveIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // after every lookup has succeeded.
      return new ItemSigninTitleViewBinding((LinearLayout) rootView, layoutTitleView,
          signInActiveIcon, textTitle);
    }
    // id names the child that failed. For example, it is signInActiveIcon when the title container
    // exists but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
