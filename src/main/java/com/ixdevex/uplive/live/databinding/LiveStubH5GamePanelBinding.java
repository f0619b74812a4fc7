/*
 * Binds live_stub_h5_game_panel, a FrameLayout root with a draggable icon layer, a game icon, a
 * panel container, a loading row, a refresh label and a nested ViewStub. The inflate overloads
 * delegate to bind, which checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing id. rootFrame needs no lookup because it is the
 * root itself.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.DraggableLayout;

public final class LiveStubH5GamePanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DraggableLayout draggableIcon;

  @NonNull
  public final PPImageView gameIcon;

  @NonNull
  public final FrameLayout gamePanelContainer;

  @NonNull
  public final LinearLayout gamePanelLoading;

  @NonNull
  public final TextView gamePanelRefresh;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Captured before inflation. Once a ViewStub is inflated it removes itself from its parent, so
   * this reference then no longer sits in the tree; work on the view returned by inflate instead.
   */
  @NonNull
  public final ViewStub layoutH5GameStub;

  public LiveStubH5GamePanelBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableLayout draggableIcon, @NonNull PPImageView gameIcon,
      @NonNull FrameLayout gamePanelContainer, @NonNull LinearLayout gamePanelLoading,
      @NonNull TextView gamePanelRefresh, @NonNull FrameLayout rootFrame,
      @NonNull ViewStub layoutH5GameStub) {
    this.rootView = rootView;
    this.draggableIcon = draggableIcon;
    this.gameIcon = gameIcon;
    this.gamePanelContainer = gamePanelContainer;
    this.gamePanelLoading = gamePanelLoading;
    this.gamePanelRefresh = gamePanelRefresh;
    this.rootFrame = rootFrame;
    this.layoutH5GameStub = layoutH5GameStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStubH5GamePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStubH5GamePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the inflated FrameLayout as the
    // value passed to bind. Letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.live_stub_h5_game_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStubH5GamePanelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.draggableIcon;
      DraggableLayout draggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (draggableIcon == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      PPImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gamePanelContainer;
      FrameLayout gamePanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePanelContainer == null) {
        break missingId;
      }

      id = R.id.gamePanelLoading;
      LinearLayout gamePanelLoading = ViewBindings.findChildViewById(rootView, id);
      if (gamePanelLoading == null) {
        break missingId;
      }

      id = R.id.gamePanelRefresh;
      TextView gamePanelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gamePanelRefresh == null) {
        break missingId;
      }

      // rootFrame is the same object as rootView. A root of another type throws ClassCastException
      // here, before the stub lookup runs.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.layoutH5GameStub;
      // Finding the stub by id works while it is still uninflated in the tree. Binding a panel
      // whose stub has already been inflated can fail at this lookup.
      ViewStub layoutH5GameStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutH5GameStub == null) {
        break missingId;
      }

      return new LiveStubH5GamePanelBinding((FrameLayout) rootView, draggableIcon, gameIcon,
          gamePanelContainer, gamePanelLoading, gamePanelRefresh, rootFrame, layoutH5GameStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
