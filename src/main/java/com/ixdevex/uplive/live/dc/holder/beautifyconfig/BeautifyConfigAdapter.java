/*
 * Lists eight face-beauty sliders. On each bind the adapter registers itself as the holder's value
 * listener. When a slider moves, onItemValueChanged writes the new fraction into the shared values
 * array and passes both the whole array and the changed item's title resource ID to the
 * ConfigListener. The enabled flag chooses the item layout through the view type and sets each
 * thumb's state on bind. Rows bind nothing until values is set, and values must have at least
 * eight entries.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;

import unnamed.Logger6;

public class BeautifyConfigAdapter extends RecyclerView.Adapter<BeautifyConfigViewHolder> implements BeautifyConfigViewHolder.ValueChangeListener {

    public int[] titleIds = new int[]{
        R.string.redden,
        R.string.smooth,
        R.string.whiten,
        R.string.enlarge_eye,
        R.string.shrink_face,
        R.string.shrink_jaw,
        R.string.narrow_face,
        R.string.round_eyes

    };

    /**
     * Every maximum is 100, which matches the holder's scale where the fraction 0.5 becomes
     * progress 50.
     */
    public int[] maxValues = new int[]{
        100, 100, 100, 100, 100, 100, 100, 100
    };


    public ConfigListener listener;

    /**
     * Stored by reference, so slider moves write straight into the array passed to setValues.
     */
    public float[] values;

    public boolean enabled = true;

    @Override
    public void onItemValueChanged(int position, float value) {
        // Slider moves made before setValues are dropped.
        if (values == null) {
            return;
        }
        values[position] = value;

        if (listener != null && values != null && values.length > 0) {
            // Both callbacks share one try block, so an exception from either is logged and does
            // not reach the SeekBar callback; if the first one throws, the second is skipped.
            try {
                listener.onValuesChanged(values, position);
                // Passes the title string resource ID as the type, not the position; for example,
                // position 1 reports R.string.smooth.
                listener.onItemValueChanged(titleIds[position], value);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    @Override
    public BeautifyConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType == 1 ? R.layout.beautify_config_item : R.layout.beautify_config_item_disable, parent, false);
        return new BeautifyConfigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeautifyConfigViewHolder holder, final int position) {
        // With no values nothing is set, so a recycled holder keeps its previous title, progress
        // and listener.
        if (values != null && values.length > 0) {
            holder.setTitle(titleIds[position]);
            holder.setProgress(values[position]);
            holder.setMax(maxValues[position]);
            holder.setPosition(position);
            holder.updateThumbState(enabled);
            holder.setOnValueChangedListener(this);
        }
    }

    /**
     * Does not refresh the list, so the caller must notify the adapter for new values to show.
     */
    public void setValues(float[] values) {
        this.values = values;
    }

    @Override
    public int getItemCount() {
        return titleIds.length;
    }

    /**
     * After setEnabled, the adapter must be notified before rows are re-inflated with the other
     * layout, because both the view type and the thumb state depend on enabled.
     */
    @Override
    public int getItemViewType(int position) {
        return enabled ? 1 : 0;
    }

    /**
     * 设置Seekbar可操作状态
     *
     * @param enabled false 禁用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setOnValueChangedListener(ConfigListener listener) {
        this.listener = listener;
    }


    public interface ConfigListener {
        void onValuesChanged(float[] values, int position);

        /**
         * SeekBar回调
         *
         * @param type  美颜项标题资源ID
         * @param value 美颜值
         */
        void onItemValueChanged(int type, float value);
    }
}
