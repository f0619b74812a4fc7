/*
 * Recycler row for a single activity banner: a fixed-ratio image, a status label with its colour,
 * and a start–end date range. The constructor sizes the image from the screen width, and setDatas
 * fills the views for each bound item. The bound model is kept as the image's tag, so a tap on the
 * image hands that same model to BannerJumpUtils.
 */
package com.ixdevex.uplive.main.banner;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.profile.utils.BannerJumpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;

public class BannerHolder extends RecyclerHolder<BannerModel> implements View.OnClickListener {

    public TextView lineView, statusText, timeText;
    public PPImageView bannerImage;


    /**
     * Maps the label text to a status string: "1" running, "2" not started, and "0", empty, any
     * other number or text that fails to parse all fall back to the ended string.
     */
    public final int getStatusStringRes(String label) {
        try {
            if (TextUtils.isEmpty(label)) {
                return R.string.active_banner_over;
            }
            int active = Integer.parseInt(label);
            if (active == 0) {
                return R.string.active_banner_over;
            }
            if (active == 1) {
                return R.string.active_banner_ing;
            }
            if (active == 2) {
                return R.string.active_banner_not_start;
            }
        } catch (Exception e) {
            return R.string.active_banner_over;
        }
        return R.string.active_banner_over;
    }

    /**
     * Uses the same label values as getStatusStringRes, so colour and text always agree; any
     * unknown or unparsable label gets the grey ended colour.
     */
    public final int getStatusColorRes(String label) {
        try {
            if (TextUtils.isEmpty(label)) {
                return R.color.txt_black_9;
            }
            int active = Integer.parseInt(label);
            if (active == 0) {
                return R.color.txt_black_9;
            }
            if (active == 1) {
                return R.color.colorPrimaryDark;
            }
            if (active == 2) {
                return R.color.active_not_start;
            }
        } catch (Exception e) {
            return R.color.txt_black_9;
        }
        return R.color.txt_black_9;
    }

    public BannerHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initViews(itemView);
    }


    public final void initViews(View itemView) {
        bannerImage = itemView.findViewById(R.id.ivBanner);
        lineView = itemView.findViewById(R.id.line);
        statusText = itemView.findViewById(R.id.txtStatus);
        timeText = itemView.findViewById(R.id.txtTime);
        // Both sides are inset by the thirty_dp dimension, and the height keeps a 750:260 ratio;
        // for example, a width of 1050 px gives 1050 * 260 / 750 = 364 px.
        int width = AppDeviceUtils.getSafeActivityWidth(this.manager.getContext()) - manager.getDimenForPixSize(R.dimen.thirty_dp);
        int height = width * 260 / 750;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        bannerImage.setLayoutParams(params);
        bannerImage.setOnClickListener(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int width = AppDeviceUtils.getSafeActivityWidth(this.manager.getContext()) - manager.getDimenForPixSize(R.dimen.thirty_dp);
        // The size is recomputed here because the activity width changes with rotation or
        // resizing, while the holder itself is reused.
        int height = width * 260 / 750;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        bannerImage.setLayoutParams(params);
    }

    @Override
    public void setDatas(@NonNull BannerModel data, int position) {
        // Only the first row shows the separator line.
        if (position == 0) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        bannerImage.setImageURI(Uri.parse(data.getImages()));
        bannerImage.setTag(data);
        statusText.setText(getStatusStringRes(data.getActiveLabel()));
        statusText.setTextColor(manager.getColor(getStatusColorRes(data.getActiveLabel())));
        // Both timestamps are read as seconds and printed as US-style month/day, so a range looks
        // like "03/01-03/15".
        timeText.setText(formatDate(data.getActiveBeginTime()) + "-" + formatDate(data.getActiveEndTime()));
    }

    @Override
    public void onClick(View v) {
        if (v == bannerImage) {
            // The tag is set in setDatas, so a click that comes before any binding finds a null
            // tag and is ignored.
            if (v.getTag() != null && v.getTag() instanceof BannerModel) {
                BannerJumpUtils.jumpByType(manager, ((BannerModel) v.getTag()), 0, 0);
            }
        }
    }


    public final String formatDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.US);
        // The timestamp is multiplied by 1000 because Date expects milliseconds.
        return sdf.format(new Date(timeStamp * 1000));
    }

}
