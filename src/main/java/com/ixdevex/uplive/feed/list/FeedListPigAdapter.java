/*
 * Shows a list of image URLs as grid cells and opens a full-screen preview of the whole list when
 * a cell is tapped. The constructor works out one square cell size from the screen width for
 * display types 0 and 1. Each holder applies that size when it is created, then `setData` loads
 * the image with a size suffix that depends on `timestamp` and `userId`. An empty URL entry shows
 * a blank cell with no click action. When `UserConfigs.isAlwaysEnabled()` is true and a listener
 * has been set, a tap goes to the listener instead of the preview.
 */
package com.ixdevex.uplive.feed.list;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppJumper;
import unnamed.DebugConfig2;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.UserSession;

public class FeedListPigAdapter extends RecyclerView.Adapter<FeedListPigAdapter.ImageViewHolder> {
    /**
     * Only 0 and 1 get the computed square size; any other value keeps the image size from the
     * item layout.
     */
    public int displayType = 0;
    /**
     * Set once in the constructor and read by every holder; it stays 0 when `displayType` is
     * neither 0 nor 1.
     */
    public int itemSize = 0;
    /**
     * If the caller passed an `ArrayList`, this is that same list object, so its later changes
     * appear here without a copy.
     */
    public ArrayList<String> imageUrls;
    public Activity activity;
    public LayoutInflater layoutInflater;
    /**
     * Together with `userId`, decides in `setData` whether the larger image size is loaded.
     */
    public long timestamp;
    public long userId;
    public OnItemActionListener clickListener;

    public FeedListPigAdapter(Activity activity, List<String> data, int displayType, long timestamp, long userId) {
        this.activity = activity;
        this.displayType = displayType;
        this.timestamp = timestamp;
        this.userId = userId;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (displayType == 0 || displayType == 1) {
            if (DebugConfig2.isSquareGridStyle()) {
                // Worked example at 1080 px width and density 3: 24dp is 72 and 9dp is 27, so
                // (1080 - 72 - 54) / 3 = 318 px; integer division drops any remainder.
                itemSize = (CommonUtils.getSafeActivityWidth(this.activity) - PixelUtils.dip2px(this.activity, 24.0F) - PixelUtils.dip2px(this.activity, 9.0F) * 2) / 3;
            } else {
                // At the same 1080 px width and density 3, 48dp is 144, so (1080 - 144) / 3 = 312
                // px.
                itemSize = (CommonUtils.getSafeActivityWidth(this.activity) - PixelUtils.dip2px(this.activity, 48.0F)) / 3;
            }
        }
        // An `ArrayList` is needed because the click handler passes the list through
        // `Bundle.putStringArrayList`; any other `List` is copied into a new one.
        if (data instanceof ArrayList) {
            imageUrls = (ArrayList<String>) data;
        } else {
            imageUrls = new ArrayList<String>();
            imageUrls.addAll(data);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 rows.
        return CommonUtils.isListNotEmpty(imageUrls) ? imageUrls.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        // Clearing both the image and the listener stops a recycled holder from keeping the
        // previous row's picture or tap action.
        if (imageUrls.get(position).equals("")) {
            holder.imageView.setImageURI("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.setData(imageUrls.get(position));
        // The listener captures the position at bind time and reads `imageUrls` when tapped, so
        // the entry it sends is whatever sits at that index by then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this condition holds, the listener replaces the preview launch entirely.
                if (UserConfigs.isAlwaysEnabled() && clickListener != null) {
                    clickListener.onItemAction();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("imageUrl", imageUrls.get(position));
                // The preview gets the full list plus the tapped index, so it can page through
                // every image.
                bundle.putStringArrayList("imageUrls", imageUrls);
                bundle.putBoolean("isFeed", true);
                AppJumper.startActivityWithBundle(activity, ProfileImagePreviewActivity.class, bundle);
            }
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the RecyclerView add the view
        // itself.
        View v = layoutInflater.inflate(R.layout.item_feed_list_big, parent, false);
        return new ImageViewHolder(v);
    }

    public void setClickListener(OnItemActionListener clickListener) {
        this.clickListener = clickListener;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public PPImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (PPImageView) itemView.findViewById(R.id.listitem_feed_list_big);
            // The size is set once per holder because `itemSize` never changes after construction.
            if (FeedListPigAdapter.this.displayType == 0
                    || FeedListPigAdapter.this.displayType == 1) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = itemSize;
                layoutParams.height = itemSize;
                imageView.setLayoutParams(layoutParams);
            }
        }

        public final void setData(String url) {
            // the current user's feed from the last ten minutes loads the larger image size
            String typeUrl = "_300_300";
            // The absolute difference also counts a timestamp ahead of the device clock. Example:
            // a post 5 minutes old gives 300000 < 600000, so if the user ids match, "_800_800" is
            // used.
            if (Math.abs(System.currentTimeMillis() - timestamp) < 10 * 60 * 1000 && userId == UserSession.getUserId()) {
                typeUrl = "_800_800";
            }

            Logger6.log("feedList url=" + url + ",typeUrl=" + typeUrl);
            // In square style every bind also sets the square placeholder and `FIT_CENTER`, so the
            // whole image fits inside the fixed square.
            if (DebugConfig2.isSquareGridStyle()){
                imageView.setPlaceholderImage(R.mipmap.bg_placeholder_square_img);
                imageView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            imageView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(url, typeUrl)));
        }
    }

    public interface OnItemActionListener {
        void onItemAction();
    }
}
