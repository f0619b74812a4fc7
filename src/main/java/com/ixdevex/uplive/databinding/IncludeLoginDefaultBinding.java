/*
 * Binds the include_login_default layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up eight required child views by id in a fixed order.
 * It then either wraps them with the root in a new instance or throws, naming the first id it
 * could not find. The instance holds only these public final view references and no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class IncludeLoginDefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatCheckBox checkLoginIntroduction;

  @NonNull
  public final ImageView ivLogoDef;

  /**
   * Holds the same object as root, because bind fills it by casting rootView rather than by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout iivLogoDefault;

  @NonNull
  public final LinearLayout layoutLoginIntroduction;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final TextView txtLoginIntroduction;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtMore;

  /**
   * Stores the views as given, without checking them. Only bind guarantees that each one was
   * actually found in the tree.
   */
  public IncludeLoginDefaultBinding(@NonNull RelativeLayout root, @NonNull Button button2,
      @NonNull AppCompatCheckBox checkLoginIntroduction, @NonNull ImageView ivLogoDef,
      @NonNull RelativeLayout iivLogoDefault, @NonNull LinearLayout layoutLoginIntroduction,
      @NonNull FrameLayout layoutMore, @NonNull TextView txtLoginIntroduction,
      @NonNull TextView txtLogo, @NonNull TextView txtMore) {
    this.root = root;
    this.button2 = button2;
    this.checkLoginIntroduction = checkLoginIntroduction;
    this.ivLogoDef = ivLogoDef;
    this.iivLogoDefault = iivLogoDefault;
    this.layoutLoginIntroduction = layoutLoginIntroduction;
    this.layoutMore = layoutMore;
    this.txtLoginIntroduction = txtLoginIntroduction;
    this.txtLogo = txtLogo;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrowed return type lets callers use the RelativeLayout without casting the ViewBinding
    // result.
    return root;
  }

  @NonNull
  public static IncludeLoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; parent only supplies layout params
    // here. Attaching by hand below keeps root as the inflated view itself, because inflate
    // returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.include_login_default, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginDefaultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break, id is the first view that was not
      // found; lookups after it are never run.
      id = R.id.button2;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has this id.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.checkLoginIntroduction;
      AppCompatCheckBox checkLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (checkLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.ivLogoDef;
      ImageView ivLogoDef = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoDef == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used. This cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout iivLogoDefault = (RelativeLayout) rootView;

      id = R.id.layoutLoginIntroduction;
      LinearLayout layoutLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.txtLoginIntroduction;
      TextView txtLoginIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginIntroduction == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; any break skips this return and falls through
      // to the throw.
      return new IncludeLoginDefaultBinding((RelativeLayout) rootView, button2,
          checkLoginIntroduction, ivLogoDef, iivLogoDefault, layoutLoginIntroduction, layoutMore,
          txtLoginIntroduction, txtLogo, txtMore);
    }
    // getResourceName gives the full name, for example "com.ixdevex.uplive:id/button2" when
    // button2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
