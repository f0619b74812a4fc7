/*
 * Binds the admin and official auth images of a layout that is inflated directly into the caller's
 * container. inflate fills parent and then binds parent, so getRoot hands back the caller's own
 * container. The lookups run in a fixed order, sdAdamin first, so sdAdamin's id is the one
 * reported when both images are absent.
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
 * {@link ViewBinding} for {@code live_msg_include_admin_new.xml}.
 */
public final class LiveMsgIncludeAdminNewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PPImageView sdAdamin;

  @NonNull
  public final PPImageView sdOfficialAuth;

  public LiveMsgIncludeAdminNewBinding(@NonNull View rootView, @NonNull PPImageView sdAdamin,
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
  public static LiveMsgIncludeAdminNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // No attachToRoot flag is passed, so with a non-null parent the inflated content is added to
    // parent before bind searches it.
    inflater.inflate(R.layout.live_msg_include_admin_new, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveMsgIncludeAdminNewBinding bind(@NonNull View rootView) {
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

      // rootView is stored as given without a cast, so any View type works as long as both ids
      // resolve below it.
      return new LiveMsgIncludeAdminNewBinding(rootView, sdAdamin, sdOfficialAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
