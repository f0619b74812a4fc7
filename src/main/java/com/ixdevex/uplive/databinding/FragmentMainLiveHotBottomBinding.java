/*
 * Binds fragment_main_live_hot_bottom, a layout whose root is itself a TextView, so bind looks up
 * no children and only casts the root. inflate inflates the layout and forwards the root to bind,
 * which can also take a root inflated elsewhere.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

public final class FragmentMainLiveHotBottomBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public FragmentMainLiveHotBottomBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_live_hot_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveHotBottomBinding bind(@NonNull View rootView) {
    // With no lookup to touch the root, a null root would pass both casts below unnoticed and
    // produce a binding with null fields, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView end up as the same object, and a root that is not a TextView throws
    // ClassCastException at this cast.
    TextView textView = (TextView) rootView;

    return new FragmentMainLiveHotBottomBinding((TextView) rootView, textView);
  }
}
