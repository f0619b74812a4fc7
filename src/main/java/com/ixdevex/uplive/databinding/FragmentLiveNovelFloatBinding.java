/*
 * Binds the fragment_live_novel_float layout without giving it its own root: inflateInto adds the
 * layout's views straight into a caller-supplied parent and then binds that parent. The binding's
 * root is therefore the parent itself. Its four child views are looked up beneath it in a fixed
 * order, and the first missing id is reported in the thrown exception.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class FragmentLiveNovelFloatBinding implements ViewBinding {
  /**
   * Holds the parent handed to inflateInto, or whatever view was passed to bind, rather than a
   * view from the layout itself; it is typed as plain View and never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView guestLoginDecor;

  @NonNull
  public final ImageView backTopIcon;

  @NonNull
  public final ConstraintLayout guestLayout;

  @NonNull
  public final TextView loginText;

  public FragmentLiveNovelFloatBinding(@NonNull View rootView, @NonNull ImageView guestLoginDecor,
      @NonNull ImageView backTopIcon, @NonNull ConstraintLayout guestLayout,
      @NonNull TextView loginText) {
    this.rootView = rootView;
    this.guestLoginDecor = guestLoginDecor;
    this.backTopIcon = backTopIcon;
    this.guestLayout = guestLayout;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNovelFloatBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent, where the lookups in bind find them.
    inflater.inflate(R.layout.fragment_live_novel_float, parent);
    // Binding parent rather than a separate inflated view keeps rootView equal to the container
    // the views were added to.
    return bind(parent);
  }

  @NonNull
  public static FragmentLiveNovelFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Field names here differ from the layout ids; each field receives the view found under the
      // id looked up just before it.
      id = R.id.guestLoginDec;
      ImageView guestLoginDecor = ViewBindings.findChildViewById(rootView, id);
      if (guestLoginDecor == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView backTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (backTopIcon == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      ConstraintLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      return new FragmentLiveNovelFloatBinding(rootView, guestLoginDecor, backTopIcon, guestLayout,
          loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
