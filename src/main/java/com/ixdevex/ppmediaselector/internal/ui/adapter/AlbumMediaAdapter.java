/*
 * Turns an album cursor into grid cells and applies taps to the SelectedItemCollection. Positions
 * are shifted by one whenever showsCapture holds, and getItemCount, getItemViewType and itemAt
 * must all agree on that shift. The cursor is swapped in and out by its owner and is never closed
 * here. A tap on an item updates the selection and rebinds every cell, then tells the click
 * listener and the check-state listener, in that order.
 */
package com.ixdevex.ppmediaselector.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.ppmediaselector.internal.ui.widget.SquareFrameLayout;

import java.util.ArrayList;

import unnamed.SelectedItemCollection;
import unnamed.SelectionConfig;

/**
 * The media picker's grid of one album: a capture cell first when the "All" album may take a
 * photo, then one square cell an item. Tapping a cell previews its item and picks it, or drops it
 * when it was picked; in single selection the new item replaces the old one.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CAPTURE = 1;
    private static final int VIEW_TYPE_MEDIA = 2;

    private final SelectedItemCollection selectedCollection;
    private final Album album;
    private Cursor cursor;
    private CheckStateListener checkStateListener;
    private OnMediaClickListener onMediaClickListener;
    private OnPhotoCapture onPhotoCapture;

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnPhotoCapture {
        void capture();
    }

    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, Album album) {
        this.selectedCollection = selectedCollection;
        this.album = album;
    }

    public void swapCursor(Cursor newCursor) {
        // Setting the same cursor again does nothing; the adapter never closes the old cursor,
        // which stays its caller's to close.
        if (newCursor == cursor) {
            return;
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }

    private boolean showsCapture() {
        // Only the "All" album gets the capture cell, and only when the shared config enables
        // capture.
        return album.isAll() && SelectionConfig.getInstance().captureEnabled;
    }

    private Item itemAt(int position) {
        // Maps a grid position to a cursor row; with the capture cell shown, position 3 reads row
        // 2. Position 0 never reaches this method then, because it binds no item.
        cursor.moveToPosition(showsCapture() ? position - 1 : position);
        return Item.valueOf(cursor);
    }

    @Override
    public int getItemCount() {
        int count = cursor == null ? 0 : cursor.getCount();
        // For example, ten rows with capture give eleven cells; a null cursor gives zero cells, or
        // one with just the capture cell.
        return showsCapture() ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return showsCapture() && position == 0 ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        SquareFrameLayout cell = new SquareFrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == VIEW_TYPE_CAPTURE) {
            TextView capture = new TextView(context);
            capture.setText("+");
            capture.setGravity(Gravity.CENTER);
            cell.addView(capture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPhotoCapture != null) {
                        onPhotoCapture.capture();
                    }
                }
            });
            // The capture cell keeps no holder state, so a bare anonymous holder serves;
            // onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(cell) {
            };
        }
        MediaViewHolder holder = new MediaViewHolder(cell);
        cell.addView(holder.thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The check label is added after the thumbnail, so it draws on top of it at the top-end
        // corner.
        cell.addView(holder.check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MediaViewHolder)) {
            return;
        }
        // The item is read at bind time and kept by the click listener, so a tap acts on that item
        // without reading the cursor again.
        final Item item = itemAt(position);
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        mediaHolder.thumbnail.setImageURI(item.getContentUri());
        mediaHolder.check.setText(selectedCollection.isSelected(item) ? "\u2713" : "");
        mediaHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is taken at tap time, so it reflects any moves since the
                // bind.
                onItemClicked(item, mediaHolder.getAdapterPosition());
            }
        });
    }

    private void onItemClicked(Item item, int adapterPosition) {
        // Three cases. A picked item is dropped. In single-selection mode the selection is
        // replaced by this item alone, typed as video or image. Otherwise the item is added,
        // unless the maximum is reached, in which case the selection stays as it was.
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item);
        } else if (SelectionConfig.getInstance().singleSelectionModeEnabled()) {
            ArrayList<Item> single = new ArrayList<>();
            single.add(item);
            selectedCollection.overwrite(single, item.isVideo()
                    ? SelectedItemCollection.COLLECTION_VIDEO : SelectedItemCollection.COLLECTION_IMAGE);
        } else if (!selectedCollection.maxSelectableReached()) {
            selectedCollection.add(item);
        }
        // Every cell is rebound because in single selection another cell's mark may have gone;
        // both listeners are told even when the selection did not change.
        notifyDataSetChanged();
        if (onMediaClickListener != null) {
            onMediaClickListener.onMediaClick(album, item, adapterPosition);
        }
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        // Each register call replaces the listener set before it; the adapter holds one listener
        // of each kind.
        checkStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        onMediaClickListener = listener;
    }

    public void registerOnPhotoCapture(OnPhotoCapture listener) {
        onPhotoCapture = listener;
    }

    private static final class MediaViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView thumbnail;
        final TextView check;

        MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = new SimpleDraweeView(itemView.getContext());
            check = new TextView(itemView.getContext());
            check.setTextColor(Color.WHITE);
        }
    }
}
