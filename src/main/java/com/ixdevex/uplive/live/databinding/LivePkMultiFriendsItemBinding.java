/*
 * Binds one list row's four child views to fields. inflate builds the row and hands its root to
 * bind. bind looks up i, l, k and b by id, in that order, and throws NullPointerException naming
 * the first id it can't find. Otherwise it returns a binding whose getRoot is the row's
 * LinearLayout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

/**
 * Holds the views of live_pk_multi_friends_item, one anchor row of the multi-PK invite list: avatar i, name l, the secondary line k and the action button b.
 */
public final class LivePkMultiFriendsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PPImageView i;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView b;

  private LivePkMultiFriendsItemBinding(@NonNull LinearLayout rootView, @NonNull PPImageView i, @NonNull TextView l, @NonNull TextView k, @NonNull TextView b) {
    this.rootView = rootView;
    this.i = i;
    this.l = l;
    this.k = k;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkMultiFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkMultiFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; a true attachToParent adds the root to parent afterwards.
    View root = inflater.inflate(R.layout.live_pk_multi_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkMultiFriendsItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to it, and the message below reports that
    // id.
    missingId: {
      id = R.id.i;
      PPImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // bind casts the root to LinearLayout, so the row layout's root must be one.
      return new LivePkMultiFriendsItemBinding((LinearLayout) rootView, i, l, k, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
