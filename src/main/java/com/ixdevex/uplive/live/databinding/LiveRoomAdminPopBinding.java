/*
 * Binds the room admin popup layout: a LinearLayout root holding an empty-state LinearLayout and a
 * ListView. Both inflate overloads feed bind, which looks up the two child views and throws naming
 * the first one it cannot find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveRoomAdminPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind assigns both from its argument.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ListView lvAdmins;

  public LiveRoomAdminPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull ListView lvAdmins) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.lvAdmins = lvAdmins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAdminPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAdminPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.live_room_admin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAdminPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it needs no null check. A root that
      // is not a LinearLayout throws ClassCastException here, before any id is tried.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llEmpty;
      // The first lookup that can fail, and id is already set, so the exception code below always
      // has an id to name.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lvAdmins;
      ListView lvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (lvAdmins == null) {
        break missingId;
      }

      // rootView and llContent receive the same object.
      return new LiveRoomAdminPopBinding((LinearLayout) rootView, llContent, llEmpty, lvAdmins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
