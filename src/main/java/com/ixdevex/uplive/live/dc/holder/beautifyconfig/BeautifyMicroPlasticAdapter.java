/*
 * Shows two fixed micro-reshaping items (little head, white teeth), each with an icon, a title and
 * a percent count, using the same row holder and selection pattern as the adjustment list. values
 * must hold at least two fractions before rows bind. A tap reports the index to the listener,
 * marks it selected and redraws every row.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;

/**
 * 微整形适配器
 */
public class BeautifyMicroPlasticAdapter extends RecyclerView.Adapter<BeautifyViewHolder> {
    /**
     * titleIds and iconIds are parallel, and values must have at least titleIds.length entries.
     */
    public int[] titleIds = new int[]{
        R.string.little_head,
        R.string.white_teeth,
    };

    public int[] iconIds = new int[]{
        R.mipmap.filter_style_little_head,
        R.mipmap.filter_style_white_teeth,
    };

    public MicroPlasticListener listener;
    public int selectedIndex;
    public float[] values;

    /**
     * With no listener set, a tap neither reports nor changes the selection.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onItemSelected(position);
            selectedIndex = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public BeautifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.beautify_item_list, parent, false);
        return new BeautifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeautifyViewHolder holder, final int position) {
        holder.setTitle(titleIds[position]);
        holder.setIcon(iconIds[position]);
        // Every row shows its top line.
        holder.setTopLineVisible(true);
        holder.setSelectedState(position == selectedIndex);
        // A fraction of 0.2 shows as 20; the cast truncates any remainder.
        holder.setCount((int) (values[position] * 100));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    public void setValues(float[] values) {
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titleIds.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item count, 2, for every position, so all rows share one view type;
        // onCreateViewHolder ignores the type anyway.
        return titleIds.length;
    }


    /**
     * Does not notify the adapter, so the highlight moves on the next rebind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    public void setOnValueChangedListener(MicroPlasticListener listener) {
        this.listener = listener;
    }

    public interface MicroPlasticListener {
        void onItemSelected(int type);
    }
}
