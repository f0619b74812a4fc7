/*
 * Binds the chat_item_multi_voice_tips layout, a LinearLayout root holding one required TextView,
 * startMulti; inflate builds the tree and bind checks that child, throwing if it is absent.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ChatItemMultiVoiceTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startMulti;

  public ChatItemMultiVoiceTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startMulti) {
    this.rootView = rootView;
    this.startMulti = startMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMultiVoiceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMultiVoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_item_multi_voice_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMultiVoiceTipsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // With a single lookup, R.id.startMulti is the only id that can reach the throw below.
    missingId: {
      id = R.id.startMulti;
      TextView startMulti = ViewBindings.findChildViewById(rootView, id);
      if (startMulti == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ChatItemMultiVoiceTipsBinding((LinearLayout) rootView, startMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
