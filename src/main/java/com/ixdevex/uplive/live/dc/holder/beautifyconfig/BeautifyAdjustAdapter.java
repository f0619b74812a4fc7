/*
 * Shows four fixed image adjustments (contrast, saturation, sharpen, clarity), each as an icon, a
 * title and a count badge, with one item highlighted. The caller must call setValues with at least
 * four entries before rows bind, because each row reads values[position]. A tap sends the position
 * to the listener, marks it selected and redraws every row.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;

public class BeautifyAdjustAdapter extends RecyclerView.Adapter<BeautifyViewHolder> {
    /**
     * titleIds and iconIds are parallel by index, and getItemCount uses titleIds.length, so both
     * arrays and values must have at least that many entries.
     */
    public int[] titleIds = new int[]{
            R.string.contrast,
            R.string.saturation,
            R.string.sharpen,
            R.string.clarity
    };

    public int[] iconIds = new int[]{
            R.mipmap.filter_style_contrast,
            R.mipmap.filter_style_saturation,
            R.mipmap.filter_style_sharpen,
            R.mipmap.filter_style_clarity
    };

    public AdjustListener listener;
    public int selectedIndex;
    public float[] values;

    /**
     * Selection changes only when a listener is set; with none, a tap does nothing.
     */
    private void onItemClicked(int position, View view) {
        if(listener!= null) {
            listener.onValueChanged(position);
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
        // With four items, position < 4 holds for every row, so every row shows its top line.
        holder.setTopLineVisible(position < 4);
        holder.setSelectedState(position == selectedIndex);
        // Values are stored as fractions and shown as percents; the int cast truncates, so 0.357
        // shows as 35.
        holder.setCount((int)(values[position] * 100));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    /**
     * Keeps the caller's array and redraws at once.
     */
    public void setValues(float[] values) {
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titleIds.length;
    }


    /**
     * Does not notify the adapter, so the highlight moves only on the next rebind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    public void setOnValueChangedListener(AdjustListener listener) {
        this.listener = listener;
    }

    public interface AdjustListener {
        void onValueChanged(int item);
    }
}
