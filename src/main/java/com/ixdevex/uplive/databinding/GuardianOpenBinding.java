/*
 * Holds typed references to the views of the guardian_open layout: a LinearLayout root, a toolbar
 * container, a Toolbar, and title and right-hand text views. inflate builds the layout and passes
 * its root to bind, which checks four child ids before it returns an instance. containerLayout is
 * not looked up by id: it is the root view itself, so rootView and containerLayout refer to one
 * object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class GuardianOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  public GuardianOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout toolBarLayout,
      @NonNull TextView toolbarTitleText, @NonNull TextView rightText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitleText = toolbarTitleText;
    this.rightText = rightText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guardian_open, parent, false);
    // Attaching by hand after inflating keeps the returned root as the layout's own LinearLayout,
    // which bind casts; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. It yields the same object as rootView.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // From here each lookup sets id first, so a break names the first of llToolBar,
      // toolbar_title, tv_right or upToolbar that is absent.
      id = R.id.llToolBar;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it cannot fail here because the same
      // cast already succeeded above.
      return new GuardianOpenBinding((LinearLayout) rootView, containerLayout, toolBarLayout,
          toolbarTitleText, rightText, toolbar);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
