/*
 * A RecyclerView adapter that shows one labelled seek bar per entry of titleResIds (six here),
 * each bound to one slot of a caller-supplied float array. When a seek bar moves, the holder
 * reports its position and new value, the adapter writes that into the array, and the whole array
 * goes to the ValuesListener. Call setValues before the list binds, because onBindViewHolder reads
 * values[position]. The values array and maxValues both need at least getItemCount() entries.
 */
package com.ixdevex.uplive.record.beautifyconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

public class BeautifyConfigAdapter extends RecyclerView.Adapter<BeautifyConfigViewHolder> implements BeautifyConfigViewHolder.SeekListener {
    public int[] maxValues = { 100, 100, 100, 100, 100, 100 };

    public int[] titleResIds = {
        R.string.redden,
        R.string.smooth,
        R.string.whiten,
        R.string.enlarge_eye,
        R.string.shrink_face,
        R.string.shrink_jaw,
    };

    /**
     * The caller's array is stored, not copied, so slider changes mutate the caller's array
     * directly.
     */
    public float[] values;
    public ValuesListener valuesListener;

    public void setOnValueChangedListener(ValuesListener valuesListener) {
        this.valuesListener = valuesListener;
    }

    public void setValues(float[] values) {
        this.values = values;
    }

    @Override
    public void onValueChanged(int position, float value) {
        // The same array reference is written and then handed on, so the listener always sees
        // every slot's latest value, not just the one that changed.
        values[position] = value;
        if (valuesListener != null) {
            valuesListener.onValuesChanged(values);
        }
    }

    @Override
    public int getItemCount() {
        return titleResIds.length;
    }

    @Override
    public void onBindViewHolder(BeautifyConfigViewHolder holder, int position) {
        holder.setTitle(titleResIds[position]);
        // The progress is set before the max, so on a recycled holder any callback this triggers
        // uses the holder's previous position and listener.
        holder.setProgressFromValue(values[position]);
        holder.setMax(maxValues[position]);
        holder.setPosition(position);
        holder.setOnValueChangedListener(this);
    }

    @Override
    public BeautifyConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.beautify_config_item, parent, false);
        return new BeautifyConfigViewHolder(view);
    }

    public interface ValuesListener {
        void onValuesChanged(float[] values);
    }
}
