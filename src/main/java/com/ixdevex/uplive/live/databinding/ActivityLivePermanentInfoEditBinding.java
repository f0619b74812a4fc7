/*
 * Wraps the views of the activity_live_permanent_info_edit layout in one object, so callers reach
 * the text field and the limit label without looking them up themselves. Either inflate overload
 * builds the view tree and hands its root to bind, which finds each required child by id and stops
 * at the first one that is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class ActivityLivePermanentInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never looked up by id: bind casts the root itself into this field, so container and rootView
   * are the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText roomInfoEditContentEt;

  @NonNull
  public final TextView roomInfoEditLimitTv;

  public ActivityLivePermanentInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText roomInfoEditContentEt,
      @NonNull TextView roomInfoEditLimitTv) {
    this.rootView = rootView;
    this.container = container;
    this.roomInfoEditContentEt = roomInfoEditContentEt;
    this.roomInfoEditLimitTv = roomInfoEditLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePermanentInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be resolved;
   * attaching is done by hand afterwards, so the returned binding wraps the inflated root, and
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLivePermanentInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_permanent_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePermanentInfoEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.roomInfoEditContentEt;
      EditText roomInfoEditContentEt = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoEditContentEt == null) {
        break missingId;
      }

      id = R.id.roomInfoEditLimitTv;
      TextView roomInfoEditLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoEditLimitTv == null) {
        break missingId;
      }

      return new ActivityLivePermanentInfoEditBinding((LinearLayout) rootView, container,
          roomInfoEditContentEt, roomInfoEditLimitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
