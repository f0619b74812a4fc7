/*
 * Binds the live_pag_lucky_gift layout, which has two RecyclerViews (a full list and a selected
 * list), a gifts layout, a diamonds icon, a placeholder text and a total text. Unlike the other
 * bindings here, its content is inflated straight into a caller-supplied parent, and that parent
 * becomes the root. As a result there is no parent-less inflate, and getRoot returns the container
 * rather than a view created from the layout.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

import java.util.Objects;

public final class LivePagLuckyGiftBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is typed as a plain
   * View because bind never casts it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PPImageView diamondsImage;

  @NonNull
  public final LinearLayoutCompat giftsLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final TextView totalText;

  public LivePagLuckyGiftBinding(@NonNull View rootView, @NonNull PPImageView diamondsImage,
      @NonNull LinearLayoutCompat giftsLayout, @NonNull RecyclerView recycler,
      @NonNull RecyclerView selectedRecycler, @NonNull TextView placeholderText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.diamondsImage = diamondsImage;
    this.giftsLayout = giftsLayout;
    this.recycler = recycler;
    this.selectedRecycler = selectedRecycler;
    this.placeholderText = placeholderText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout's views are added directly to it. A null
    // parent fails at once with a message naming "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent and returns parent. Its return value
    // is therefore ignored, and the lookups below run on parent itself.
    inflater.inflate(R.layout.live_pag_lucky_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LivePagLuckyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in this order, so a missing recyler is reported before a missing
    // sel_recyler. When the block is left, id holds the failing one.
    missingId: {
      id = R.id.iv_diamonds;
      PPImageView diamondsImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondsImage == null) {
        break missingId;
      }

      id = R.id.ll_sel_gifts;
      LinearLayoutCompat giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.recyler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sel_recyler;
      RecyclerView selectedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecycler == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new LivePagLuckyGiftBinding(rootView, diamondsImage, giftsLayout, recycler,
          selectedRecycler, placeholderText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
