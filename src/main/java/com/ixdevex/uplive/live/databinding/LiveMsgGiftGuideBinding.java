/*
 * Gives typed access to the icon, the container and the text of the gift guide row. Creating the
 * view and looking up its children are kept apart. The inflate overloads only build the layout and
 * delegate to bind. bind can wrap any already inflated view that carries the three ids. Once
 * constructed, the binding's references never change.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * {@link ViewBinding} for {@code live_msg_gift_guide.xml}.
 */
public final class LiveMsgGiftGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout msgGiftGuideLl;

  @NonNull
  public final TextView tvText;

  public LiveMsgGiftGuideBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout msgGiftGuideLl, @NonNull TextView tvText) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.msgGiftGuideLl = msgGiftGuideLl;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveMsgGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only shapes layout params. Attaching is
    // done afterwards with addView and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_msg_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgGiftGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.msgGiftGuideLl;
      LinearLayout msgGiftGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (msgGiftGuideLl == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a view with a different root type fails with
      // ClassCastException.
      return new LiveMsgGiftGuideBinding((LinearLayout) rootView, ivIcon, msgGiftGuideLl, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
