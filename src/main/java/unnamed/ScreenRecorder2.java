/*
 * Records the device screen to an MP4 file through a virtual display backed by a MediaProjection.
 * ScreenRecorder is the encoder, and MediaRecorder is the fallback once ScreenRecorder reports an
 * uncaught exception. Calls follow a fixed order: requestScreenCapture asks the user for consent,
 * startProjection or startProjectionWithMediaProjection creates the virtual display and sets
 * running, attachRecorder gives the display an encoder surface and sets recording, detachRecorder
 * stops that recording, and stopProjection tears everything down. The running and recording flags
 * gate each step, and audio reaches the encoder path only through writeFrame.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder2 implements ScreenRecorder.UncaughtListener {

    public static final String TAG = "ScreenCapture";

    public int width = 720;
    public int height = 1280;
    /**
     * Set once in the constructor from the final size and frameRate; both recording paths use it.
     */
    public int bitRate = 0;
    /**
     * Stays -1 until setAudioSampleRate or writeFrame supplies a rate; attachRecorder passes the
     * current value into RecordConfig.
     */
    public int mAudioSampleRate = -1;
    public int mAudioChannels = 1;//单声道
    public int frameRate = 30;

    public File mMediaRecorderPath;
    public File thumbPath;

    /**
     * Request code for the consent activity; the host activity's result for this code carries the
     * intent that startProjection expects.
     */
    public static final int REQUEST_CODE = 8080;

    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    /**
     * Held weakly so the recorder does not keep a finished activity alive; every use calls get()
     * again and may receive null.
     */
    public final WeakReference<Activity> activityRef;
    public VirtualDisplay virtualDisplay;
    public ScreenRecorder recorder;
    public final int densityDpi;
    public MediaRecorder mMediaRecorder;

    public boolean recording;
    public boolean running;

    /**
     * Set once the MediaRecorder fallback starts and never cleared afterwards, so every later
     * attachRecorder keeps using MediaRecorder.
     */
    public boolean mUsingMediaRecorder;
    /**
     * Main-thread handler; the progress timer posts duration updates through it so that
     * recordListener runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Timer timer;
    public TimerTask timerTask;
    public long startTime;

    public ProjectionReadyListener projectionReadyListener;
    public RecordListener2 recordListener;
    public FileOutputStream rawOS;

    public ScreenRecorder2(final Activity activity) {
        activityRef = new WeakReference<>(activity);
        Context appContext = activity.getApplicationContext();
        projectionManager = (MediaProjectionManager) appContext.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        densityDpi = metrics.densityDpi;
        // The boolean passed to ScreenRecorder is false on two device makers and true on all
        // others.
        recorder = new ScreenRecorder("meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER) || "huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER) ? false : true);
        recorder.setUncaughtExceptionListener(this);

        int srcWidth = CommonUtils.getScreenWidth(appContext);
        int srcHeight = AppDeviceUtils.getRealScreenHeight(appContext);

        GridSize srcSize = new GridSize(srcWidth, srcHeight);
        // Scales the real screen size toward a 720x1280 target; only a non-null result replaces
        // the defaults. The bitrate below must be computed after this step so that it uses the
        // final size.
        TargetSizeResizer targetSizeResizer = new TargetSizeResizer(720, 1280);
        GridSize resizedSize = MediaFormats.resizeSize(srcSize, targetSizeResizer);
        if (resizedSize != null) {
            width = resizedSize.getWidth();
            height = resizedSize.getHeight();
            Logger6.d(TAG, "图片源宽度=" + srcWidth + ",图片源高度=" + srcHeight + ",目标压缩宽度=" + width + "，目标压缩高度=" + height);
        }

        bitRate = (int) MediaEstimator.estimateBitrate(width, height, this.frameRate, 0.07);
    }

    /**
     * Invoked when ScreenRecorder fails; recording then continues with the MediaRecorder path on
     * the same virtual display.
     */
    @Override
    public void onUncaughtException(Thread t, Throwable e) {
        Logger6.d(TAG, "onUncaughtException" + e + ",t=" + t);
        startRecordUsingMediaRecorder();
    }

    /**
     * Identity check against the held activity; once that activity has been collected, only a null
     * argument matches.
     */
    public boolean isActivity(Activity activity) {
        return activityRef.get() == activity;
    }

    public boolean startProjection(final Intent intent) {
        // RESULT_OK is passed whatever the real result code was, so a null projection is the only
        // failure signal. The ready listener fires before the virtual display exists.
        this.mediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, intent);
        Logger6.d(TAG, "Start startProjection.intent.data" + intent + ",mediaProjection=" + mediaProjection);
        if (this.mediaProjection == null) {
            return false;
        }
        if (projectionReadyListener != null) {
            projectionReadyListener.onProjectionReady(mediaProjection);
        }
        createVirtualDisplay();
        running = true;
        return true;
    }

    public boolean startProjectionWithMediaProjection(MediaProjection mediaProjection) {
        Logger6.d(TAG, "Start startProjection.mediaProjection=" + mediaProjection);
        if (mediaProjection == null) {
            return false;
        }
        this.mediaProjection = mediaProjection;
        // The registered callback only logs; a projection stopped by the system leaves running and
        // virtualDisplay unchanged.
        this.mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
                Logger6.d(TAG, "mediaProjection onStop");
            }
        }, null);
        if (projectionReadyListener != null) {
            projectionReadyListener.onProjectionReady(mediaProjection);
        }
        createVirtualDisplay();
        running = true;
        return true;
    }

    public void requestScreenCapture() {
        Logger6.d(TAG, "Start requestScreenCapture");
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        try {
            // The outcome arrives in the activity's onActivityResult under REQUEST_CODE. If the
            // activity has been collected, get() returns null; the resulting exception lands in
            // the catch, where the toast is skipped for the same reason.
            activityRef.get().startActivityForResult(captureIntent, REQUEST_CODE);
        } catch (Exception e) {
            Logger6.d(TAG, "没有投屏功能 exception = " + e.getMessage());
            if (activityRef.get() != null) {
                try {
                    android.widget.Toast toast = ToastCompat.makeToastRes(activityRef.get().getApplicationContext(), R.string.record_error_unkown,
                            android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                } catch (Exception e1) {
                    Logger6.e(e1);
                }
            }
        }
    }

    /**
     * Stores the sample rate first, even when not recording, so the next attachRecorder picks up
     * the latest rate. Frames are forwarded only while ScreenRecorder is recording and has an
     * audio encoder. prepareMediaRecorder sets only a video source, so a fallback recording
     * carries no audio.
     */
    public void writeFrame(ByteBuffer bb, int status, long timeStampNs, int rate, boolean isEnd) {
        // raw data's current audio sample rate
        mAudioSampleRate = rate;
        if (!recorder.isRecording() || recorder.getAudioEncoder() == null) {
            return;
        }

        recorder.writeAudio(bb, status, timeStampNs, rate, isEnd);
        if (rawOS != null && DebugConfig2.isDebug()) {
            try {
                // array() writes the buffer's whole backing array, not just its remaining bytes; a
                // buffer without an accessible array throws, and the exception is caught.
                rawOS.write(bb.array());
            } catch (Exception exe) {
                exe.printStackTrace();
            }
        }
    }

    public void setAudioChannels(int mAudioChannels) {
        if (this.mAudioChannels != mAudioChannels)
            this.mAudioChannels = mAudioChannels;
    }

    /**
     * Kept here for the MediaRecorder path's duration and result callbacks, and forwarded to
     * ScreenRecorder for its own path.
     */
    public void setRecordListener(final RecordListener2 recordListener) {
        this.recordListener = recordListener;
        recorder.setRecordListener(recordListener);
    }

    public void setAudioSampleRate(int mAudioSampleRate) {
        if (this.mAudioSampleRate != mAudioSampleRate)
            this.mAudioSampleRate = mAudioSampleRate;
    }

    public boolean stopProjection() {
        Logger6.d(TAG, "Start stopProjection.running=" + running + ",recording=" + recording);
        if (!running) {
            return false;
        }
        // Detaching must come before running is cleared, because detachRecorder returns without
        // stopping anything when running is false.
        if (recording) {
            detachRecorder();
        }

        running = false;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        return true;
    }

    public synchronized boolean attachRecorder() {
        Logger6.d(TAG, "Start attachRecorder.running=" + running + ",recording=" + recording + ",mUsingMediaRecorder=" + mUsingMediaRecorder + ",mRecorder=" + recorder);
        // Without a projection, this only launches the consent request and returns false; the
        // caller must attach again after startProjection succeeds.
        if (!running) {
            requestScreenCapture();
            return false;
        }

        if (recording) {
            return false;
        }

        if (!mUsingMediaRecorder) {
            // The EGL context current on the calling thread, or EGL_NO_CONTEXT if there is none,
            // is handed to ScreenRecorder, so the thread that calls attachRecorder matters.
            EGLContext context = EGL14.eglGetCurrentContext();
            File file = createOutputFile();

            // Top crop as a fraction of the real screen height: a 72 px status bar on a 2400 px
            // screen gives 0.03. The bottom crop divides the navigation bar height plus 5 dp in
            // pixels by the same height.
            float crop = (float) AppDeviceUtils.getStatusBarHeight(activityRef.get()) / AppDeviceUtils.getRealScreenHeight(activityRef.get());

            float cropBottomPercent = (AppDeviceUtils.getNavBarHeightIfNeeded(activityRef.get())
                    + PixelUtils.dip2px(activityRef.get(), 5.0F)) / AppDeviceUtils.getRealScreenHeight(activityRef.get());
            Logger6.d(TAG, "mRecorder.startRecording.file=" + file + ",width=" + width + ",height=" + height + ",cropTop=" + crop + ",cropBottom=" + cropBottomPercent + ",mBitRate=" + bitRate
                    + ",mAudioSampleRate=" + mAudioSampleRate + ",mAudioChannels=" + mAudioChannels + ",eglContext=" + context);
            recorder.startRecording(new ScreenRecorder.RecordConfig(
                    file, this.width, this.height, crop,
                    cropBottomPercent, bitRate,
                    mAudioSampleRate, mAudioChannels, context));
            // Installed after startRecording. When the encoder's input surface arrives, it is
            // attached to the virtual display, unless the fallback has taken over or the display
            // is gone.
            recorder.setInputSurfaceListener(
                    new ScreenRecorder.InputSurfaceListener() {
                        @Override
                        public void onInputSurfacePrepared(Surface surface) {
                            Logger6.d(TAG, "onInputSurfacePrepared.virtualDisplay=" + virtualDisplay + ",mUsingMediaRecorder=" + mUsingMediaRecorder + ",surface=" + surface);
                            if (virtualDisplay == null) {
                                return;
                            }
                            if (!mUsingMediaRecorder) {
                                virtualDisplay.setSurface(surface);
                            }
                        }
                    });
            mUsingMediaRecorder = false;
        } else {
            startRecordUsingMediaRecorder();
        }

        if (DebugConfig2.isDebug()) {
            rawOS = createRawFile();
        }
        recording = true;
        return true;
    }

    /**
     * Returns null when the file cannot be opened; writeFrame and detachRecorder check for null
     * before using the stream.
     */
    public final FileOutputStream createRawFile() {
        String path = AppConfig.cacheRecordDir + System.currentTimeMillis() + "_record_temp" + ".raw";
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Clears ScreenRecorder's surface listener so that a late surface cannot replace
     * MediaRecorder's. Then starts a 16 ms timer that posts the elapsed milliseconds to
     * recordListener on the main thread, roughly 60 updates a second. The display is pointed at
     * MediaRecorder's surface only after prepare succeeds, since that surface is available only
     * once the recorder is prepared; on failure detachRecorder is called instead.
     */
    public final void startRecordUsingMediaRecorder() {
        Logger6.d(TAG, "startRecordUsingMediaRecorder.mRecorder=" + recorder);
        if (recorder != null) {
            recorder.setInputSurfaceListener(null);
        }
        mUsingMediaRecorder = true;
        startTime = System.currentTimeMillis();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recordListener != null) {
                            recordListener.onRecordedDurationChanged(System.currentTimeMillis() - startTime);
                        }
                    }
                });
            }
        };

        timer = new Timer();
        timer.schedule(timerTask, 0, 16);

        boolean initRecorder = prepareMediaRecorder();
        Logger6.d(TAG, "startRecordUsingMediaRecorder.initRecorder=" + initRecorder);
        if (initRecorder) {
            virtualDisplay.setSurface(mMediaRecorder.getSurface());
            mMediaRecorder.start();
        } else {
            detachRecorder();
        }
    }

    /**
     * MediaRecorder expects the video source before the output format, and the encoder, size,
     * frame rate and bitrate after it, with prepare last. createOutputFile also hands the record
     * directory to clearDirectory, and the thumbnail path is derived from the new file.
     */
    public final boolean prepareMediaRecorder() {
        mMediaRecorder = new MediaRecorder();
        //设置视频源
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorderPath = createOutputFile();
        thumbPath = FileNameUtils.getThumbFile(mMediaRecorderPath);
        mMediaRecorder.setOutputFile(mMediaRecorderPath.getAbsolutePath());
        //配置输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //设置分辨率
        mMediaRecorder.setVideoSize(width, height);
        //配置编码格式
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        //配置帧率
        mMediaRecorder.setVideoFrameRate(frameRate);
        //配置比特率
        mMediaRecorder.setVideoEncodingBitRate(bitRate);

        try {
            Logger6.d(TAG, "mMediaRecorderPath=" + mMediaRecorderPath);
            mMediaRecorder.prepare();
            return true;
        } catch (Exception e) {
            Logger6.e(e);
        }
        return false;
    }

    /**
     * Does nothing and returns false unless a projection is running and a recording is active.
     * recording is cleared first, so a second call returns false.
     */
    public synchronized boolean detachRecorder() {
        Logger6.d(TAG, "Start detachRecorder.running=" + running + ",recording=" + recording + ",mUsingMediaRecorder=" + mUsingMediaRecorder);
        if (!running || !recording) {
            return false;
        }

        recording = false;
        if (DebugConfig2.isDebug() && rawOS != null) {
            try {
                rawOS.close();
                rawOS = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Encoder path: ScreenRecorder is stopped and the virtual display is left without a
        // surface, so captured frames go nowhere until the next attach.
        if (!mUsingMediaRecorder) {
            if (recorder != null) {
                recorder.stopRecording();
            }

            virtualDisplay.setSurface(null);
        } else {
            try {
                mMediaRecorder.stop();
                virtualDisplay.setSurface(null);

                // A MINI_KIND frame of the finished video is saved as a JPEG at quality 90. If no
                // frame can be read, the success callback still reports thumbPath even though
                // nothing was written there.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(mMediaRecorderPath.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                if (bitmap != null) {
                    try {
                        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(thumbPath));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.close();
                    } catch (Exception e) {
                        Logger6.e(e);
                    }
                }
                if (recordListener != null) {
                    recordListener.onRecordSuccess(mMediaRecorderPath.getAbsolutePath(), thumbPath.getAbsolutePath(), System.currentTimeMillis() - startTime);
                }
            } catch (Exception e) {
                Logger6.e(e);
                if (recordListener != null) {
                    recordListener.onRecordFailed(e, System.currentTimeMillis() - startTime);
                }
            }
            // Runs even after a failed stop, so the instance's native resources are freed. The
            // progress timer is cancelled only on this path.
            mMediaRecorder.release();
            if (timer != null) {
                timerTask.cancel();
                timer.cancel();
                timerTask = null;
                timer = null;
            }
        }
        return true;
    }

    /**
     * Only builds the path, named from the current time in milliseconds; the file is created later
     * by whichever recorder writes it. A missing directory is created, and an existing one is
     * first handed to FileUtils.clearDirectory.
     */
    @NonNull
    public final File createOutputFile() {
        File file = new File(AppConfig.cacheRecordDir, System.currentTimeMillis() + ".mp4");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        } else {
            FileUtils.clearDirectory(file.getParentFile());
        }
        return file;
    }

    /**
     * Created with no surface, so the mirrored screen renders nowhere until attachRecorder sets
     * one. It needs mediaProjection to be set, which both start methods do before calling it.
     */
    public final void createVirtualDisplay() {
        this.virtualDisplay = mediaProjection.createVirtualDisplay(
                "LiveScreen", width, height, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                null /* Surface */, null, null);
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isRecording() {
        return recording;
    }

    public ProjectionReadyListener getProjectionReadyListener() {
        return projectionReadyListener;
    }

    public void setMediaProjectionReadyListener(final ProjectionReadyListener mediaProjectionReadyListener) {
        this.projectionReadyListener = mediaProjectionReadyListener;
    }

    public RecordListener2 getRecordListener() {
        return recordListener;
    }

    /**
     * Notified with the new projection by either start method, before the virtual display is
     * created.
     */
    public interface ProjectionReadyListener {
        void onProjectionReady(MediaProjection mediaProjection);
    }

}
