/*
 * Shows a sticker picker whose first row is a blank no-sticker choice, followed by the loaded
 * stickers. Each row is bound through a RecordStickerViewHolder.
 */
package com.ixdevex.uplive.record.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;

public class RecordStickerAdapter extends RecyclerView.Adapter<RecordStickerViewHolder> {
    public List<Sticker> stickers = new ArrayList<>();

    @Override
    public RecordStickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordStickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.record_sticker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordStickerViewHolder holder, int position) {
        // Position 0 is the empty "no sticker" item
        if (position == 0) {
            holder.bind(new Sticker());
        } else {
            // Sticker rows are shifted by one: with three stickers there are four rows, and row 2
            // shows stickers.get(1).
            holder.bind(stickers.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields the single no-sticker row.
        return stickers == null ? 1 : stickers.size() + 1;
    }

    public void setData(List<Sticker> stickers) {
        this.stickers = stickers;
        // notifyDataSetChanged redraws every row because the whole list is swapped at once.
        notifyDataSetChanged();
    }
}
