/*
 * Inflates the chat_danmu_layout layout, whose root is itself a DanmakuView, and wraps that root
 * without looking up any children.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ChatDanmuLayoutBinding implements ViewBinding {
  @NonNull
  public final DanmakuView rootView;

  public ChatDanmuLayoutBinding(@NonNull DanmakuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DanmakuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the new root is returned rather than the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_danmu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDanmuLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is caught by this explicit check rather than by a failed
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the inflated root is not a DanmakuView.
    return new ChatDanmuLayoutBinding((DanmakuView) rootView);
  }
}
