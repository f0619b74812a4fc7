/*
 * One slider row that converts between a float value and integer seek-bar progress by a factor of
 * 100. It reports every progress change through SeekListener together with the adapter position
 * stored at bind time.
 */
package com.ixdevex.uplive.record.beautifyconfig;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;

public class BeautifyConfigViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {
    public TextView titleView;
    public SeekBar seekBar;
    public SeekListener valueListener;
    /**
     * The index the adapter uses into its values array; it is updated on each bind.
     */
    public int position;

    public BeautifyConfigViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.text);
        seekBar = itemView.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnValueChangedListener(SeekListener valueListener) {
        this.valueListener = valueListener;
    }

    public void setTitle(@StringRes int res) {
        titleView.setText(res);
    }

    public void setProgressFromValue(float value) {
        // Math.round(value * 100) can land one step above the value; the check below steps it back
        // down. For 0.456, round gives 46, and because 0.46 > 0.456 the result is 45. For a value
        // exactly on a step, such as 0.45, it stays at 45, where a plain floor could lose a step
        // to float error.
        int progress = Math.round(value * 100);
        if (progress / 100f > value) {
            progress--;
        }
        seekBar.setProgress(progress);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        if (valueListener != null) {
            // Progress is divided by 100, so with max 100 the value lies in 0..1. The fromUser
            // flag is ignored, so programmatic setProgress calls are reported too.
            valueListener.onValueChanged(position, value / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface SeekListener {
        void onValueChanged(int position, float newValue);
    }
}
