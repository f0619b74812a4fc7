/*
 * Shows one image from a feed entry in a zoomable PhotoDraweeView. A single tap finishes the
 * hosting screen. A long press opens the save dialog when an image URL is known. Once save
 * permission is granted, a remote URL is loaded into a bitmap and written as a JPEG, while a local
 * path is copied as a file. Both routes write into AppConfig.cameraDir under a name not yet taken.
 * Both report the outcome as message 50003, carrying a string resource id, and then refresh the
 * album.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

import java.io.File;

/**
 * 动态图片预览Holder
 */
public class ImagePreviewHolder extends FeedMediaView {
    public PhotoDraweeView photoView;
    public String photoUrl;

    /**
     * feedContent must be set before initViews runs, because initViews passes it to
     * bindFeedContent.
     */
    public ImagePreviewHolder(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, FeedContentModel feedContent) {
        super(manager, inflater, container);
        this.feedContent = feedContent;
        setView(R.layout.image_preview_item, inflater, container);
    }

    @Override
    public void initViews() {
        super.initViews();
        photoView = (PhotoDraweeView) view.findViewById(R.id.ivPreview);
        photoView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v) {
                if(!TextUtils.isEmpty(photoUrl)){
                    showSaveDialog();
                }
                // The long press is consumed even when photoUrl is empty and no dialog is shown.
                return true;
            }
        });
        photoView.setOnDoubleTapListener(new DefaultDoubleTapListener(photoView.getAttacher()) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                manager.getContext().finish();
                return true;
            }
        });
        bindFeedContent(feedContent);
    }

    @Override
    public void onSavePermissionGranted() {
        try {
            // The "http" prefix also matches https URLs; any other value is treated as a local
            // file path. A null photoUrl throws here, and the outer catch shows a failure toast.
            if (photoUrl.startsWith("http")) {
                ImageLoader.with(manager.getContext())
                        .url(photoUrl)
                        .load(bitmap -> {
                            // The loaded bitmap may be null; saveBitmap reports that case as a
                            // failure.
                            saveBitmap(bitmap);
                        });
            } else {
                try {
                    StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_image");
                    File outputDir = new File(AppConfig.cameraDir);
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // The first candidate name is image_<millis>.jpg. On a clash, each retry
                    // builds image<millis><num>.jpg with a fresh timestamp and num counting up
                    // from 0, until a name is free.
                    int num = 0;
                    File outputFile = new File(outputDir, "image_" + System.currentTimeMillis() + ".jpg");
                    while (outputFile.exists()) {
                        outputFile = new File(outputDir, "image" + System.currentTimeMillis() + (num++) + ".jpg");
                    }
                    FileUtils.copyFile(new File(photoUrl), outputFile);
                    // Message 50003 carries the string resource to show; failures on this path use
                    // the same message with the failure string.
                    manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_success));
                    notifyAlbumRefresh(outputFile);
                } catch (Exception e) {
                    Logger6.logException(e);
                    manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure));
                }
            }
        } catch (Exception e) {
            manager.showToastSys(R.string.feed_image_save_failure);
            Logger6.logException(e);
        }
    }

    @Override
    public void bindFeedContent(FeedContentModel content) {
        try {
            // Only the first resource URL is used. If the list is empty, photoUrl keeps its
            // earlier value; when that is null, startsWith throws, the catch logs it, and no photo
            // is set.
            if (AppUtils.isListNotEmpty(content.getResourceUrls())) {
                photoUrl = content.getResourceUrls().get(0);
            }
            if (photoUrl.startsWith("http")) {
                photoView.setPhotoUri(Uri.parse(photoUrl));
            } else {
                photoView.setPhotoUri(Uri.fromFile(new File(photoUrl)));
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        // A null bitmap skips file creation and reports failure at once.
        if (bitmap == null) {
            manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure));
            return;
        }

        try {
            StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_image");
            File outputDir = new File(AppConfig.cameraDir);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // Picks a free file name with the same scheme as the local-copy path in
            // onSavePermissionGranted.
            int num = 0;
            File outputFile = new File(outputDir, "image_" + System.currentTimeMillis() + ".jpg");
            while (outputFile.exists()) {
                outputFile = new File(outputDir, "image" + System.currentTimeMillis() + (num++) + ".jpg");
            }
            com.ixdevex.uplive.utils.BitmapUtils.INSTANCE.saveBitmapToFile(bitmap, outputFile.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
            manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_success));
            notifyAlbumRefresh(outputFile);
        } catch (Exception e) {
            Logger6.logException(e);
            manager.sendMessage(manager.obtainMessage(50003, R.string.feed_image_save_failure));
        }
    }
}
