/*
 * Wraps the two badge images of the occ admin layout, whose content is inflated into an existing
 * container. The container itself serves as the binding's root, so inflate must receive a non-null
 * parent and then binds that parent. bind can also wrap any view that already holds both ids, and
 * it fails fast with NullPointerException when either is absent.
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
 * {@link ViewBinding} for {@code live_msg_include_admin_occ.xml}.
 */
public final class LiveMsgIncludeAdminOccBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PPImageView sdAdamin;

  @NonNull
  public final PPImageView sdOfficialAuth;

  public LiveMsgIncludeAdminOccBinding(@NonNull View rootView, @NonNull PPImageView sdAdamin,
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
  public static LiveMsgIncludeAdminOccBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // After this call the layout's views are children of parent. Calling inflate twice on one
    // parent adds a second copy.
    inflater.inflate(R.layout.live_msg_include_admin_occ, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveMsgIncludeAdminOccBinding bind(@NonNull View rootView) {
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

      // No cast is made here, unlike bindings with their own root, because the root is whatever
      // container was supplied.
      return new LiveMsgIncludeAdminOccBinding(rootView, sdAdamin, sdOfficialAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
