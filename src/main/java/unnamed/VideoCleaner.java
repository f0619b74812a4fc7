/*
 * Runs a segmented short-video capture screen. A CameraRenderer draws the camera preview on a
 * GLSurfaceView, and the start button records one segment per tap or long press. Each finished
 * segment is scaled by the chosen speed, pushed onto the segments stack and stored in the
 * database, so initViews can restore an interrupted session. The progress bar tracks the total
 * against MIN_DURATION and MAX_DURATION. Finishing merges the segment files on a worker thread,
 * moves the moov atom to the front and opens the playback screen. A second path picks one video
 * from the album and sends it to the clip screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.live.avatar.model.GetSTLicEvent;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.beautifyconfig.BeautifyConfigPopup;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.playback.RecordPlaybackActivity;
import com.ixdevex.uplive.record.record.RecordStickerAdapter;
import com.ixdevex.uplive.record.widget.RecordStartButton;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.solrilix.ppcamerarecord.encoder.QtFastStart;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Video recording surface.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoCleaner extends BaseView implements ErrorCallback, View.OnTouchListener, BeautifyConfigPopup.PopupListener {

    public final String TAG = getClass().getSimpleName();
    /**
     * Both limits are milliseconds of output time. MIN_DURATION controls when the next button
     * appears and filters album picks. MAX_DURATION is also the progress bar maximum, so bar units
     * are milliseconds.
     */
    public final int MIN_DURATION = 3000;
    public final int MAX_DURATION = 15000;
    /**
     * Holds the last long toast shown by this screen so a repeated wait message can cancel it
     * first. onSegmentRecorded also cancels it once a segment arrives.
     */
    public Toast toast;

    public RecordStartButton startButton;
    public View nextButton;
    public ImageView beautyButton, switchButton, lightButton, closeButton, delayButton;
    public View bottomBar;
    public TextView countDownText, stickerHintView;
    public View stickerButton;
    public View uploadButton;
    public View revertButton;
    public View progressIndicator;
    public BeautifyConfigPopup beautyPanel;
    public RecordStickerAdapter stickerAdapter;
    public RecyclerView stickerList;
    public ViewGroup progressContainer;
    public ProgressBar progressBar;
    public View speedControl;
    public View speedIndicator;

    /**
     * Non-null only while a delayed-start countdown is pending. onTouch reads non-null as
     * "countdown running". onPause cancels the timer but keeps the reference, so onResume starts a
     * fresh countdown.
     */
    public CountDownTimer countDownTimer;
    public Spring scaleSpring;
    /**
     * Mirrors the last enabled flag seen in onStateChanged, so the icon, toast and event fire only
     * when the flag actually changes.
     */
    public boolean beautyEnabled = true;
    public boolean recording = false;
    public boolean flashOn = false;
    public boolean delayEnabled = false;
    /**
     * True from the moment a tap or long press starts a recording session until it is stopped. On
     * ACTION_UP, onTouch uses it to choose between starting and stopping.
     */
    public boolean buttonPressed = false;
    /**
     * Press length in milliseconds. Presses longer than this count as a hold-to-record gesture, or
     * are ignored while a countdown runs.
     */
    public final int LONG_PRESS_MS = 300;
    /**
     * Set by onBackPressed while recording so that the pending onComplete for that segment is
     * dropped. startRecord clears it for each new segment.
     */
    public boolean cancelled = false;
    public boolean hasLicense = false;
    public View touchArea;

    /**
     * Segments in recording order with the newest on top. Revert pops the top, and finishRecording
     * reads a clone so the stack itself survives a merge.
     */
    public Stack<RecordFileModel> segments = new Stack<>();

    /**
     * Sum of segment durations after speed scaling, in milliseconds. Restored segments add their
     * stored, already-scaled durations.
     */
    public long recordedDuration = 0;
    public CameraRenderer cameraRecorder;
    /**
     * Playback speed factor. Captured durations are divided by it: at 2x, 4000 ms of capture
     * counts as 2000 ms, and at 0.5x it counts as 8000 ms.
     */
    public float speed = 1;

    public static final int REQUEST_SELECT_VIDEO = 1001;
    /**
     * Blocks a second merge while one is in flight. onResume clears it, so Next works again after
     * returning from playback.
     */
    public boolean finishing = false;
    /**
     * Set by startRecord and read later by onSegmentRecorded when it builds the segment model. The
     * cover therefore belongs to the segment that startRecord most recently began.
     */
    public String coverPath;

    public VideoCleaner(@NonNull PageManager manager, @NonNull LayoutInflater layoutInflater, ViewGroup container) {
        super(manager, layoutInflater, container);
        setView(R.layout.activity_record, layoutInflater, container);

        // The license result decides whether the beauty and sticker buttons are shown, both here
        // in setup and again in stopRecord.
        hasLicense = LicenseUtils.checkLicense(manager.context);
        Logger6.d("STLicenseUtils", "录制视频页面商汤授权结果checkLic： " + hasLicense);
        if (!hasLicense) {
            ReferenceUtil.release(new GetSTLicEvent());
        }

        FilterModelLoader.copyFilterModels(manager.context);
        // Paired with ReferenceUtil.recycle(this) in onDestroy.
        ReferenceUtil.retain(this);
    }

    @Override
    public void initViews() {
        // All view binding depends on every permission being granted. Otherwise only an alert is
        // shown and cameraRecorder stays null, which is why onPause and onDestroy check it for
        // null.
        if (hasPermissions()) {
            touchArea = view.findViewById(R.id.layout);
            CommonUtils.getScreenHeight(manager.context);

            final GestureDetector gestureDetector = new GestureDetector(manager.context, new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent motionEvent) {

                }

                // A single tap anywhere on the preview closes the sticker grid and brings the
                // bottom bar back, the same as the first back press.
                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    stickerList.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                    Logger6.d("RecordDC", "onScroll "+v+" "+v1);
                    // Vertical scroll distance zooms the camera at one third strength. A 30 px
                    // move between two events gives zoomBy(10), and the sign follows the drag
                    // direction.
                    cameraRecorder.zoomBy(v1 / 3);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                    return false;
                }
            });

            // Returning true for every event, ACTION_DOWN included, keeps the whole gesture coming
            // to this listener so the detector can see scrolls and taps.
            touchArea.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);

                    return true;
                }
            });

            // Clicks on the root view reach onClick, which has no case for its id and does
            // nothing.
            view.setOnClickListener(this);

            GLSurfaceView cameraView = view.findViewById(R.id.glSurfaceView);
            cameraRecorder = new CameraRenderer(manager.getContext(), cameraView);
            cameraRecorder.setListener(this);
            cameraRecorder.setSnapshotInterval(250);
            cameraRecorder.setOverlay(OverlayProvider.getOverlay(manager.context));
            // GLSurfaceView needs the client version set before setRenderer, so these three calls
            // must stay in this order.
            cameraView.setEGLContextClientVersion(2); //选择使用版本2
            cameraView.setRenderer(cameraRecorder);
            // In this mode frames are drawn only when a render is requested. setRenderMode is
            // valid only after setRenderer.
            cameraView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            beautyButton = view.findViewById(R.id.btnBeauty);
            startButton = view.findViewById(R.id.btnStart);
            switchButton = view.findViewById(R.id.btnSwitch);
            lightButton = view.findViewById(R.id.btnLight);
            closeButton = view.findViewById(R.id.btnClose);
            delayButton = view.findViewById(R.id.btnDelay);
            countDownText = view.findViewById(R.id.tvCountDown);
            stickerHintView = view.findViewById(R.id.tvStickerHint);
            revertButton = view.findViewById(R.id.btnRevert);
            nextButton = view.findViewById(R.id.btnNext);

            speedIndicator = view.findViewById(R.id.speedIndicator);
            speedIndicator.setPivotX(0.5f);

            // All five speed buttons go through onClick, which sets the speed and moves
            // speedIndicator to the pressed button's left edge.
            view.findViewById(R.id.btnExFast).setOnClickListener(this);
            view.findViewById(R.id.btnFast).setOnClickListener(this);
            view.findViewById(R.id.btnNormal).setOnClickListener(this);
            view.findViewById(R.id.btnSlow).setOnClickListener(this);
            view.findViewById(R.id.btnExSlow).setOnClickListener(this);

            bottomBar = view.findViewById(R.id.bottom);
            stickerButton = view.findViewById(R.id.btnSticker);

            beautyButton.setOnClickListener(this);
            startButton.setOnClickListener(this);
            // Start and stop logic lives in onTouch, which consumes ACTION_UP. onClick has no case
            // for this id.
            startButton.setOnTouchListener(this);
            switchButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            delayButton.setOnClickListener(this);
            stickerButton.setOnClickListener(this);
            revertButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            uploadButton = view.findViewById(R.id.btnUpload);
            uploadButton.setOnClickListener(this);

            speedControl = view.findViewById(R.id.speedControll);

            stickerList = view.findViewById(R.id.rvStickers);
            stickerList.setLayoutManager(new GridLayoutManager(manager.context, 5));
            stickerList.setAdapter(stickerAdapter = new RecordStickerAdapter());

            beautyPanel = new BeautifyConfigPopup(manager);
            beautyPanel.setListener(this);

            progressContainer = view.findViewById(R.id.flProgress);
            progressBar = view.findViewById(R.id.progress);
            // With the maximum set to MAX_DURATION, a progress of 15000 fills the bar, so any
            // total in milliseconds can be shown directly.
            progressBar.setMax(MAX_DURATION);

            progressIndicator = view.findViewById(R.id.progressIndicator);

            View minIndicator = view.findViewById(R.id.progressMin);
            // Places the minimum-length marker at a fifth of the screen width: 1080 * 3000 / 15000
            // = 216 px on a 1080 px wide screen.
            minIndicator.setX(CommonUtils.getScreenWidth(manager.context) * MIN_DURATION / (float) MAX_DURATION);

            if (!hasLicense) {
                stickerButton.setVisibility(View.GONE);
                beautyButton.setVisibility(View.GONE);
            }

            // The preference flag is set to false the first time, so the bobbing hint appears at
            // most once per stored preferences.
            boolean showHint = hasLicense && UserConfigs.getPreferences().getBoolean("showStickerHint", true);
            if (showHint) {
                // first record view with face magic, show sticker hint
                UserConfigs.getPreferences().edit().putBoolean("showStickerHint", false).apply();

                // Bobs the hint 3 dp up and down every 500 ms, reversing forever, until the
                // delayed runnable clears it after 5000 ms.
                int offset = PixelUtils.dip2px(manager.context, 3);
                TranslateAnimation animation = new TranslateAnimation(0, 0, -offset, offset);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                stickerHintView.setVisibility(View.VISIBLE);
                stickerHintView.startAnimation(animation);

                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stickerHintView.clearAnimation();
                        stickerHintView.setVisibility(View.GONE);
                    }
                }, 5000);
            }
            // Saved segments are loaded off the main thread and tied to the page lifecycle.
            // restoreRecords then runs on the main thread.
            TaskExecutor.getInstance().executeWithLifecycle(manager.getLifecycleOwner(), this::loadRecordsFromDb);

            // Pads the toolbar by the status bar height only when a dark status bar font is
            // supported.
            if (com.gyf.immersionbar.ImmersionBar.isSupportStatusBarDarkFont()) {
                View layoutToolBar = view.findViewById(R.id.layoutToolBar);
                layoutToolBar.setPadding(0, AppDeviceUtils.getStatusBarHeight(manager.getContext()), 0, 0);
            }
        } else {
            manager.showAlertSingleBtn(R.string.permission, R.string.app_name);
        }
    }

    /**
     * Runs on a worker thread. The rows are pushed in the order loadAll returns them, and that
     * order becomes the stack order used for revert and merge.
     */
    private void loadRecordsFromDb() {
        List<RecordFileModel> recordFileModels = DaoManager3.getDefaultSession().getRecordFileModelDao().loadAll();
        Logger6.d(TAG, "recordFileModels="+recordFileModels);

        TaskExecutor.getInstance().executeOnMainThread(()-> {
            restoreRecords(recordFileModels);
        });
    }

    /**
     * Rebuilds the session state on the main thread. For each row it pushes the model, adds its
     * duration and places an indicator at the running total. For segments of 2000 and 3000 ms on a
     * 1080 px screen, the indicators sit at 144 px and 360 px, each shifted 1 dp left.
     */
    private void restoreRecords(List<RecordFileModel> recordFileModels) {
        if (!CommonUtils.isListEmpty(recordFileModels)) {
            for (RecordFileModel model : recordFileModels) {
                segments.push(model);
                recordedDuration += model.duration;

                View indicator = LayoutInflater.from(manager.context).inflate(R.layout.record_progress_indicator, progressContainer, false);
                // Keeps the indicator view on the model so confirmRevert can remove exactly this
                // marker later.
                model.indicator = indicator;
                progressContainer.addView(indicator);
                indicator.setX((float)CommonUtils.getScreenWidth(manager.context) * recordedDuration / (float)MAX_DURATION - PixelUtils.dip2px(manager.context, 1));
            }

            progressBar.setProgress((int) recordedDuration);
            uploadButton.setVisibility(View.GONE);
            revertButton.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);

            // The next button appears only once the restored total reaches 3000 ms.
            if (recordedDuration >= MIN_DURATION) {
                nextButton.setVisibility(View.VISIBLE);
            }

            try {
                showToast2(R.string.record_recovered);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnBeauty:
                toggleBeauty();
                break;

            case R.id.btnSwitch:
                switchCamera();
                break;

            case R.id.btnLight:
                toggleFlash();
                break;

            case R.id.btnClose:
                // With no segments the screen closes at once. Otherwise a confirm dialog appears:
                // cancel does nothing, and OK wipes the stored rows and cache directories in the
                // background before closing.
                if (segments.isEmpty()) {
                    manager.context.finish();
                    manager.context.overridePendingTransition(0, R.anim.activity_close);
                } else {
                    manager.showAlert(0, R.string.giveup_record, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearRecordsInBackground();
                            manager.context.finish();
                            manager.context.overridePendingTransition(0, R.anim.activity_close);
                        }
                    });
                }
                break;

            case R.id.btnDelay:
                // The delay flag only affects tap-to-start in onTouch. Long-press recording never
                // uses the countdown.
                delayEnabled = !delayEnabled;
                showShortToast(delayEnabled ? R.string.delay_open : R.string.delay_off);
                // The event parameter is 1 when delay was turned on and 2 when it was turned off.
                StatisticsManager.recordEventWithParam("Video_record_Time_lapse_usage", String.valueOf(delayEnabled ? 1 : 2));
                delayButton.setImageResource(delayEnabled ? R.mipmap.video_icon_3s : R.mipmap.video_icon_3s_s);
                break;

            case R.id.btnSticker:
                StatisticsManager.onEvent("Video_record_face_stickers_click");
                stickerList.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                break;

            case R.id.btnUpload:
                StatisticsManager.onEvent("Video_record_upload_button_click");

                // The album picker opens only after the bind-mobile right check passes.
                if (BindMobileRightUtils.checkBindMobileRight(manager, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true)) {

                    checkPermissionBeforeSelect();
                }
                break;

            case R.id.btnNormal:
                setSpeed(1);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.btnFast:
                setSpeed(2f);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.btnExFast:
                setSpeed(4f);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.btnSlow:
                setSpeed(0.5f);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.btnExSlow:
                setSpeed(0.25f);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.btnRevert:
                confirmRevert();
                break;

            // While the renderer still reports started, a segment is still encoding, so Next only
            // shows the wait toast. The previous toast is cancelled first so they do not stack.
            case R.id.btnNext:
                if (cameraRecorder.isStarted()) {
                    if (toast != null) {
                        toast.cancel();
                    }
                    try {
                        toast = showToast2(R.string.wait_encode);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                } else {
                    finishRecording();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Requests read access to storage at runtime. If granted, the album picker opens; if denied, a
     * toast shows the permission text formatted with an empty argument.
     */
    public final void checkPermissionBeforeSelect() {
        PermissionRequester rxPermissions = new PermissionRequester(manager.getContext());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    selectFromAlbum();
                } else {
                    String permission = manager.getString(R.string.permission);
                    String msg = StringFormatter.format(permission, "");
                    manager.showToastSys(msg);
                }
            }
        });
    }

    /**
     * On Android M and later, collects each missing runtime permission (audio, camera and the
     * media and file set from the helper) and returns false if any is missing. Earlier versions
     * check four permissions through PackageManager. Nothing is requested here.
     */
    public final boolean hasPermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(manager.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            permissions.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context));
            if (permissions.size() > 0) {
                return false;
            }
            return true;
        } else {
            PackageManager pm = manager.context.getPackageManager();
            return !(pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.context.getPackageName()) != PackageManager.PERMISSION_GRANTED ||
                    pm.checkPermission(Manifest.permission.CAMERA, manager.context.getPackageName()) != PackageManager.PERMISSION_GRANTED ||
                    pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.context.getPackageName()) != PackageManager.PERMISSION_GRANTED ||
                    pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.context.getPackageName()) != PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Opens the beauty panel rather than flipping a flag. The on/off state comes back through
     * onStateChanged, and onDismissed restores the bottom bar.
     */
    public final void toggleBeauty() {
        beautyPanel.show();
        bottomBar.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
    }

    public final void switchCamera() {
        StatisticsManager.onEvent("Video_record_Turn_camera_usage");
        // The new camera may differ in flash support, so the flash button is refreshed once the
        // switch completes.
        cameraRecorder.switchCamera(new CameraRenderer.OnSwitchListener() {
            @Override
            public void onSwitched() {
                updateFlashButton();
            }
        });
    }

    /**
     * When the camera has a flash, flashOn is reset to false and the button shows the off icon and
     * takes clicks. Without a flash, the torch is forced off and the button's click listener is
     * removed. View changes go through lightButton.post, so they run on the UI thread whichever
     * thread calls this.
     */
    public final void updateFlashButton() {
        if (cameraRecorder.hasFlash()) {
            flashOn = false;
            lightButton.post(new Runnable() {
                @Override
                public void run() {
                    lightButton.setImageResource(R.mipmap.video_icon_flash_s);
                    lightButton.setOnClickListener(VideoCleaner.this);
                }
            });
        } else {
            cameraRecorder.setTorch(false);
            lightButton.post(new Runnable() {
                @Override
                public void run() {
                    lightButton.setImageResource(R.mipmap.video_icon_flash_none);
                    lightButton.setOnClickListener(null);
                }
            });
        }
    }

    /**
     * Flips the torch and the icon together. The usage event is logged only when turning the torch
     * on.
     */
    public final void toggleFlash() {
        flashOn = !flashOn;
        cameraRecorder.setTorch(flashOn);
        lightButton.setImageResource(flashOn ? R.mipmap.video_icon_flash : R.mipmap.video_icon_flash_s);
        if (flashOn) {
            StatisticsManager.onEvent("Video_record_flash_usage");
        }
    }

    /**
     * Does nothing when no segments exist. On confirm, it pops the newest segment, subtracts its
     * duration, moves the bar and end marker back, removes its indicator and deletes its row and
     * files on a worker thread.
     */
    public final void confirmRevert() {
        if (segments.isEmpty()) {
            return;
        }

        manager.showAlert(0, R.string.record_revert_confirm, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RecordFileModel model = segments.pop();

                recordedDuration -= model.duration;
                progressBar.setProgress((int) recordedDuration);
                // Example: totals of 2000 and 3000 ms give 5000. Reverting the 3000 ms segment
                // leaves 2000, which puts the marker at 1080 * 2000 / 15000 = 144 px on a 1080 px
                // screen.
                progressIndicator.setX(CommonUtils.getScreenWidth(manager.context) * recordedDuration / (float) MAX_DURATION);
                progressContainer.removeView(model.indicator);

                // Falling back below 3000 ms hides Next again, matching the rule used when
                // segments are added.
                if (recordedDuration < MIN_DURATION) {
                    nextButton.setVisibility(View.GONE);
                }

                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        deleteRecord(model);
                    }
                });

                // Once the stack is empty, the screen returns to its start layout: upload button
                // shown, revert and end marker hidden.
                if (segments.isEmpty()) {
                    revertButton.setVisibility(View.GONE);
                    uploadButton.setVisibility(View.VISIBLE);
                    progressIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Removes the segment's database row, then its video file and its cover path. The video is
     * removed with deleteFile and the cover with deleteAll.
     */
    private static void deleteRecord(RecordFileModel recordFileModel) {
        DaoManager3.getDefaultSession().getRecordFileModelDao().delete(recordFileModel);
        File videoFile = new File(recordFileModel.videoPath);
        FileUtils.deleteFile(videoFile);

        File coverFile = new File(recordFileModel.coverPath);
        FileUtils.deleteAll(coverFile);
    }

    /**
     * The finishing flag lets only the first call proceed until onResume or a fast-start failure
     * clears it.
     */
    public final void finishRecording() {
        if (!finishing) {
            finishing = true;
        } else {
            return;
        }

        final List<String> inputVideos = new ArrayList<>();
        final List<String> inputCovers = new ArrayList<>();

        // Works on a clone so the real stack stays intact. Popping yields newest first, and the
        // reverses restore recording order: a stack A, B, C with C on top pops as C, B, A and ends
        // up A, B, C.
        Stack<RecordFileModel> tmp = (Stack<RecordFileModel>) segments.clone();

        while (!tmp.empty()) {
            RecordFileModel model = tmp.pop();
            inputVideos.add(model.videoPath);
            inputCovers.add(model.coverPath);
        }
        Collections.reverse(inputVideos);
        Collections.reverse(inputCovers);

        // The loading dialog shown here is dismissed by DismissLoadingRunnable after playback has
        // been launched.
        manager.showloading();
        TaskExecutor.getInstance().executeWithLifecycle(manager.getLifecycleOwner(), () -> mergeSegments(inputVideos, inputCovers));
    }

    /**
     * Runs on a worker thread. It combines the segments into a millisecond-stamped mp4 in the
     * record cache. If combining fails, it posts the error to the UI and returns without opening
     * playback.
     */
    private void mergeSegments(List<String> inputVideos, List<String> inputCovers) {
        try {
            VideoCombiner combiner = new VideoCombiner();
            String output = AppConfig.cacheRecordDir + System.currentTimeMillis() + ".mp4";
            combiner.setOutputPath(output);
            combiner.setInputPaths(inputVideos);
            try {
                combiner.combine();
            } catch (Exception e) {
                e.printStackTrace();
                manager.post(new ShowErrorRunnable(this, e));
                return;
            }

            // move moov atom to head
            try {
                // Writes a fast-start copy beside the output, for example 1700000000000.mp4 to
                // 1700000000000_fast.mp4. The copy is used only when fastStart returns true and
                // the file exists; otherwise the combined file is kept.
                String fastStartPath = output.replace(".mp4", "_fast.mp4");
                File fastStartFile = new File(fastStartPath);
                boolean result = QtFastStart.fastStart(new File(output), fastStartFile);
                if (result && fastStartFile.exists()) {
                    output = fastStartPath;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On a fast-start exception, finishing is cleared and playback still opens with
                // the unmodified combined file.
                finishing = false;
            }

            // Called from the worker thread, before the loading dialog is dismissed on the UI
            // thread.
            startPlayback(output, inputCovers);

            manager.post(new DismissLoadingRunnable(this));

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Passes the merged video path and the cover paths, in recording order, to the playback
     * screen. It also forwards the topic and config extras when this screen received them.
     */
    public final void startPlayback(String output, List<String> inputCovers) {
        Intent intent = new Intent(manager.getContext(), RecordPlaybackActivity.class);
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) manager.getContext().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            intent.putExtra("KEY_TOPIC", topic);
        }
        intent.putExtra("videopath", output);
        intent.putExtra("cover_path", inputCovers.toArray(new String[inputCovers.size()]));
        attachConfig(intent);
        manager.getContext().startActivity(intent);
    }

    /**
     * Deletes every stored segment row and both cache directories. Any exception is only logged,
     * so a partial wipe is possible.
     */
    public static void clearAllRecords() {
        try {
            DaoManager3.getDefaultSession().getRecordFileModelDao().deleteAll();
            FileUtils.deleteAll(new File(AppConfig.coverCacheDir));
            FileUtils.deleteAll(new File(AppConfig.cacheRecordDir));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Returns whatever insert yields for the new row. Exceptions reach the caller, which in
     * onSegmentRecorded only logs them.
     */
    public static Long saveRecordToDb(RecordFileModel recordFileModel) throws Exception {
        return DaoManager3.getDefaultSession().getRecordFileModelDao().insert(recordFileModel);
    }

    /**
     * Builds a feed item with the URL as its single resource. The cover URL is filled only for
     * video, and the item's origin comes from the incoming config's sort order when present.
     */
    public final void publishDynamic(String coverUrl, boolean isVideo) {
        List<String> resourceUrls = new ArrayList<>();
        resourceUrls.add(coverUrl);

        FeedContentModel feedContentModel = new FeedContentModel();
        feedContentModel.setCoverUrl(isVideo ? coverUrl : "");
        feedContentModel.setResourceUrls(resourceUrls);
        feedContentModel.setDynamicType(2);
        feedContentModel.setNeedClearTop(true);
        FeedConfig config = (FeedConfig) manager.getContext().getIntent().getParcelableExtra("config");
        if (config != null) {
            feedContentModel.setFrom(config.getSortOrder());
        }
        AppJumper.openFeedPublish(manager.getContext(), feedContentModel);
    }

    /**
     * Copies the parcelable config extra from this screen's intent onto the outgoing intent, if
     * there is one.
     */
    public final void attachConfig(Intent intent) {
        FeedConfig config;
        if ((config = (FeedConfig) manager.getContext().getIntent().getParcelableExtra("config")) != null) {
            intent.putExtra("config", config);
        }
    }

    /**
     * The stored value scales durations in onSegmentRecorded and onProgress, and the renderer gets
     * the same factor.
     */
    public final void setSpeed(float speed) {
        this.speed = speed;
        cameraRecorder.setSpeed(speed);
    }

    /**
     * Builds a fresh spring, with tension 100 and friction 5, that scales the countdown text. It
     * then runs a 4000 ms timer ticking every 1000 ms; when the timer finishes, recording starts.
     */
    public final void startCountdown() {
        scaleSpring = SpringSystem.create().createSpring();
        scaleSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                countDownText.setScaleX((float) spring.getCurrentValue());
                countDownText.setScaleY((float) spring.getCurrentValue());
            }
        });
        scaleSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
        // Places the spring at rest at scale 1 so the first digit appears at normal size.
        scaleSpring.setCurrentValue(1, true);

        // A one-element array so the anonymous timer and runnables can change the shared counter.
        final int[] countdown = {4};
        countDownText.post(new Runnable() {
            @Override
            public void run() {
                countDownText.setText(String.valueOf(countdown[0]));
            }
        });

        countDownTimer = new CountDownTimer(countdown[0] * 1000, 1000) {
            @Override
            public void onTick(long l) {
                countdown[0]--;
                countDownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownText.setText(String.valueOf(countdown[0]));
                    }
                });
                // Each tick jumps the text to scale 5 and lets the spring settle back to 1, so
                // every new digit shrinks into place.
                scaleSpring.setCurrentValue(5, true);
                scaleSpring.setEndValue(1);
            }

            @Override
            public void onFinish() {
                startRecord();
                countDownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countDownText.setVisibility(View.GONE);
                    }
                });
                // Clearing the reference marks the countdown as over, which onTouch and onResume
                // both check.
                countDownTimer = null;
            }
        };
        countDownText.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    public final void startRecord() {
        Logger6.d(TAG, "startRecord");
        // A renderer that still reports started means the previous segment is still encoding. The
        // wait toast is shown, the button state is reset and no new segment begins.
        if (cameraRecorder.isStarted()) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    try {
                        toast = showToast2(R.string.wait_encode);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
            });

            // Undoes the pressed state that onTouch set just before calling here, so the next
            // touch starts from idle.
            buttonPressed = false;
                Logger6.d(TAG, "recordButtonState = false");
            startButton.setState(0);
            return;

        } else if (recordedDuration >= MAX_DURATION) {
            finishRecording();
            stopRecord();
            return;
        }

        // Guards against a second start, for example a long press firing while a segment is
        // already running.
        if (recording) {
            return;
        }
        cancelled = false;

        // Hides every control except the progress area while recording. The changes are posted so
        // they run on the UI thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                progressContainer.setVisibility(View.VISIBLE);
                uploadButton.setVisibility(View.GONE);
                revertButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                delayButton.setVisibility(View.GONE);
                beautyButton.setVisibility(View.GONE);
                lightButton.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
                stickerButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                stickerHintView.setVisibility(View.GONE);
                speedControl.setVisibility(View.GONE);
                progressIndicator.setVisibility(View.GONE);
            }
        });

        long ts = System.currentTimeMillis();

        // The same timestamp names the video and cover, pairing them on disk, for example
        // 1700000000000.mp4 and 1700000000000cover.
        File outputFile = new File(AppConfig.cacheRecordDir,  ts + ".mp4");
        coverPath = AppConfig.coverCacheDir + ts + "cover";
        cameraRecorder.startRecording(outputFile, coverPath);

        recording = true;

        // Only non-default speeds are reported, with the factor as the event parameter.
        if (speed != 1) {
            StatisticsManager.recordEventWithParam("Variable_speed_recording_usage", String.valueOf(speed));
        }

        StatisticsManager.recordEventWithParam("Video_record_page_begin_shoot_usage", UserSession.getCountryCode());
    }

    /**
     * Always resets the button state, even when not recording. The controls come back and the
     * renderer stops only if a segment is running, and the segment result arrives later through
     * onComplete or onError.
     */
    public final void stopRecord() {
        Logger6.d(TAG, "stopRecord");
        buttonPressed = false;
        Logger6.d(TAG, "recordButtonState = false");
        startButton.setState(0);

        if (!recording) {
            return;
        }

        view.post(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
                delayButton.setVisibility(View.VISIBLE);
                lightButton.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.VISIBLE);
                speedControl.setVisibility(View.VISIBLE);
                // The beauty and sticker buttons return only with a license, matching how
                // initViews hid them.
                if (hasLicense) {
                    beautyButton.setVisibility(View.VISIBLE);
                    stickerButton.setVisibility(View.VISIBLE);
                }
            }
        });

        cameraRecorder.stopRecording();
        recording = false;
    }

    /**
     * Runs on the main thread. Scales the raw duration by speed (1000 ms at 0.25x becomes 4000
     * ms), adds it to the total, places a marker, pushes the model and saves it. Reaching 15000 ms
     * starts the merge automatically.
     */
    private void onSegmentRecorded(long duration, String path) {
        duration = (long) (duration / speed);
        recordedDuration += duration;
        if (recordedDuration >= MIN_DURATION) {
            nextButton.setVisibility(View.VISIBLE);
        }

        View indicator = LayoutInflater.from(manager.context).inflate(R.layout.record_progress_indicator, progressContainer, false);
        progressContainer.addView(indicator);

        indicator.setX((float)CommonUtils.getScreenWidth(manager.context) * recordedDuration / (float)MAX_DURATION);
        // The end marker moves along with the new segment marker, so confirmRevert can later move
        // it back to the shorter total.
        progressIndicator.setX((float)CommonUtils.getScreenWidth(manager.context) * recordedDuration / (float)MAX_DURATION);

        progressBar.setProgress((int) recordedDuration);
        revertButton.setVisibility(View.VISIBLE);
        RecordFileModel fileModel = new RecordFileModel(path, coverPath, duration, indicator);
        segments.push(fileModel);

        // The insert runs asynchronously and failures are only logged. The segment is still in
        // memory and usable now, but it would not be restored in a later session.
        TaskExecutor.getInstance().executeAsync(() -> {
            try {
                saveRecordToDb(fileModel);
            } catch (Exception e) {
                Logger6.e(e);
            }
        });

        if (toast != null) {
            toast.cancel();
        }

        if (recordedDuration >= MAX_DURATION) {
            finishRecording();
        }
    }

    @Override
    public void onComplete(String path, long duration) {
        Logger6.d(TAG, "onRecordSuccess");
        // Segments stopped by the back button are discarded, and a zero or negative duration means
        // nothing usable was recorded.
        if (cancelled) {
            return;
        }

        if (duration <= 0) {
            return;
        }

        // Posted so the state and view changes in onSegmentRecorded happen on the main thread.
        manager.post(() -> onSegmentRecorded(duration, path));
    }

    /**
     * Recording is always stopped first. Failures after less than 200 are dropped silently; longer
     * ones show the error message in an alert along with a toast.
     */
    @Override
    public void onError(Throwable t, long duration) {
        Logger6.d(TAG, "onRecordFailed");
        t.printStackTrace();
        stopRecord();

        if (duration < 200) {
            return;
        }

        manager.post(new Runnable() {
            @Override
            public void run() {
                manager.showAlertSingleBtn(t.getMessage());
                try {
                    showToast2(R.string.record_failed);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        });
    }

    /**
     * Adds the scaled progress of the running segment to the saved total. Example: 12000 ms saved
     * plus 6000 raw at 2x gives 3000, reaching 15000, so the bar is pinned full and recording
     * stops.
     */
    @Override
    public void onProgress(long progress) {
        progress = (long) (progress / speed);
        if (recordedDuration + progress >= MAX_DURATION) {
            progressBar.setProgress(MAX_DURATION);
            stopRecord();
        } else {
            progressBar.setProgress((int) (recordedDuration + progress));
        }
    }

    /**
     * Two modes share this button. Holding past 300 ms starts on the first move event (state 1)
     * and releasing stops. A short tap starts (state 2, with countdown if delay is on) and the
     * next tap stops.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(v.getId() == R.id.btnStart) {
            if(event.getAction() == MotionEvent.ACTION_MOVE) {
                Logger6.d(TAG, "ACTION_MOVE");
                // Long-press start requires no session already pressed and no countdown pending.
                // The elapsed time comes from the event's own down and current times.
                if (!buttonPressed && countDownTimer == null && event.getEventTime() - event.getDownTime() > LONG_PRESS_MS) {
                    Logger6.d(TAG, "press time long");
                    buttonPressed = true;
                        Logger6.d(TAG, "recordButtonState = true");
                    startButton.setState(1);
                    StatisticsManager.recordEventWithParam("Video_record_page_long_press_shoot_click", UserSession.getCountryCode());
                    startRecord();
                    return true;
                }
            }
            else if(event.getAction() == MotionEvent.ACTION_UP) {
                if (buttonPressed) {
                    if (countDownTimer != null) {
                        // During a countdown, a release after a long hold is ignored so the
                        // countdown keeps going. Only a quick tap cancels it and resets the button
                        // through stopRecord.
                        if (event.getEventTime() - event.getDownTime() > LONG_PRESS_MS) {
                            return false;
                        }

                        countDownTimer.cancel();
                        countDownText.setVisibility(View.GONE);
                        countDownTimer = null;
                    }

                    buttonPressed = false;
                    Logger6.d(TAG, "recordButtonState = false");
                    stopRecord();
                } else {
                    buttonPressed = true;
                    Logger6.d(TAG, "recordButtonState = true");
                    startButton.setState(2);
                    if (delayEnabled) {
                        startCountdown();
                    } else {
                        StatisticsManager.recordEventWithParam("Video_record_page_shoot_video_click", UserSession.getCountryCode());
                        startRecord();
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * The filter is applied to the renderer on every change. The icon, toast and event update only
     * when the enabled flag actually flips.
     */
    @Override
    public void onStateChanged(ShadowParams params) {
        cameraRecorder.setFilter(params);
        manager.post(new Runnable() {
            @Override
            public void run() {
                if (beautyEnabled != params.enabled) {
                    beautyEnabled = params.enabled;
                    beautyButton.setImageResource(beautyEnabled ? R.mipmap.video_icon_beauty : R.mipmap.video_icon_beauty_s);
                    showShortToast(beautyEnabled ? R.string.beauty_open : R.string.beauty_off);
                    StatisticsManager.recordEventWithParam("Video_record_Beauty_usage", String.valueOf(beautyEnabled ? 1 : 2));
                }
            }
        });
    }

    /**
     * Opens a single-choice video picker that rejects videos shorter than 3000 ms. The chosen file
     * arrives either through the selected callback or through onActivityResult, and both paths end
     * in handleVideoUri.
     */
    public final void selectFromAlbum() {
        MediaSelector.from(manager.getContext())
                .choose(MimeType.ofVideo())
                .theme(R.style.MediaSelector_Theme)
                .addFilter(new MimeTypeFilter() {
                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        if (item.isVideo() && item.duration < MIN_DURATION) {
                            return new IncapableCause(manager.getString(R.string.video_too_short));
                        }
                        return null;
                    }

                    @Override
                    public Set<MimeType> constraintTypes() {
                        return MimeType.ofAll();
                    }
                })
                .setOnSelectedListener(new SelectionCreator.SelectCallback() {
                    @Override
                    public boolean onSelected(List<String> paths) {
                        if (paths != null && paths.size() > 0) {
                            Uri fileUri = Uri.fromFile(new File(paths.get(0)));
                            handleVideoUri(fileUri);
                        }
                        return true;
                    }
                })
                .countable(true)
                .spanCount(4)
                .capture(false)
                .maxSelectable(1)
                .forResult(REQUEST_SELECT_VIDEO);

    }

    /**
     * Resolves the URI to a file path. An empty path, a zero-length file or an exception shows the
     * error alert, a path to a missing file does nothing, and any other file opens the clip
     * screen.
     */
    public final void handleVideoUri(Uri uri) {
        try {
            Context context = manager.getContext();
            String path = UriUtils.getPath(context, uri);
            if (TextUtils.isEmpty(path)) {
                manager.showAlert(R.string.permission_error);
            } else if (CommonUtils.fileExists(path)){
                File file = new File(path);
                if (file.length() == 0) {
                    manager.showAlert(R.string.permission_error);
                } else {
                    openClipActivity(path);
                }
            }
        } catch (Exception e) {
            manager.showAlert(R.string.permission_error);
        }
    }

    /**
     * Passes the chosen path plus any topic and config extras this screen received on to the clip
     * screen.
     */
    public final void openClipActivity(String path) {
        Intent intent = new Intent(manager.context, VideoClipActivity.class);
        intent.putExtra("video_path", path);
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) manager.getContext().getIntent().getSerializableExtra("KEY_TOPIC");

        if (topic != null) {
            intent.putExtra("KEY_TOPIC", topic);
        }

        attachConfig(intent);

        manager.context.startActivity(intent);
    }

    /**
     * Only REQUEST_SELECT_VIDEO is handled. A cancelled pick stays silent, while any other non-OK
     * result or an exception shows the error alert.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_VIDEO:
                try {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        List<Uri> uris = MediaSelector.obtainResult(data);
                        if (uris != null && uris.size() > 0) {
                            handleVideoUri(uris.get(0));
                        }
                    } else if (resultCode != Activity.RESULT_CANCELED) {
                        manager.showAlert(R.string.permission_error);
                    }
                } catch (Exception e) {
                    manager.showAlert(R.string.permission_error);
                }
                break;
        }
    }

    /**
     * Steps back in layers: the sticker grid closes first, a running segment is cancelled and
     * discarded, then existing segments trigger a give-up dialog. Returning false lets the host
     * handle back normally.
     */
    public boolean onBackPressed() {
        if (stickerList.getVisibility() == View.VISIBLE) {
            stickerList.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            return true;
        }

        if (recording) {
            cancelled = true;
            stopRecord();
        }

        if (!segments.isEmpty()) {
            manager.showAlert(0, R.string.giveup_record, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearRecordsInBackground();

                    manager.context.finish();
                    manager.context.overridePendingTransition(0, R.anim.activity_close);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Releases the renderer's filter resources when a renderer exists, and ends the reference
     * taken in the constructor.
     */
    @Override
    public void onDestroy() {
        // the renderer is only created once the permissions were granted
        if (cameraRecorder != null) {
            cameraRecorder.releaseFilter();
        }
        ReferenceUtil.recycle(this);
    }

    /**
     * Runs clearAllRecords on a worker thread so the screen can close without waiting on file
     * deletion.
     */
    public static void clearRecordsInBackground() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> clearAllRecords());
    }

    /**
     * Resumes the camera, refreshes the flash button (which resets flashOn) and re-enables
     * merging. A countdown cut short by onPause restarts from the beginning. Exceptions are only
     * logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            cameraRecorder.resume();
            updateFlashButton();
            finishing = false;
            if (countDownTimer != null) {
                startCountdown();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Cancels any countdown, stops a running segment, whose result still arrives through
     * onComplete, and then pauses the renderer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (recording) {
            stopRecord();
        }

        if (cameraRecorder != null) {
            cameraRecorder.pause();
        }
    }

    /**
     * Called when the beauty panel closes, restoring the bar that toggleBeauty hid.
     */
    @Override
    public void onDismissed() {
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored before initViews has created the adapter, including when permissions were missing.
     */
    public void setStickers(List<Sticker> stickers) {
        if (stickerAdapter == null) {
            return;
        }

        stickerAdapter.setData(stickers);
    }

    /**
     * Both toast helpers show the toast and return it, so callers such as the wait-message paths
     * can cancel it later.
     */
    public Toast showToast2(int resId) {
        Toast toast = ToastCompat.makeToastRes(manager.context, resId, Toast.LENGTH_LONG);
        toast.show();
        return toast;
    }

    public Toast showShortToast(int resId) {
        Toast toast = ToastCompat.makeToastRes(manager.context, resId, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * Looks up the cached download for the URL in data.text. If the file is found, it is applied;
     * when applying fails, a toast appears and the cached file is deleted, and the usage event is
     * logged either way. With no cached file, passing null to applyEffect removes the current
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSticker(StringWrapper data) {
        File imageCache = CacheManager.INSTANCE.getDownloadedFileFromUrl(data.text, StorageUtils.Configs.PENGPENG_LIVE_STICKER_DIR);
        if (imageCache != null && imageCache.exists()) {
            if (!cameraRecorder.applyEffect(imageCache.getAbsolutePath())) {
                showShortToast(R.string.sticker_enable_failed);
                File file = imageCache;
                FileUtils.deleteFile(file);
            }
            StatisticsManager.onEvent("Video_record_face_stickers_usage");
        } else {
            cameraRecorder.applyEffect(null);
        }
    }

    /**
     * A static nested runnable holding the screen explicitly. It shows the merge error message on
     * the UI thread.
     */
    static class ShowErrorRunnable implements Runnable {
        private final VideoCleaner cleaner;
        private final Exception error;

        public ShowErrorRunnable(VideoCleaner cleaner, Exception error) {
            this.cleaner = cleaner;
            this.error = error;
        }

        @Override
        public void run() {
            cleaner.manager.showAlert(error.getMessage());
        }
    }

    /**
     * Dismisses the loading dialog that finishRecording opened, once mergeSegments has launched
     * playback.
     */
    static class DismissLoadingRunnable implements Runnable {
        private final VideoCleaner cleaner;

        public DismissLoadingRunnable(VideoCleaner cleaner) {
            this.cleaner = cleaner;
        }

        @Override
        public void run() {
            cleaner.manager.dismissLoading();
        }
    }
}
