/*
 * Drives a photo preview screen. A ViewPager shows the photos list, whose pages PhotoPagerAdapter
 * builds and PhotoPageHolder binds to images. Control views let the user mark photos, send them or
 * save the current one. setConfig must run before setDatas, because setDatas reads config to pick
 * the start page and the preselected URLs, and the page callbacks read its preview type. Marking a
 * photo flips its model's video flag, which the check icon shows. Results leave as events handed
 * to ReferenceUtil.release before the hosting activity finishes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPreviewHolder extends com.ixdevex.uplive.base.BaseView {

    public ViewPager pager;
    public View selectBar, backButton, selectButton, downloadButton;
    public ImageView checkStatus;
    public Button sendButton;
    /**
     * This is the same list instance the adapter holds, so edits here followed by
     * notifyDataSetChanged reach the pages.
     */
    public List<PhotoModel> photos;
    public PhotoPagerAdapter adapter;
    public PhotoSelector selector;
    public Config config;

    public PhotoPreviewHolder(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.photo_preview, inflater, container);
        // The selector exists before initViews, because any later selection count goes through it.
        selector = new PhotoSelector();
        initViews();

    }

    /**
     * Callback for downloadImage. A null bitmap reports failure at once. Otherwise the method
     * picks an unused file name in the camera directory, queues the write on a background thread
     * and reports success. Any exception while preparing reports failure instead. Every report
     * goes to the manager as message 50003 with a string resource.
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                sendMsgToManager(50003, R.string.feed_image_save_failure);
                return;
            }

            File imageDir = new File(AppConfig.cameraDir);
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            // The first name tried is image_<millis>.jpg. After a clash, the names drop the
            // underscore and append a counter: at millis 500 with the clock unchanged, the tries
            // are image_500.jpg, image5000.jpg, image5001.jpg and on until one is free.
            File file = new File(imageDir, "image_" + System.currentTimeMillis() + ".jpg");
            int count = 0;
            while (file.exists()) {
                file = new File(imageDir, "image" + System.currentTimeMillis() + (count++) + ".jpg");
            }

            // The write runs off the calling thread. ImageSaveTask keeps this holder to reach its
            // context.
            TaskExecutor.getInstance().executeOnBackgroundThread(new ImageSaveTask(this, file, bitmap));

            if (null != manager) {
                sendMsgToManager(50003, R.string.feed_image_save_success);
            }

            // A media scanner broadcast for the new file adds it to the device's media store.
            notifyAlbumRefresh(file);
        } catch (Exception e) {
            Logger6.logThrowable(e);
            if (null != manager) {
                sendMsgToManager(50003, R.string.feed_image_save_failure);
            }
        }
    }

    public void finishIfSinglePreview(PhotoModel m) {
        // The argument is not read. Only preview type 1 closes the screen, and this path is
        // reached on a single tap of a page.
        if (1 == config.getPreviewType()) {
            manager.getContext().finish();
        }
    }

    /**
     * download current image
     */
    public final void downloadCurrent() {
        // The model under the pager's current page supplies its caption as the URL to load.
        PhotoModel m = photos.get(pager.getCurrentItem());
        if (null != m) {
            downloadImage(m.getCaption());
        }
    }

    /**
     * download image
     */
    public final void downloadImage(String url) {

        // The loaded bitmap comes back to saveBitmap, which also handles a null result.
        ImageLoader.with(manager.getContext()).url(url).load(this::saveBitmap);
    }


    /**
     * send photo
     */
    public void send() {

        List<PhotoModel> list = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(photos)) {
            PhotoSelector selector = new PhotoSelector();
            // A fresh PhotoSelector collects the marked photos from the list.
            list = selector.copySelected(photos);

            // When nothing is marked, the photo on screen is sent alone, so a non-empty list
            // always sends at least one photo.
            if (CommonUtils.isListEmpty(list)) {
                list.add(photos.get(pager.getCurrentItem()));
            }
            ReferenceUtil.release(new PicSelectResultEvent(config.getSendToUid(), config.getChatType(), list));
        }
        // The finish event and the finish happen even when there are no photos to send.
        ReferenceUtil.release(new PreviewFinishEvent());
        manager.getContext().finish();
    }


    public void setConfig(Config config) {

        this.config = config;
        // Only preview type 2 shows the selection bar and the send and back controls; other types
        // leave them as the layout sets them.
        if (config.previewType == 2) {
            selectBar.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        }

    }


    public boolean hasSelection() {

        return getSelectedCount() > 0;
    }

    public int getSelectedCount() {

        return selector.getSelectedCount(photos);
    }


    /**
     * The marked photos' URLs go out in a SelectUrlsEvent. Both the back button and system back
     * call this, so the opener sees the latest marks.
     */
    public void dispatchSelection() {

        PhotoSelector selector = new PhotoSelector();
        ReferenceUtil.release(new SelectUrlsEvent(selector.getSelectedUrls(photos)));
    }

    public void updateSendButton() {

        int count = getSelectedCount();

        // With 0 marked the label is the plain send text. With 3 marked it is the send_with_num
        // string formatted with 3.
        if (count == 0) {

            sendButton.setText(com.belderia.ppim.logic.R.string.live_send);
        } else {
            sendButton.setText(StringFormatter.format(manager.getString(R.string.send_with_num), count));
        }
    }

    public void showDownloadIfRemote() {

        // Download is offered only for preview type 1 and only for captions starting with http.
        // This runs each time a page image finishes loading.
        if (!(1 == config.getPreviewType())) {
            return;
        }
        PhotoModel m = photos.get(pager.getCurrentItem());
        if (!TextUtils.isEmpty(m.getCaption()) && m.getCaption().startsWith("http")) {
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    public void checkNetworkForRemote() {

        PhotoModel m = photos.get(pager.getCurrentItem());
        // A toast appears only when the current photo is remote and no network is connected; local
        // files skip the check.
        if (!TextUtils.isEmpty(m.getCaption()) && m.getCaption().startsWith("http") && !AppDeviceUtils.isAnyNetworkConnected(manager.getContext())) {
            manager.showToastSys(com.belderia.ppim.logic.R.string.net_error);
        }
    }

    @Override
    public void initViews() {

        pager = (ViewPager) view.findViewById(R.id.vpPics);

        selectBar = view.findViewById(R.id.rlSelectView);
        backButton = view.findViewById(R.id.llBack);
        selectButton = view.findViewById(R.id.llSelect);
        downloadButton = view.findViewById(R.id.llDownload);
        checkStatus = (ImageView) view.findViewById(R.id.ivCheckStatus);
        sendButton = (Button) view.findViewById(R.id.btnSend);


        photos = new ArrayList<>();
        adapter = new PhotoPagerAdapter(photos);
        pager.setAdapter(adapter);
        // Up to three pages on each side of the current one stay alive, which bounds how many
        // views viewCache holds at once.
        pager.setOffscreenPageLimit(3);

        sendButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Each page switch redraws the check icon from the new page's model.
                updateCheckStatus(photos.get(position));


            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public final void notifyAlbumRefresh(File file) {

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        manager.getContext().sendBroadcast(intent);
    }


    @Override
    public void onClicked(View v) {

        switch (v.getId()) {

            case R.id.llBack:

                // The selection is published before finishing, so leaving by this button keeps the
                // marks.
                dispatchSelection();
                manager.getContext().finish();
                break;
            case R.id.llDownload:
                downloadCurrent();
                break;
            case R.id.llSelect:

                // An empty list has nothing to toggle.
                if (CommonUtils.isListEmpty(photos)) {
                    return;
                }
                // At most 9 photos can be marked. A new mark past that is refused with an alert,
                // while unmarking is always allowed: with 9 marked, a marked photo toggles off to
                // 8, but an unmarked one stays unmarked.
                if (!photos.get(pager.getCurrentItem()).isVideo() && getSelectedCount() >= 9) {
                    manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.chat_pic_max, 0, com.belderia.ppim.logic.R.string.know, null, null);
                    return;
                }
                // Flips the current model's video flag, the flag updateCheckStatus draws as
                // checked.
                photos.get(pager.getCurrentItem()).setVideo(!photos.get(pager.getCurrentItem()).isVideo());

                updateCheckStatus(photos.get(pager.getCurrentItem()));
                updateSendButton();
                break;
            case R.id.btnSend:

                send();
                break;
            default:

                break;
        }
    }

    public void setDatas(List<PhotoModel> list) {

        // A null or empty list is ignored, and the current pages stay.
        if (CommonUtils.isListEmpty(list)) {
            return;
        }

        photos.clear();
        photos.addAll(list);

        adapter.notifyDataSetChanged();
        int currentIndex = 0;
        // The start page is the first photo whose caption equals config's current URI, or 0 when
        // none matches. A URI equal to the third caption starts at index 2.
        if (!TextUtils.isEmpty(config.getCurrentUri())) {
            for (int i = 0; i < list.size(); i++) {
                if (config.getCurrentUri().equals(list.get(i).getCaption())) {
                    currentIndex = i;
                    break;
                }
            }
        }
        if (config != null && CommonUtils.isListNotEmpty(config.getUris())) {
            // Marks the photos whose URLs config lists, before the icon and the send label are
            // drawn from them.
            selector.applySelectedUrls(list, config.getUris());
        }

        // false jumps to the page without a scroll animation.
        pager.setCurrentItem(currentIndex, false);
        updateCheckStatus(list.get(currentIndex));

        updateSendButton();
        checkNetworkForRemote();
    }

    /**
     * The network changed: the pages load again, and a remote image without network says so.
     */
    public void refresh() {
        if (CommonUtils.isListEmpty(photos)) {
            return;
        }
        // bind skips a page whose image view still carries its URL tag. This rebinding therefore
        // reloads only pages whose load failed and had that tag cleared in onFailed.
        adapter.notifyDataSetChanged();
        for (View page : adapter.viewCache.values()) {
            PhotoPagerAdapter.PhotoPageHolder holder = (PhotoPagerAdapter.PhotoPageHolder) page.getTag();
            holder.bind(holder.model);
        }
        checkNetworkForRemote();
    }

    /**
     * The system back, like the back button, publishes the current selection.
     */
    public void onBackPressed() {
        dispatchSelection();
    }

    public void updateCheckStatus(PhotoModel model) {
        // The checked icon shows when the model's video flag is set, and the normal icon
        // otherwise.
        checkStatus.setBackgroundResource(model.isVideo() ? R.mipmap.im_icon_checked : R.mipmap.im_icon_select_normal);
    }

    /**
     * Builds pages on demand and caches each page view by position. A cached view carries its
     * PhotoPageHolder as its tag.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        public List<PhotoModel> items;
        public Map<Integer, View> viewCache;

        public PhotoPagerAdapter(List<PhotoModel> items) {

            this.items = items;
            viewCache = new HashMap<>();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {

            container.removeView((View) view);
            // Dropping the position from the cache makes a later instantiateItem for it inflate a
            // fresh page.
            viewCache.remove(position);
        }


        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            PhotoPageHolder holder;
            View photoView = null;

            // A view still cached for this position is reused. Either way the holder is bound to
            // the current model, and bind returns early when the URL has not changed.
            if (viewCache.containsKey(position)) {

                photoView = viewCache.get(position);
                holder = (PhotoPageHolder) photoView.getTag();
            } else {
                photoView = LayoutInflater.from(PhotoPreviewHolder.this.manager.getContext()).inflate(R.layout.photo_preview_item, view, false);
                holder = new PhotoPageHolder(PhotoPreviewHolder.this.manager);
                holder.initViews(photoView);
                photoView.setTag(holder);
                viewCache.put(position, photoView);
            }
            holder.bind(items.get(position));
            view.addView(photoView);
            return photoView;
        }


        @Override
        public int getCount() {

            // A null list counts as zero pages.
            return items != null ? items.size() : 0;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }


        /**
         * Binds one page. It keeps the model shown and stores the last requested URL as the image
         * view's tag, which lets it skip repeated loads.
         */
        public class PhotoPageHolder extends BaseHolder {

            public PhotoDraweeView photoView;
            public ProgressBar loading;
            public PhotoModel model;

            public PhotoPageHolder(BaseView manager) {
                super(manager);
            }

            public final String getImageUrl(PhotoModel model) {
                String url = null;
                if (TextUtils.isEmpty(model.getCaption())) {
                    return null;
                }
                url = model.getCaption().startsWith("http") ? model.getCaption() : "file://" + model.getCaption();
                return url;
            }

            public void bind(PhotoModel model) {

                // The model is stored even when there is no URL, so the tap handler and refresh
                // see the latest model.
                this.model = model;
                String url = getImageUrl(model);
                if (url == null) {
                    return;
                }
                // The same URL as the last request means the image is already loaded or loading,
                // so nothing is restarted.
                if (photoView.getTag() != null && photoView.getTag().equals(url)) {
                    return;
                }
                // The spinner appears only for remote images, and onCompleted or onFailed hides
                // it.
                if (url.startsWith("http")) {
                    loading.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(model.getThumbUrl())) {
                    File file = new File(model.getThumbUrl().replace("file://", ""));
                    if (file.exists()) {
                        photoView.getHierarchy().setPlaceholderImage(new BitmapDrawable(file.getAbsolutePath()));
                    }
                }

                // Both sizes must be positive, which avoids a zero divisor; 800 by 600 gives a
                // ratio of about 1.33.
                if (model.getWidth() > 0 && model.getHeight() > 0) {
                    photoView.setAspectRatio((float) model.getWidth() / model.getHeight());
                }

                // The view stays disabled until the real size is known in onCompleted.
                photoView.setEnabled(false);
                photoView.setImageURI(Uri.parse(url),
                        new OnImageLoadSizeListener() {
                            @Override
                            public void onCompleted(@NonNull PPImageView ppImageView, @NonNull Uri uri, int width, int height) {
                                photoView.setEnabled(true);
                                // The loaded size replaces the ratio estimated from the model.
                                photoView.setAspectRatio((float) width / height);
                                showDownloadIfRemote();
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailed(@NonNull PPImageView ppImageView, @NonNull Uri uri, @NonNull Throwable throwable) {
                                // The tag is cleared only if it still names the failed URI, so a
                                // newer request's tag survives. With the tag gone, the next bind
                                // or refresh loads the image again.
                                if (photoView.getTag() != null && photoView.getTag().equals(uri.toString())) {
                                    photoView.setEnabled(false);
                                    photoView.setTag(null);
                                }
                                loading.setVisibility(View.GONE);
                            }
                        });
                // The tag is set after the request is made; the early return in bind and the check
                // in onFailed compare against it.
                photoView.setTag(url);
            }

            @Override
            public void initViews(View view) {

                photoView = view.findViewById(R.id.sdPic);
                loading = view.findViewById(R.id.pbLoading);
                // Only a confirmed single tap, not the first tap of a double tap, reaches
                // finishIfSinglePreview.
                photoView.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        finishIfSinglePreview(model);
                        return true;
                    }
                });

            }

        }

    }

    /**
     * Writes the chosen file off the main thread. It does nothing when the holder has no manager
     * or context, and it logs errors instead of rethrowing them.
     */
    public static class ImageSaveTask implements Runnable {

        private final PhotoPreviewHolder holder;
        private final File file;
        private final Bitmap bitmap;

        public ImageSaveTask(PhotoPreviewHolder holder, File file, Bitmap bitmap) {
            this.holder = holder;
            this.file = file;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            try {
                if (holder.manager == null || holder.manager.getContext() == null) {
                    return;
                }
                BitmapUtils3.saveImage(file.getAbsolutePath(), bitmap, holder.manager.getContext());
            } catch (Exception e) {
                Logger6.logMessage(e.toString());
            }
        }
    }
}
