/*
 * Binds one sticker row and handles taps on it. Tapping a sticker whose file is not yet in the
 * local sticker cache starts a download, with this holder as the listener that drives the progress
 * bar and download icon. Tapping a cached sticker or the no-sticker row highlights that row and
 * posts a StickerSelectEvent carrying the sticker url. The static selectedView is shared by all
 * holders, so only one row stays highlighted at a time.
 */
package com.ixdevex.uplive.record.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;

import unnamed.DownloadListener;
import unnamed.ReferenceUtil;
import unnamed.Sticker;
import unnamed.StickerSelectEvent;

public class RecordStickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DownloadListener {
    public Sticker sticker;
    public PPImageView icon;
    public ImageView downloadIcon;
    public ProgressBar progressBar;
    /**
     * This is static so the highlight can move between holders; it stores the highlighted item
     * view, not the sticker.
     */
    public static View selectedView;

    public RecordStickerViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        downloadIcon = itemView.findViewById(R.id.ivDownload);
        progressBar = itemView.findViewById(R.id.progress);
        progressBar.setVisibility(View.GONE);
        itemView.setOnClickListener(this);
    }

    public void bind(Sticker sticker) {
        // Views are recycled, so when the highlighted view is bound to a different sticker object
        // its highlight is cleared; otherwise the highlight would jump to another sticker.
        if (selectedView == itemView && this.sticker != sticker) {
            itemView.setBackgroundResource(R.drawable.live_gift_item_bg);
            selectedView = null;
        }
        this.sticker = sticker;
        // Stickers with a url show the download icon until their file exists in the sticker cache
        // directory. The progress bar is reset because a recycled view may still be showing it.
        if (sticker.url != null) {
            if (sticker.iconUrl != null) {
                icon.setImageURI(sticker.iconUrl);
            }
            progressBar.setVisibility(View.GONE);
            if (CacheManager.INSTANCE.isUrlResourceLocalExist(sticker.url, StorageUtils.Configs.PENGPENG_LIVE_STICKER_DIR)) {
                downloadIcon.setVisibility(View.GONE);
            } else {
                downloadIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a url the row is treated as the no-sticker choice and ends up showing the
            // decor_none image, since that resource is set last.
            if (sticker.iconUrl != null) {
                icon.setImageURI(sticker.iconUrl);
            }
            icon.setImageResource(R.mipmap.decor_none);
            downloadIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // An uncached sticker is downloaded instead of selected. Once the download ends, the user
        // taps again to select it.
        if (null != sticker.url && !CacheManager.INSTANCE.isUrlResourceLocalExist(sticker.url, StorageUtils.Configs.PENGPENG_LIVE_STICKER_DIR)) {
            CacheManager.INSTANCE.downloadUrlToCache(new Task().setUrl(sticker.url).setPath(StorageUtils.Configs.PENGPENG_LIVE_STICKER_DIR).setListener(this));
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.live_gift_item_bg);
        }
        selectedView = itemView;
        selectedView.setBackgroundResource(R.drawable.live_gift_checked_bg);
        // The event is posted for the no-sticker row too, carrying that sticker's url field as it
        // is.
        ReferenceUtil.post(new StickerSelectEvent(sticker.url));
    }

    @Override
    public void onSuccess() {
        // Hiding the icon on success matches what bind shows for stickers that are already cached.
        downloadIcon.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Throwable error) {
        progressBar.setVisibility(View.GONE);
        // The download icon comes back so the user can tap again to retry.
        downloadIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(float progress, long bytesWritten, long totalSize) {
        // The float progress is truncated to an int for the bar.
        progressBar.setProgress((int) progress);
    }
}
