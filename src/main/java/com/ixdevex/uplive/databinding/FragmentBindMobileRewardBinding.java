/*
 * Wraps the fragment_bind_mobile_reward layout. Its LinearLayout root holds a reward section, a
 * RecyclerView for the reward list, and two TextViews for a description and the mobile number.
 * inflate builds the tree and calls bind, which finds the four children by id in order and throws
 * a NullPointerException naming the first missing one. The binding only holds views; no adapter or
 * text is set here.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentBindMobileRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final RecyclerView recyclerRewardList;

  @NonNull
  public final TextView txtBindDesc;

  @NonNull
  public final TextView txtMobile;

  public FragmentBindMobileRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReward, @NonNull RecyclerView recyclerRewardList,
      @NonNull TextView txtBindDesc, @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.layoutReward = layoutReward;
    this.recyclerRewardList = recyclerRewardList;
    this.txtBindDesc = txtBindDesc;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMobileRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMobileRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching. addView attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_mobile_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMobileRewardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // id is set before each lookup. For example, if layoutReward and recyclerRewardList are found
    // but txtBindDesc is not, the block is left with id at R.id.txtBindDesc and txtMobile is never
    // looked up.
    missingId: {
      id = R.id.layoutReward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.recyclerRewardList;
      RecyclerView recyclerRewardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRewardList == null) {
        break missingId;
      }

      id = R.id.txtBindDesc;
      TextView txtBindDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBindDesc == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to LinearLayout here.
      return new FragmentBindMobileRewardBinding((LinearLayout) rootView, layoutReward,
          recyclerRewardList, txtBindDesc, txtMobile);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
