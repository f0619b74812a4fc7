/*
 * Binds the item_live_gpt_quick_chat layout, a LinearLayout root holding one TextView,
 * gptQuickChatTv. The inflate overloads build the tree and pass its root to bind, which finds that
 * TextView by id or throws.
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

import com.ixdevex.uplive.live.R;

public final class ItemLiveGptQuickChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gptQuickChatTv;

  public ItemLiveGptQuickChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gptQuickChatTv) {
    this.rootView = rootView;
    this.gptQuickChatTv = gptQuickChatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGptQuickChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGptQuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding wraps the inflated root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_gpt_quick_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGptQuickChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one lookup, so a break always means gptQuickChatTv was not found.
    missingId: {
      id = R.id.gptQuickChatTv;
      TextView gptQuickChatTv = ViewBindings.findChildViewById(rootView, id);
      if (gptQuickChatTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemLiveGptQuickChatBinding((LinearLayout) rootView, gptQuickChatTv);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
