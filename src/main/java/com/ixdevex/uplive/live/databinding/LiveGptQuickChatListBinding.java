/*
 * Wraps live_gpt_quick_chat_list, whose top view is itself the RecyclerView, so bind needs no
 * child lookup and both fields point at the same object.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;

public final class LiveGptQuickChatListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView chatRecycler;

  public LiveGptQuickChatListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chatRecycler) {
    this.rootView = rootView;
    this.chatRecycler = chatRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGptQuickChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGptQuickChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach happens below, so the
    // returned root is always the RecyclerView itself.
    View root = inflater.inflate(R.layout.live_gpt_quick_chat_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGptQuickChatListBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException carrying the message "rootView", rather
    // than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chatRecycler is the root cast, not a child, so rootView and chatRecycler are the same
    // RecyclerView; a root of any other type throws ClassCastException.
    RecyclerView chatRecycler = (RecyclerView) rootView;

    return new LiveGptQuickChatListBinding((RecyclerView) rootView, chatRecycler);
  }
}
