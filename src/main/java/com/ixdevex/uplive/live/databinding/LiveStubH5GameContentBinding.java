/*
 * Binds live_stub_h5_game_content, a layout made of a single ViewStub, so the binding holds that
 * one view twice, as rootView and as stub.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveStubH5GameContentBinding implements ViewBinding {
  @NonNull
  public final ViewStub rootView;

  @NonNull
  public final ViewStub stub;

  public LiveStubH5GameContentBinding(@NonNull ViewStub rootView, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStubH5GameContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStubH5GameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stub_h5_game_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStubH5GameContentBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message "rootView" before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. The stub needs a parent before
    // it can inflate, so the root must be attached before stub.inflate() is called.
    ViewStub stub = (ViewStub) rootView;
    return new LiveStubH5GameContentBinding(stub, stub);
  }
}
