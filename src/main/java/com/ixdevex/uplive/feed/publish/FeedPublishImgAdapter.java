/*
 * Shows the chosen publish images as square tiles, three per row by width, followed by an add tile
 * while fewer than maxCount (9) are chosen; that tile sits at position imageList.size(). Each
 * image tile shows its upload state as an overlay and handles preview, retry and delete. The add
 * tile opens the page's image source dialog. Upload handling goes to host by message: 102 with the
 * position one second after SUCCESS is shown, and 103 with the model when a failed tile's overlay
 * is tapped.
 */
package com.ixdevex.uplive.feed.publish;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.profile.ui.ProfileImagePreviewActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.Logger6;

public class FeedPublishImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final BaseActivity context;
    public final LayoutInflater inflater;
    public final int maxCount = 9;
    /**
     * Static and computed in the constructor, so every holder uses the width from the most
     * recently built adapter.
     */
    public static int itemSize;
    public final BaseView host;
    public List<FeedPublishImgModel> imageList = new ArrayList<>();

    public FeedPublishImgAdapter(BaseView host) {
        this.context = host.getContext();
        this.host = host;
        this.inflater = LayoutInflater.from(context);
        // The safe activity width minus 14dp, split three ways with integer division. For example,
        // 1080px with 14dp as 42px gives (1080 - 42) / 3 = 346px per tile.
        itemSize = (CommonUtils.getSafeActivityWidth(context) - PixelUtils.dip2px(context, 14.0F)) / 3;
    }

    public static void setSquareLayout(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = lp.height = itemSize;
        v.setLayoutParams(lp);
    }

    public List<FeedPublishImgModel> getDatas() {
        // Replaces a null list with an empty one so callers can add to the result. getItemCount
        // treats null as zero items instead.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        return imageList;
    }

    @Override
    public int getItemCount() {
        if (imageList == null) {
            return 0;
        }
        // Below the limit one extra slot is added for the add tile, so 4 images give 5 items,
        // while 9 give 9 with no add tile.
        if (imageList.size() < maxCount) {
            return imageList.size() + 1;
        }
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the add tile and occurs only at position imageList.size() while below the
        // limit. With 4 images, position 4 is type 2 and positions 0 to 3 are type 1.
        if (imageList == null || imageList.size() == maxCount || (imageList.size() < maxCount && imageList.size() != position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FeedPublishViewHolder(inflater.inflate(R.layout.item_feed_publish_img, parent, false));
        } else {
            return new FeedPublishAddViewHolder(inflater.inflate(R.layout.item_feed_publish_add_img, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {

        if (holder1 instanceof FeedPublishAddViewHolder) {
            FeedPublishAddViewHolder holder = (FeedPublishAddViewHolder) holder1;
            holder.itemView.setOnClickListener(this::onAddClick);
        } else {
            FeedPublishViewHolder holder = (FeedPublishViewHolder) holder1;
            // The bound position is cached on the holder because the preview and retry handlers
            // read holder.position later, not the adapter position.
            holder.setPosition(position);
            holder.getImage().setImageURI(toUri(imageList.get(holder.position).getLocalPath()));
            holder.getImage().setOnClickListener((v) -> previewImage(holder, v));
            if (imageList.size() == maxCount || (imageList.size() < maxCount && imageList.size() != holder.position)) {
                // UPLOAD spins the icon with a linear rotation, LOSE shows the failure icon,
                // SUCCESS shows a check and asks host to handle the tile after 1000 ms, and
                // COMPLETE hides the overlay.
                if (imageList.get(holder.position).getUploadState() == FeedPublishImgModel.Type.UPLOAD) {
                    Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.feed_publish_img_anim);
                    holder.getIconLayout().setVisibility(View.VISIBLE);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    holder.getIcon().startAnimation(rotateAnimation);
                    holder.getIcon().setImageResource(R.mipmap.square_photo_jz);
                } else if (imageList.get(holder.position).getUploadState() == FeedPublishImgModel.Type.LOSE) {
                    holder.getIconLayout().setVisibility(View.VISIBLE);
                    holder.getIcon().setImageResource(R.mipmap.square_photo_lose);
                } else if (imageList.get(holder.position).getUploadState() == FeedPublishImgModel.Type.SUCCESS) {
                    holder.getIconLayout().setVisibility(View.VISIBLE);
                    holder.getIcon().setImageResource(R.mipmap.ic_checked_purple_24dp);
                    host.sendMessageDelayed(host.obtainMessage(102, holder.position), 1000);
                } else if (imageList.get(holder.position).getUploadState() == FeedPublishImgModel.Type.COMPLETE) {
                    holder.getIconLayout().setVisibility(View.GONE);
                }
            }

            holder.getIconLayout().setOnClickListener((v) -> onRetryClick(holder, v));
            // Delete captures the holder and reads its adapter position at click time rather than
            // the cached position.
            holder.getCloseButton().setOnClickListener((v) -> onDeleteClick(holder1, v));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A bind with payloads, such as the one from onDeleteClick, only refreshes the cached
        // position without reloading the image or overlay. An empty payload list falls through to
        // the full bind.
        if (CommonUtils.isListNotEmpty(payloads)) {
            if (holder instanceof FeedPublishViewHolder) {
                ((FeedPublishViewHolder) holder).setPosition(position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void onAddClick(View v) {
        requestPicker();
    }

    private void onDeleteClick(RecyclerView.ViewHolder holder, View v) {
        try {
            imageList.remove(holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());

            // Removing the last image returns the page to its default state.
            if (imageList.size() == 0 && host.getDC() instanceof FeedPublishPage) {
                ((FeedPublishPage) host.getDC()).resetToDefault();
            }
            // Payload 1 refreshes the cached positions of the remaining images. After deleting
            // index 1 of 4, the tiles that were 2 and 3 now store 1 and 2.
            notifyItemRangeChanged(0, imageList.size(), 1);
        } catch (Exception e) {
            // An invalid index, such as -1 from a holder no longer in the adapter, is logged
            // rather than thrown.
            Logger6.printStackTrace(e);
        }
    }

    private void onRetryClick(FeedPublishViewHolder holder, View view) {
        try {
            // Only failed uploads are retried; a tap on the overlay in any other state does
            // nothing.
            if (imageList.get(holder.position).getUploadState() == FeedPublishImgModel.Type.LOSE) {
                host.sendMessage(host.obtainMessage(103, imageList.get(holder.position)));
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    private void previewImage(FeedPublishViewHolder holder, View view) {
        try {
            if (imageList.size() == maxCount || (imageList.size() < maxCount && imageList.size() != holder.position)) {
                Bundle bundle = new Bundle();
                // The preview receives the local file path under the "imageUrl" key.
                bundle.putString("imageUrl", imageList.get(holder.position).getLocalPath());
                AppJumper.startActivityWithBundle(context, ProfileImagePreviewActivity.class, bundle);
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    public final Uri toUri(String url) {
        if (!(url.startsWith("http") || url.startsWith("https"))) {
            url = "file://" + url;
        }
        return Uri.parse(url);
    }


    public void requestPicker() {

        // When openGuestLogin returns true, the picker is not shown.
        if (LoginLaunchHelper.openGuestLogin(context)) {
            //匿名模式
            return;
        }

        if (host.getDC() instanceof FeedPublishPage) {
            ((FeedPublishPage) host.getDC()).showImageSourceDialog();
        }
    }

    public void setImageList(List<FeedPublishImgModel> imageList) {
        // Stores the given list itself, so later deletes here also remove from the caller's list.
        this.imageList = imageList;
    }

    public static void prepareSquare(View v) {
        setSquareLayout(v);
    }

    public static class FeedPublishAddViewHolder extends RecyclerView.ViewHolder {

        public FeedPublishAddViewHolder(@NonNull View layout) {
            super(layout);
            // The add tile's root is sized to the shared square.
            prepareSquare(layout.findViewById(R.id.root));
        }

    }

    public static class FeedPublishViewHolder extends RecyclerView.ViewHolder {

        private PPImageView image;
        private RelativeLayout imageBg;
        private ImageView closeButton;
        private RelativeLayout iconLayout;
        private ImageView icon;
        /**
         * Position from the latest bind, full or payload, read later by the preview and retry
         * handlers.
         */
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public FeedPublishViewHolder(View layout) {
            super(layout);
            imageBg = layout.findViewById(R.id.feed_img_bg);
            image = layout.findViewById(R.id.feed_img);
            iconLayout = layout.findViewById(R.id.feed_icon_layout);
            icon = layout.findViewById(R.id.feed_icon);
            closeButton = layout.findViewById(R.id.feed_close);
            // Only the background container is resized to the shared square.
            prepareSquare(imageBg);
        }

        public PPImageView getImage() {
            return image;
        }

        public RelativeLayout getIconLayout() {
            return iconLayout;
        }

        public ImageView getIcon() {
            return icon;
        }

        public ImageView getCloseButton() {
            return closeButton;
        }
    }
}
