/*
 * Binds the two admin badge images of a layout that is inflated straight into a caller-supplied
 * container. inflate adds the layout's content to parent and then calls bind on parent itself. As
 * a result, rootView and getRoot return that container, not a view created from the layout. bind
 * throws NullPointerException naming the first badge id it cannot find below the given view.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@code live_msg_include_admin.xml}.
 */
public final class LiveMsgIncludeAdminBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PPImageView sdAdamin;

  @NonNull
  public final PPImageView sdOfficialAuth;

  public LiveMsgIncludeAdminBinding(@NonNull View rootView, @NonNull PPImageView sdAdamin,
      @NonNull PPImageView sdOfficialAuth) {
    this.rootView = rootView;
    this.sdAdamin = sdAdamin;
    this.sdOfficialAuth = sdOfficialAuth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgIncludeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because this binding has no root of its own; the container is what gets
    // searched and returned.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views end up under parent,
    // where bind then finds them.
    inflater.inflate(R.layout.live_msg_include_admin, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveMsgIncludeAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.sdAdamin;
      PPImageView sdAdamin = ViewBindings.findChildViewById(rootView, id);
      if (sdAdamin == null) {
        break missingId;
      }

      id = R.id.sdOfficialAuth;
      PPImageView sdOfficialAuth = ViewBindings.findChildViewById(rootView, id);
      if (sdOfficialAuth == null) {
        break missingId;
      }

      return new LiveMsgIncludeAdminBinding(rootView, sdAdamin, sdOfficialAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
