/*
 * Shows a horizontal strip of recent photos in the chat bottom panel, lets the user mark up to
 * nine of them, and sends the marked ones. initViews creates the shared photos list and its
 * PicAdapter, and updatePhotos refills that same list in place. Each PicViewHolder toggles the
 * isVideo flag of its PhotoModel, which this class uses as the selection mark throughout.
 * Selection changes go out through OnPicSelectListener. sendSelectedPics turns marked photos into
 * PhotoUploadMessage objects for ChatPhotoSender and then clears the marks.
 */
package com.ixdevex.uplive.chat.chat.holder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ChatBaseHolder;
import unnamed.ChatPhotoSender;
import unnamed.EmptyStateView;
import unnamed.Logger6;
import unnamed.PhotoSelector;
import unnamed.PhotoUploadMessage;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;

public class ChatPicSelectHolder extends ChatBaseHolder implements View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout openAlbumLayout;
    public PicAdapter adapter;
    /**
     * Backing list shared with the adapter. It is assigned only in initViews and later changed in
     * place, so the adapter keeps seeing the same instance.
     */
    public List<PhotoModel> photos;
    public int minWidth = 100;
    public int maxWidth = 500;
    public EmptyStateView picContainer;


    /**
     * Told hasSelection() after each check toggle and false after clearSelection.
     */
    public OnPicSelectListener listener;
    /**
     * Counts marked photos for hasSelection and getSelectedCount.
     */
    public PhotoSelector selectionHelper = new PhotoSelector();

    public ChatPicSelectHolder(BaseView manager, ChatBaseDC chatDC) {
        super(manager, chatDC);

        // The bounds come from CommonUtils.getSafeActivityWidth: 40% for minWidth and 80% for
        // maxWidth, with the int cast dropping fractions. A width of 1000 gives 400 and 800.
        maxWidth = (int) (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.8);
        minWidth = (int) (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.4);
    }

    public void requestStoragePermission() {
        // This acts only while no photos are loaded. On Android M and later it shows the media
        // permission dialog if either external storage read or write is not granted. Below M it
        // does nothing.
        if (CommonUtils.isListEmpty(photos)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionCheck = ContextCompat.checkSelfPermission(getManager().getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int permissionCheck2 = ContextCompat.checkSelfPermission(getManager().getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                    LiveStartLocalPrepare.Companion.showPermissionDialog(getManager(), MediaAndFilePermissionUtils.getMediaPermission(), null, null, 1000);
                }
            }
        }
    }

    public void clearSelection() {
        // Unmarks every photo, redraws the strip and reports false. On an empty list nothing
        // happens and the listener is not called.
        if (CommonUtils.isListNotEmpty(photos)) {
            for (PhotoModel photoModel : photos) {
                photoModel.setVideo(false);
            }
            adapter.notifyDataSetChanged();
            listener.onPicSelected(false);
        }
    }

    public void sendSelectedPics() {
        if (CommonUtils.isListNotEmpty(photos)) {
            List<PhotoUploadMessage> chatPicSendModels = new ArrayList<>();
            // Each marked photo becomes one PhotoUploadMessage tagged with the chat id and the
            // three type values from chatDc.
            for (PhotoModel photoModel : photos) {
                if (photoModel.isVideo()) {
                    PhotoUploadMessage chatPicSendModel = new PhotoUploadMessage(photoModel, chatDc.getChatId(), chatDc.getChatType(), chatDc.getType(), chatDc.getChatMType());
                    Logger6.log("sendSelectedPic ChatPicSendModel = " + chatPicSendModel);
                    chatPicSendModels.add(chatPicSendModel);
                }
            }
            // With nothing marked, no loading indicator, statistics event or send happens.
            // Otherwise the event carries the count as text, for example "3" for three photos.
            if (CommonUtils.isListNotEmpty(chatPicSendModels)) {
                getManager().showloading();
                StatisticsManager.recordEventWithParam("im_chat_pic_send_click", String.valueOf(chatPicSendModels.size()));
                ChatPhotoSender.getInstance().sendPhotos(chatPicSendModels);
            }
        }
        // Runs whether or not anything was sent, so marks are reset for the next pick.
        clearSelection();
    }


    public void updatePhotos(List<PhotoModel> fetchPhotos) {
        // Contents are swapped in place rather than assigned a new list, because the adapter holds
        // this same list. initViews must run first, since photos and picContainer are created
        // there.
        picContainer.hideEmpty();
        photos.clear();
        photos.addAll(fetchPhotos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(View rootView) {
        // The list and the adapter are created together so that both share one instance.
        photos = new ArrayList<>();
        adapter = new PicAdapter(photos, getManager());

        recyclerView = rootView.findViewById(R.id.rvPics);
        openAlbumLayout = rootView.findViewById(R.id.llOpenAlbum);
        picContainer = new EmptyStateView(rootView.findViewById(R.id.picContaniner), getManager());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getManager().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        openAlbumLayout.setOnClickListener(this);
    }

    public void noRecentPhotos() {
        // Shows the empty text for no recent photos and hides the empty-state action view.
        picContainer.setEmptyText(R.string.chat_recent_pic_empty);
        picContainer.showEmpty();
        picContainer.getActionView().setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llOpenAlbum:
                // The album config carries the urls currently marked in photos along with the chat
                // id and types.
                Config config = AppJumper.createPublishConfig(chatDc.getChatId(), new PhotoSelector().getSelectedUrls(photos), chatDc.getChatType(), chatDc.getType(), chatDc.getChatMType());
                AppJumper.openPhotoAlbum(config, getManager().getContext());
                break;
        }
    }

    public void setSelectUrls(List<String> selectUrls) {
        // Marks the photos matching the given urls through PhotoSelector, and refreshes the strip
        // only when the adapter exists.
        PhotoSelector photoSelector = new PhotoSelector();
        photoSelector.applySelectedUrls(photos, selectUrls);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasSelection() {
        return selectionHelper.getSelectedCount(photos) > 0;
    }

    public int getSelectedCount() {
        return selectionHelper.getSelectedCount(photos);
    }


    public class PicAdapter extends RecyclerAdapter<PhotoModel> {

        public PicAdapter(List<PhotoModel> items, BaseView manager) {
            super(items, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.chat_pic_select_item, parent, false);
            return new PicViewHolder(manager, view);
        }
    }

    public class PicViewHolder extends RecyclerHolder<PhotoModel> {
        public PPImageView image;
        /**
         * Set in setDatas to the model currently bound. Both click listeners read it, so they act
         * on whatever item this recycled holder now shows.
         */
        public PhotoModel photoModel;
        public ImageView checkStatus;
        public View checkLayout;

        public PicViewHolder(final BaseView manager, View itemView) {
            super(manager, itemView);
            image = itemView.findViewById(R.id.sdPic);
            checkLayout = itemView.findViewById(R.id.llCheck);
            checkStatus = itemView.findViewById(R.id.ivCheckStatus);
            checkLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // At nine marks, a new mark shows an alert instead. Unmarking is never
                    // blocked, because the check applies only to unmarked photos: with nine
                    // marked, tapping a marked one leaves eight.
                    if (!photoModel.isVideo() && getSelectedCount() >= 9) {
                        manager.showAlert(R.string.hint, R.string.chat_pic_max, 0, R.string.know, null, null);
                        return;
                    }
                    photoModel.setVideo(!photoModel.isVideo());
                    updateCheckStatus();
                    if (listener != null) {
                        listener.onPicSelected(hasSelection());
                    }
                }
            });
            image.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // The preview opens on this photo's caption, with the captions of all marked
                    // photos and the current chat's id and type.
                    Config createPreviewConfig = new Config();
                    createPreviewConfig.setChatType(chatDc.getChatType());
                    createPreviewConfig.setForWhat(1);
                    createPreviewConfig.setPreviewType(2);
                    createPreviewConfig.setCurrentUri(photoModel.getCaption());
                    createPreviewConfig.setUris(getSelectedUris());
                    createPreviewConfig.setRecent(true);
                    createPreviewConfig.setSendToUid(chatDc.getChatId());
                    AppJumper.openPhotoPreview(createPreviewConfig, manager.getContext());
                }
            });
        }

        public List<String> getSelectedUris() {
            // Captions of marked photos in list order; the result is an empty list when nothing is
            // marked.
            List<String> selectedUris = new ArrayList<>();
            if (CommonUtils.isListNotEmpty(photos)) {
                for (PhotoModel model : photos) {
                    if (model.isVideo()) {
                        selectedUris.add(model.getCaption());
                    }
                }
            }
            return selectedUris;
        }

        public void setDatas(@NonNull final PhotoModel data, int position) {
            super.setDatas(data, position);
            photoModel = data;

            updateCheckStatus();

            // No image load is attempted for an empty caption.
            if (!TextUtils.isEmpty(data.getCaption())) {
                // skip reloading the image that is already shown
                if (image.getTag() == null || !image.getTag().equals(data.getCaption())) {
                    // With both dimensions known, the image is first resized to a height of 400
                    // keeping the ratio: 1080 by 1920 gives 1080*400/1920 = 225 wide.
                    if (data.getWidth() > 0 && data.getHeight() > 0) {
                        // high 400
                        image.resize(data.getWidth() * 400 / data.getHeight(), 400);
                    }
                    // The caption is loaded as a local file path. A reported size fills only a
                    // missing width or height on the model and then recomputes the width, so
                    // models without stored dimensions get their width and tag set here.
                    image.setImageURI(Uri.parse("file://" + data.getCaption()), new OnImageLoadSizeListener() {
                        public void onCompleted(@NonNull PPImageView image, @NonNull Uri uri, int width, int height) {
                            if (width > 0 && height > 0) {
                                if (data.getWidth() == 0) {
                                    data.setWidth(width);
                                }
                                if (data.getHeight() == 0) {
                                    data.setHeight(height);
                                }
                                adjustImageWidth();
                            }
                        }

                        // A failed load leaves the model, the layout and the tag unchanged.
                        public void onFailed(@NonNull PPImageView img, @NonNull Uri uri, @NonNull Throwable throwable) {
                        }
                    });

                    // Applied at once as well; it only takes effect when the model already has
                    // both dimensions.
                    adjustImageWidth();
                }
            }
        }

        public void adjustImageWidth() {
            // Scales the width to the view's measured height, or to chat_bottom_content_height
            // before layout, and clamps it to minWidth..maxWidth. A 1080 by 1920 photo at height
            // 400 gives 225, which is raised to 400 when minWidth is 400. The cast requires
            // FrameLayout.LayoutParams on the image.
            if (photoModel.getWidth() > 0 && photoModel.getHeight() > 0) {

                int height = image.getMeasuredHeight();
                if (height == 0) {
                    height = PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.chat_bottom_content_height);
                }
                int targetWidth = photoModel.getWidth() * height / photoModel.getHeight();
                if (targetWidth < minWidth) {
                    targetWidth = minWidth;
                }
                if (targetWidth > maxWidth) {
                    targetWidth = maxWidth;
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
                layoutParams.width = targetWidth;
                image.setLayoutParams(layoutParams);
                // The tag is set last and marks this caption as shown, so setDatas skips reloading
                // it.
                image.setTag(photoModel.getCaption());
            }
        }

        public void updateCheckStatus() {
            // Picks the checked or normal icon from the isVideo mark, and does nothing before a
            // model is bound.
            if (photoModel != null) {
                checkStatus.setBackgroundResource(photoModel.isVideo() ? R.mipmap.im_icon_checked : R.mipmap.im_icon_select_normal);
            }
        }
    }

    /**
     * Receives whether any photo is marked after a change.
     */
    public interface OnPicSelectListener {
        void onPicSelected(boolean hasSelected);
    }

    public void setOnPicSelectListener(OnPicSelectListener listener) {
        this.listener = listener;
    }
}
