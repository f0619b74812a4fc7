/*
 * Drives the feed-posting menu: the popup's buttons route through onClick to handlers that check
 * phone binding, log analytics and then start camera capture, an image picker, a single-media
 * picker or the recorder. A permission request pauses a flow, and onRequestPermissionsResult
 * resumes it using the request-code constants and the pending request fields. Capture and picker
 * results arrive in onActivityResult or the picker's select callback, pass through handleUri or
 * BitmapHelper, and end in publish. publish builds a FeedContentModel and either releases it
 * through ReferenceUtil or opens the publish screen. capturedFile carries the camera output from
 * launchCamera to onActivityResult, so launchCamera must run before a capture result is handled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FeedMediaChooser implements View.OnClickListener {
    /**
     * Assigned from outside this class; dismissPopup and showPopup check it for null before
     * dismissing or showing.
     */
    public PopupWindow popup;
    /**
     * Capture code used when feedConfig is absent or its sort order is not 2; sort order 2 uses
     * REQUEST_CAPTURE_LEGACY, and onActivityResult treats the two the same way.
     */
    public static final int REQUEST_TAKE_PHOTO = 1001;
    public static final int REQUEST_PICK_MEDIA = 1002;
    public static final int REQUEST_CAMERA_PERMISSION = 1003;
    public static final int REQUEST_STORAGE_PERMISSION = 1004;
    public static final int REQUEST_CAPTURE_LEGACY = 1005;
    /**
     * Asked by launchMediaRequest; when it is granted, the saved pendingMediaRequest decides
     * between pickImages and pickMedia.
     */
    public static final int REQUEST_MEDIA_PERMISSION = 1006;
    public static final int REQUEST_PICK_IMAGES = 1007;
    public static final int REQUEST_ALBUM_PHOTOS = 1008;
    public static final int REQUEST_PHOTO_AND_VIDEO = 1009;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    public static final int MAX_FILE_BYTES = 5 * 1024 * 1024;

    public BaseView host;
    public FeedConfig feedConfig;
    /**
     * Set by launchCamera to the file the camera writes into and read back in onActivityResult;
     * each launch replaces it, so only the latest capture is published.
     */
    public File capturedFile;
    public View anchorView;
    /**
     * When true, publish passes the model to ReferenceUtil.release instead of opening the publish
     * screen; only the two-argument constructor sets it.
     */
    public boolean directPublish;
    /**
     * Remember which picker and selection limit to resume after REQUEST_MEDIA_PERMISSION is
     * granted; the defaults mean a single photo-or-video pick.
     */
    private int pendingMediaRequest = REQUEST_PHOTO_AND_VIDEO;
    private int pendingMediaCount = 1;

    /**
     * True when checkBindMobileRight fails for dynamic publishing; each click handler returns
     * early on true, before logging or launching anything.
     */
    public final boolean isBindMobileRequired() {
        return !BindMobileRightUtils.checkBindMobileRight(host, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true);
    }

    public FeedMediaChooser(BaseView host, FeedConfig feedConfig, View anchorView) {
        this.host = host;
        this.feedConfig = feedConfig;
        this.anchorView = anchorView;
    }

    /**
     * Leaves feedConfig and anchorView null, so analytics are skipped, capture uses
     * REQUEST_TAKE_PHOTO and publish leaves the model's from value unset.
     */
    public FeedMediaChooser(BaseView host, boolean direct) {
        this.host = host;
        this.directPublish = direct;
    }

    /**
     * On API 23 and above, checks the media read permission; if it is missing, saves requestCode
     * and count, shows the permission dialog and returns, and onRequestPermissionsResult later
     * resumes the pick. Below API 23 permissions are granted at install, so the pick starts
     * directly. Codes other than REQUEST_ALBUM_PHOTOS and REQUEST_PHOTO_AND_VIDEO start nothing.
     */
    public void launchMediaRequest(final int requestCode, final int count) {
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission = MediaAndFilePermissionUtils.getMediaPermission();
            hasPermission = ContextCompat.checkSelfPermission(host.context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                pendingMediaRequest = requestCode;
                pendingMediaCount = count;
                LiveStartLocalPrepare.Companion.showPermissionDialog(host, permission, null, null, REQUEST_MEDIA_PERMISSION);
                return;
            }
        } else {
            hasPermission = true;
        }
        host.getContext().getPackageManager();
        if (!hasPermission) {
            host.showAlert(StringFormatter.format(host.getString(R.string.permission_read_storage), host.getString(org.libpag.R.string.app_name)));
            return;
        }
        if (requestCode == REQUEST_ALBUM_PHOTOS) {
            pickImages(count);
        } else if (requestCode == REQUEST_PHOTO_AND_VIDEO) {
            pickMedia();
        }
    }

    public void dismissPopup() {
        // Skipped while the host activity is finishing, so the popup is not dismissed on a closing
        // window.
        if (popup != null && popup.isShowing() && !host.getContext().isFinishing()) {
            popup.dismiss();
        }
    }

    public void showPopup() {
        if (popup != null && !popup.isShowing() && !host.getContext().isFinishing()) {
            // Shown at the bottom of anchorView's window; only the three-argument constructor sets
            // anchorView.
            popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
        CommonUtils.setPopupDim(popup);
    }

    /**
     * Opens the publish screen with an empty default-type feed; the from value comes from the host
     * activity's "config" intent extra rather than from feedConfig.
     */
    public void openPublishPage() {
        // A shown binding dialog stops the method here, while an exception thrown by the binding
        // check is only logged and the page still opens.
        try {
            if (BindMobileRightUtils.tryShowBindMobileDialog(host, 0)) {
                return;
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        FeedContentModel feedContent = new FeedContentModel();
        feedContent.setDynamicType(DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.getNumber());
        FeedConfig config = host.getContext().getIntent().getParcelableExtra("config");
        if (config != null) {
            feedContent.setFrom(config.getSortOrder());
        }
        AppJumper.startActivityWithParcelable(host.context, FeedPublishActivity.class, "feedPublish", feedContent);
    }

    /**
     * Asks for camera permission and then media permission; after a true return the method stops,
     * and onRequestPermissionsResult resumes the chain under REQUEST_CAMERA_PERMISSION or
     * REQUEST_STORAGE_PERMISSION.
     */
    public void takePhotoWithPermissions() {
        if (LiveStartLocalPrepare.Companion.showPermissionDialog(host, android.Manifest.permission.CAMERA, null, null, REQUEST_CAMERA_PERMISSION)) {
            return;
        }
        if (LiveStartLocalPrepare.Companion.showPermissionDialog(host, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_STORAGE_PERMISSION)) {
            return;
        }
        launchCamera();
    }

    public final void launchCamera() {
        try {
            // Before API 24 a plain file Uri under rootDirPath goes to the camera; from API 24 on,
            // exposing a file Uri to another app throws, so the file is placed under
            // cameraDir/uplive/ and shared through the FileProvider authority with a read grant.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                String filePath = AppConfig.rootDirPath + System.currentTimeMillis() + ".jpg";
                capturedFile = new File(filePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = Uri.fromFile(capturedFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                host.getContext().startActivityForResult(intent, (feedConfig == null || feedConfig.getSortOrder() != 2) ? REQUEST_TAKE_PHOTO : REQUEST_CAPTURE_LEGACY);
            } else {
                String filePath = AppConfig.cameraDir + "uplive/" +System.currentTimeMillis() + ".jpg";
                capturedFile = new File(filePath);
                // Creates missing parent directories so the camera app has a place to write the
                // file.
                if (!capturedFile.getParentFile().exists()) {
                    capturedFile.getParentFile().mkdirs();
                }
                Uri imageUri = FileProvider.getUriForFile(host.getContext().getApplicationContext(), "com.ixdevex.uplive.fileprovider", capturedFile);
                Intent in = new Intent();
                in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                in.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                in.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                host.getContext().startActivityForResult(in, (feedConfig == null || feedConfig.getSortOrder() != 2) ? REQUEST_TAKE_PHOTO : REQUEST_CAPTURE_LEGACY);
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
            host.showAlert(com.ixdevex.game.R.string.permission_error);
        }
    }

    /**
     * Phone-binding gate, then analytics: user id 0 logs the feed-list event, the signed-in user's
     * own id logs the my-posts event, and any other id logs nothing.
     */
    public void onTakePhotoClick() {
        if (isBindMobileRequired()) {
            return;
        }
        if (feedConfig != null) {
            long userId = feedConfig.getUserId();
            if (userId == 0) {
                StatisticsManager.reportEventByCountry(host.getContext(), "feed_list_posting_taking_pictures_click");
            } else if (feedConfig.getUserId() == UserSession.getUserId()){
                StatisticsManager.reportEventByCountry(host.getContext(), "my_posts_posting_taking_pictures_click");
            }
        }
        takePhotoWithPermissions();
        // Runs right after the permission or camera step starts, whether or not the camera
        // actually opened.
        FloatWindowManager.Companion.getInstance().dismissWindow();
        LivePlayerDelegate.INSTANCE.stop();
    }

    /**
     * Single-item picker showing videos when the audit switch allows video publishing and images
     * otherwise; the filter rejects videos shorter than 3000 ms with the too-short message.
     */
    public final void pickMedia() {
        Set<com.ixdevex.ppmediaselector.MimeType> types;
        if (AuditSwitchConstant.INSTANCE.canPublishVideo()) {
            types = com.ixdevex.ppmediaselector.MimeType.ofVideo();
        } else {
            types = com.ixdevex.ppmediaselector.MimeType.ofImage();
        }
        MediaSelector.from(host.getContext())
                .choose(types)
                .theme(R.style.MediaSelector_Theme)
                .countable(true)
                .addFilter(new MimeTypeFilter() {
                    @Override
                    public Set<com.ixdevex.ppmediaselector.MimeType> constraintTypes() {
                        return types;
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        if (item.isVideo()) {
                            if (item.duration < 3000) {
                                // 小于3秒
                                return new IncapableCause(host.getString(R.string.video_too_short));
                            }
                        }
                        return null;
                    }
                })
                .setOnSelectedListener(new SelectionCreator.SelectCallback() {
                    @Override
                    public boolean onSelected(List<String> uris) {
                        // Only the first path is used; it becomes a file Uri and goes through
                        // handleUri, the same route as a REQUEST_PICK_MEDIA result.
                        if (uris != null && uris.size() > 0) {
                            handleUri(Uri.fromFile(new File(uris.get(0))));
                        }
                        return true;
                    }
                })
                .spanCount(4)
                .originalEnable(false)
                .maxSelectable(1)
                .forResult(REQUEST_PICK_MEDIA);
    }

    /**
     * count is the selection limit; the album button passes 9. The original-image option is only
     * offered when count != 1, and the third choose argument is true only for count == 9.
     */
    public final void pickImages(int count) {
        MediaSelector.from(host.getContext())
                .choose(com.ixdevex.ppmediaselector.MimeType.ofImage(), true, count == 9)
                .theme(R.style.MediaSelector_Theme)
                .originalEnable(count != 1)
                .maxSelectable(count)
                .countable(true)
                .spanCount(4)
                .addFilter(new MimeTypeFilter() {
                    @Override
                    public Set<com.ixdevex.ppmediaselector.MimeType> constraintTypes() {
                        return com.ixdevex.ppmediaselector.MimeType.ofImage();
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        // Same 3000 ms video rule as pickMedia, although the constraint types here
                        // are images only.
                        if (item.isVideo()) {
                            if (item.duration < 3000) {
                                // 小于3秒
                                return new IncapableCause(host.getString(R.string.video_too_short));
                            }
                        }
                        return null;
                    }
                })
                .setOnSelectedListener(new SelectionCreator.SelectCallback() {
                    @Override
                    public boolean onSelected(List<String> uris) {
                        // All selected paths are published together through publishFilePaths,
                        // unlike pickMedia, which keeps only the first.
                        if (uris != null && uris.size() > 0) {
                            publishFilePaths(uris);
                        }
                        return false;
                    }
                })
                .forResult(REQUEST_PICK_IMAGES);
    }

    /**
     * Same gate and analytics as onTakePhotoClick, but with album event names; maxCount becomes
     * the selection limit in pickImages, and the album button passes 9.
     */
    public void onAlbumClick(int maxCount) {
        if (isBindMobileRequired()) {
            return;
        }
        if (feedConfig != null) {
            long userId = feedConfig.getUserId();
            if (userId == 0) {
                StatisticsManager.reportEventByCountry(host.getContext(), "feed_list_posting_photo_album_click");
            } else if (feedConfig.getUserId() == UserSession.getUserId()) {
                StatisticsManager.reportEventByCountry(host.getContext(), "my_posts_posting_photo_album_click");
            }
        }
        launchMediaRequest(REQUEST_ALBUM_PHOTOS, maxCount);
        FloatWindowManager.Companion.getInstance().dismissWindow();
        LivePlayerDelegate.INSTANCE.stop();
    }

    /**
     * Uses the same album event names, then asks for a single photo-or-video pick.
     */
    public void onPhotoAndVideoClick() {
        if (isBindMobileRequired()) {
            return;
        }
        if (feedConfig != null) {
            long userId = feedConfig.getUserId();
            if (userId == 0) {
                StatisticsManager.reportEventByCountry(host.getContext(), "feed_list_posting_photo_album_click");
            } else if (feedConfig.getUserId() == UserSession.getUserId()){
                StatisticsManager.reportEventByCountry(host.getContext(), "my_posts_posting_photo_album_click");
            }
        }
        launchMediaRequest(REQUEST_PHOTO_AND_VIDEO, 1);
        FloatWindowManager.Companion.getInstance().dismissWindow();
        LivePlayerDelegate.INSTANCE.stop();
    }

    /**
     * After the gate and analytics, hands showPermissionListDialogAll a listener that opens the
     * recorder with feedConfig and an open animation; the last argument is 2002 for sort order 2
     * and 2001 otherwise.
     */
    public void onShortVideoClick() {
        if (isBindMobileRequired()) {
            return;
        }
        if (feedConfig != null) {
            long userId = feedConfig.getUserId();
            if (userId == 0) {
                StatisticsManager.reportEventByCountry(host.getContext(), "feed_list_posting_small_video_click");
            } else if (feedConfig.getUserId() == UserSession.getUserId()){
                StatisticsManager.reportEventByCountry(host.getContext(), "my_posts_posting_taking_small_video_click");
            }
        }
        LiveStartLocalPrepare.Companion.showPermissionListDialogAll(host, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppJumper.startActivityWithParcelable(host.getContext(), RecordActivity.class, "config", feedConfig);
                host.getContext().overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
            }
        }, feedConfig != null && feedConfig.getSortOrder() == 2 ? 2002 : 2001);
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before any handler runs, so it closes even when a gate returns
        // early; an unknown view id only dismisses it.
        dismissPopup();
        switch (view.getId()) {
            case R.id.takePhotoBtn:
                onTakePhotoClick();
                break;
            case R.id.photoBtn:
                onAlbumClick(9);
                break;
            case R.id.photoAndVideoBtn:
                onPhotoAndVideoClick();
                break;
            case R.id.shortVideoBtn:
                onShortVideoClick();
                break;
        }
    }

    /**
     * Capture results publish capturedFile after prepareImage, and picker results pass their first
     * Uri to handleUri. RESULT_CANCELED is ignored, while any other non-OK code, and any
     * exception, shows the generic error alert.
     */
    public void onActivityResult(ActivityResult result) {
        if (result == null || (feedConfig != null && feedConfig.getUserId() != result.getRequestTime())) {
            return;
        }
        try {
            if (result.getRequestCode() == REQUEST_TAKE_PHOTO || result.getRequestCode() == REQUEST_CAPTURE_LEGACY) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    publishSingle(BitmapHelper.prepareImage(host, capturedFile.getAbsolutePath()), false);
                } else if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    host.showAlert(com.ixdevex.game.R.string.permission_error);
                }
            } else if (result.getRequestCode() == REQUEST_PICK_MEDIA) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getIntent() != null) {
                    List<Uri> list = MediaSelector.obtainResult(result.getIntent());
                    if (list != null && list.size() > 0) {
                        handleUri(list.get(0));
                    }
                } else if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    host.showAlert(com.ixdevex.game.R.string.permission_error);
                }
            } else if (result.getRequestCode() == REQUEST_PICK_IMAGES) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getIntent() != null) {
                    List<Uri> list = MediaSelector.obtainResult(result.getIntent());
                    if (list != null && list.size() > 0) {
                        handleUri(list.get(0));
                    }
                } else if (result.getResultCode() != Activity.RESULT_CANCELED) {
                    host.showAlert(com.ixdevex.game.R.string.permission_error);
                }
            }
        } catch (Exception e) {
            host.showAlert(com.ixdevex.game.R.string.permission_error);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Once the camera is granted, media permission is checked next, and the camera
            // launches now only if no further dialog is needed; a camera denial ends the flow
            // silently.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean handled = LiveStartLocalPrepare.Companion.showPermissionDialog(host, MediaAndFilePermissionUtils.getMediaPermission(), null, null, REQUEST_STORAGE_PERMISSION);
                if (!handled) {
                    launchCamera();
                }
            }
        } else if (requestCode == REQUEST_MEDIA_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Any pending code other than REQUEST_ALBUM_PHOTOS resumes pickMedia.
                    if (pendingMediaRequest == REQUEST_ALBUM_PHOTOS) {
                        pickImages(pendingMediaCount);
                    } else {
                        pickMedia();
                    }
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    host.showToastShort(com.ixdevex.game.R.string.permission_error);
                }
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // When no rationale should be shown, for example after the user chose not to
                    // be asked again, the camera is launched anyway; otherwise a short error toast
                    // is shown.
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(host.getContext(), MediaAndFilePermissionUtils.getMediaPermission());
                    if (showRequestPermission) {
                        host.showToastShort(com.ixdevex.game.R.string.permission_error);
                    } else {
                        launchCamera();
                    }
                }
            }
        }
    }

    /**
     * Resolves the Uri to a file path. A video goes to the clip screen with feedConfig and the
     * path, and an image is prepared by BitmapHelper and published on its own; an empty path or
     * any exception shows the generic error alert.
     */
    public final void handleUri(Uri uri) {
        try {
            String selectedImagePath = UriUtils.getPath(host.getContext(), uri);
            if (!TextUtils.isEmpty(selectedImagePath)) {
                if (BitmapHelper.isVideoFile(selectedImagePath)) {
                    Intent intent = new Intent(host.context, VideoClipActivity.class);
                    intent.putExtra("config", feedConfig);
                    intent.putExtra("video_path", selectedImagePath);
                    host.context.startActivity(intent);
                } else {
                    publishSingle(BitmapHelper.prepareImage(host, selectedImagePath), false);
                }
            } else {
                host.showAlert(com.ixdevex.game.R.string.permission_error);
            }
        } catch (Exception e) {
            host.showAlert(com.ixdevex.game.R.string.permission_error);
        }
    }

    /**
     * Resolves each non-null path through a file Uri and keeps the non-empty results; for example,
     * [a.jpg, null, b.jpg] yields at most two paths, and nothing is published if none remain. The
     * first path is passed as the cover, but with isVideo false, publish clears it.
     */
    public final void publishFilePaths(List<String> paths) {
        if (CommonUtils.isListNotEmpty(paths)) {
            List<String> validPaths = new ArrayList<>();
            String remotePath;
            for (String path : paths) {
                if (path != null) {
                    remotePath = UriUtils.getPath(host.getContext(), Uri.fromFile(new File(path)));
                    if (!TextUtils.isEmpty(remotePath)) {
                        validPaths.add(remotePath);
                    }
                }
            }
            if (validPaths.size() > 0) {
                publish(validPaths, false, validPaths.get(0));
            }
        }
    }

    /**
     * Wraps one path in a list and also uses it as the cover candidate.
     */
    public final void publishSingle(String filePath, boolean isVideo) {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        publish(paths, isVideo, filePath);
    }

    public final void publish(List<String> paths, boolean isVideo, String coverImage) {
        FeedContentModel feedContentModel = new FeedContentModel();
        // The cover is kept only for videos; images get an empty string.
        feedContentModel.setCoverUrl(isVideo ? coverImage : "");
        feedContentModel.setResourceUrls(paths);

        // Without feedConfig the from value stays at the model's default.
        if (feedConfig != null) {
            feedContentModel.setFrom(feedConfig.getSortOrder());
        }
        if (directPublish) {
            ReferenceUtil.release(feedContentModel);
        } else {
            AppJumper.openFeedPublish(host.getContext(), feedContentModel);
        }
    }

    /**
     * Delegates to openPublishPage, including its phone-binding dialog check.
     */
    public void publishFeed() {
        openPublishPage();
    }
}
