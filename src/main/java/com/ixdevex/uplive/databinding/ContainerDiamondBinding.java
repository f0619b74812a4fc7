/*
 * Binds the container_diamond layout, whose root is itself the RecyclerView, so bind does no child
 * lookups and both fields hold that one root object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

import java.util.Objects;

public final class ContainerDiamondBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ContainerDiamondBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerDiamondBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" here, before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RecyclerView fails this cast with ClassCastException; this class has no
    // missing-id message path.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ContainerDiamondBinding(recyclerView, recyclerView);
  }
}
