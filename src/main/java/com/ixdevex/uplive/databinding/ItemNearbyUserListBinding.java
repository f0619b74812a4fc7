/*
 * Binds the item_nearby_user_list layout. It keeps final references to the RelativeLayout root, a
 * LinearLayout and two TextViews. The inflate overloads inflate the tree, attach it to the parent
 * only on request, and pass the root to bind. bind resolves the three children in order and throws
 * naming the first one that is missing, so a returned instance has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemNearbyUserListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtTime;

  public ItemNearbyUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDistance, @NonNull TextView txtDistance,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.layoutDistance = layoutDistance;
    this.txtDistance = txtDistance;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false during inflation, so the return value is the layout root and not
    // the parent, and bind works on the right view.
    View root = inflater.inflate(R.layout.item_nearby_user_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyUserListBinding bind(@NonNull View rootView) {
    // The last ID looked up names the missing view in the exception below.
    int id;
    // Lookup order is layoutDistance, txtDistance, txtTime. If layoutDistance and txtTime are both
    // absent, only layoutDistance is reported, because the first null breaks out at once.
    missingId: {
      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // all three children were found.
      return new ItemNearbyUserListBinding((RelativeLayout) rootView, layoutDistance, txtDistance,
          txtTime);
    }
    // The numeric ID is converted to its full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
