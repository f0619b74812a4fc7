/*
 * Drives one beauty slider row: a title, a SeekBar on a 0-to-max scale, and a percent label that
 * is visible only while the user drags. A user drag is turned into a fraction (progress / 100) and
 * reported with the stored position to the ValueChangeListener, while the label's text and start
 * margin follow the thumb. Programmatic setProgress calls arrive with fromUser false, so they
 * neither notify the listener nor move the label. The adapter sets the title, progress, max,
 * position, thumb state and listener on every bind.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

public class BeautifyConfigViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

    public TextView titleView;
    public SeekBar seekBar;
    public LinearLayout progressLayout;
    public TextView progressText;
    public ValueChangeListener listener;
    public int position;
    /**
     * The label's start margin at 100% progress: half the screen width minus 50dp, computed once
     * per holder.
     */
    public int trackOffset;

    public BeautifyConfigViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.text);
        seekBar = itemView.findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);
        progressLayout = itemView.findViewById(R.id.progressLayout);
        progressText = itemView.findViewById(R.id.progress);

        trackOffset = CommonUtils.getScreenWidth(progressLayout.getContext()) / 2 - PixelUtils.dip2px(progressLayout.getContext(), 50.0F);
    }


    public void updateThumbState(boolean enabled) {
        if (enabled) {
            Drawable thumb = ResourcesCompat.getDrawable(titleView.getResources(), R.drawable.bg_beautify_seekbar_thnmb, null);
            // mutate gives this drawable its own state, so changing its alpha does not affect
            // other users of the same resource.
            thumb = thumb.mutate();
            thumb.setAlpha(0xFF);
            seekBar.setThumb(thumb);
            seekBar.setEnabled(true);
        } else {
            Drawable thumb = ResourcesCompat.getDrawable(titleView.getResources(), R.drawable.bg_beautify_seekbar_thnmb_no, null);
            thumb = thumb.mutate();
            // At 50 out of 255 the disabled thumb is drawn faint, and the bar stops taking
            // touches.
            thumb.setAlpha(50);
            seekBar.setThumb(thumb);
            seekBar.setEnabled(false);
        }
    }


    /**
     * 根据进度更新百分比标签的位置
     *
     * @param progress 当前进度
     */
    public final void updateProgressMargin(int progress) {
        if (progressLayout != null) {
            // Multiplying before dividing keeps integer precision. For example, a 1080 px screen
            // with 50dp equal to 150 px gives a trackOffset of 390, and progress 40 gives 390 * 40
            // / 100 = 156 px.
            int margin = trackOffset * progress / 100;
            // A zero margin, as at progress 0, is replaced by 2dp.
            if (margin == 0) {
                margin = PixelUtils.dip2px(progressLayout.getContext(), 2.0F);
            }

            // The cast requires the label's parent to be a FrameLayout; any other parent throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressLayout.getLayoutParams();
            layoutParams.setMarginStart(margin);
            progressLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reacts only to user drags that have a listener; with no listener the label text and
        // position are not updated either.
        if (fromUser && this.listener != null) {
            // Progress 75 is reported as 0.75.
            this.listener.onItemValueChanged(this.position, (float) progress / 100);
            if (progressText != null) {
                progressText.setText(progress + "%");
            }
            updateProgressMargin(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(float progress) {
        // Maps a fraction onto the bar, rounding down; for example, 0.755 becomes 75.5 and then
        // 75.
        seekBar.setProgress((int) Math.floor(progress * 100));
    }

    public void setOnValueChangedListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public interface ValueChangeListener {
        void onItemValueChanged(int position, float value);
    }
}
