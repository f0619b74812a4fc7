/*
 * Implements a video trimming screen. The view reads the clip's duration and samples thumbnails on
 * a background task into a horizontal frame strip. A draggable indicator over the strip picks a
 * window: handle pixels plus the strip's scroll offset are mapped linearly onto a 15-second span
 * to give start and end times in milliseconds. A 100 ms timer keeps playback looping inside that
 * window. The finish button transcodes the chosen range to a new file and opens the feed
 * publishing screen with it.
 */
package com.ixdevex.uplive.record.clip;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.utils.CrashReport;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;

import unnamed.AppJumper;
import unnamed.BaseManager;
import unnamed.FileCacheCleaner;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.TranscodeCallback;
import unnamed.TranscodeConfigs;
import unnamed.VideoTranscoder;

/**
 * Registers itself as the video player's prepared, error and completion listener and as the
 * indicator's slider callback, so playback and handle moves feed back into the shared handle and
 * duration fields.
 */
public class VideoClipView extends BaseView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, VideoClipperIndicator.SliderCallback {
    public static final String VIDEO_PATH_EXTRA = "video_path";
    public RecyclerView frameList;
    public VideoView videoView;
    public TextView timeText;
    public VideoClipFrameAdapter frameAdapter;
    public PPImageView background;
    public VideoClipperIndicator indicator;
    /**
     * Used to lock the frame strip's horizontal scrolling when the whole clip already fits inside
     * the container.
     */
    public LockableLayoutManager layoutManager;
    public String videoPath;
    public List<File> thumbnailFiles;
    /**
     * Span in milliseconds that one container width of strip represents. It is set by
     * clampDuration, which yields 15000 for any positive source duration.
     */
    public long videoDuration = 0;
    /**
     * A timestamp suffix gives each view instance its own thumbnail folder, so a new session does
     * not list frames from an earlier one.
     */
    public String thumbnailDir;
    /**
     * Width in pixels of one thumbnail cell, with each cell covering one frame interval. It is
     * also used as the strip's height, which makes the cells square.
     */
    public float pixelsPerSecond;
    public int containerWidth;
    /**
     * Guards the one-time resize in onPrepared, since the player is prepared again after every
     * setVideoPath call in onCompletion.
     */
    public boolean prepared;
    /**
     * Read by the timer thread to decide whether to enforce the loop. It is set in onResume and
     * cleared in onPause.
     */
    public boolean playing;
    /**
     * Pixel offsets of the indicator handles within the visible strip. They are turned into times
     * by computeStartPosition and computeEndPosition.
     */
    public int leftHandle;
    public int rightHandle;
    public Timer playbackTimer;
    /**
     * Holds the running transcode so that both the loading dialog's cancel and onDestroy can
     * interrupt it. It is reset to null on every outcome.
     */
    public Future transcodeTask;
    public final int maxDuration = 15 * 1000;
    public final int minDuration = 3 * 1000;
    public final String TAG = "VideoClip";

    public VideoClipView(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.activity_videoclip, inflater, container);
        videoPath = manager.getContext().getIntent().getStringExtra(VIDEO_PATH_EXTRA);
        thumbnailDir = AppConfig.coverCacheDir + System.currentTimeMillis();
    }

    /**
     * Runs on the executor thread. Each callback dismisses the loading dialog and hands UI work to
     * the main thread through manager.post. Both an empty result and an error end the screen once
     * the alert is acknowledged.
     */
    private void extractThumbnails(long duration) {

        // The interval comes from the duration capped at 15 s, so it matches the cell count
        // computed in initViews.
        FileCacheCleaner.generateThumbnails(videoPath, thumbnailDir, computeFrameInterval(Math.min(duration, maxDuration)), new FileCacheCleaner.CacheCallback() {
            @Override
            public void finish() {
                manager.dismissLoading();
                // The list is recreated here and filled only inside the posted runnable, so the
                // adapter never sees a half-filled list.
                thumbnailFiles = new ArrayList<>();
                File[] list = new File(thumbnailDir).listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".jpg");
                    }
                });
                // listFiles returns null when the folder was never created, so a failed extraction
                // that produced no folder is handled like an empty one.
                if (list == null || list.length == 0) {
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            manager.showAlert(0, R.string.unknown_error, 0, R.string.ok, null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    manager.context.finish();
                                }
                            });
                        }
                    });
                } else {
                    // The adapter data, the notify and the background image are all applied on the
                    // UI thread. The first thumbnail doubles as
                    // the blurred background.
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            thumbnailFiles.addAll(Arrays.asList(list));
                            frameAdapter.setData(thumbnailFiles);
                            frameAdapter.notifyDataSetChanged();
                            background.setImageURI(Uri.fromFile(thumbnailFiles.get(0)));
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                manager.dismissLoading();
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.showAlert(0, R.string.unknown_error, 0, R.string.ok, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                manager.context.finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows the loading dialog before queuing the work; it stays up until the extraction callback
     * dismisses it. The task is bound to the lifecycle owner.
     */
    public final void startThumbnailExtraction(final long duration) {
        manager.showloading();
        TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), () -> extractThumbnails(duration));
    }

    @Override
    public void initViews() {
        background = view.findViewById(R.id.background);
        indicator = view.findViewById(R.id.indicator);
        indicator.setCallback(this);
        // The duration must be read before the view can be set up. If it is missing or not
        // numeric, the screen closes and returns early, so no player, strip, extraction or timer
        // is ever started.
        final long duration;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String duraStr;
        try {
            retriever.setDataSource(videoPath);
            duraStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(duraStr) || !TextUtils.isDigitsOnly(duraStr)) {
                manager.showToastShort(R.string.reload);
                manager.context.finish();
                return;
            }
        } catch (Exception e) {
            manager.showToastShort(R.string.reload);
            manager.context.finish();
            return;
        } finally {
            try {
                // Released in finally so the retriever is freed on success, failure and the early
                // returns alike.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        duration = Long.parseLong(duraStr);
        // Posted so the block runs after layout, when the indicator has a measured width. By then
        // the rest of initViews has also assigned frameAdapter, layoutManager and frameList, which
        // this block uses.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                containerWidth = indicator.getMeasuredWidth();

                long interval = computeFrameInterval(Math.min(duration, maxDuration));

                videoDuration = clampDuration(duration, maxDuration);

                // For any positive duration, interval is 3,000,000, so size is 15000 / 3000 = 5
                // cells. A 1000 px container then gives 200 px cells.
                int size = (int) (videoDuration / (interval / 1000));
                pixelsPerSecond = containerWidth / (size * 1.0f);
                leftHandle = 0;
                frameAdapter.setFrameSize(pixelsPerSecond);
                // The minimum width keeps the window at least 3 s long: 3000 / 15000 × 1000 px =
                // 200 px. The slide lock width uses 3.5 s in the same way, about 233 px.
                indicator.setMinWidth((minDuration * 1.0f / (videoDuration * 1.0f)) * containerWidth);
                indicator.setMinSlideLockWidth((3500 * 1.0f / (videoDuration * 1.0f)) * containerWidth);
                ViewGroup.LayoutParams params = indicator.getLayoutParams();
                // Example of a short clip: with an 8000 ms clip, the indicator narrows to 1000 ×
                // 8000 / 15000 = 533 px. The right handle sits at its edge, and scrolling is
                // locked because there is nothing beyond it.
                if (duration < videoDuration) {
                    params.width = (int) (containerWidth * (duration / (videoDuration * 1.0f)));
                    rightHandle = params.width;
                    layoutManager.setScrollEnabled(false);
                } else {
                    rightHandle = containerWidth;
                }
                params.height = (int) (pixelsPerSecond + 0.5f);
                // Called once by hand so the length label shows the initial window before any drag
                // happens.
                onSliderMoved(rightHandle);
                indicator.setLayoutParams(params);
                // The strip gets the same width and height as the indicator, so the handle pixels
                // line up with the frames beneath them.
                frameList.setLayoutParams(params);
                indicator.requestLayout();
                frameAdapter.notifyDataSetChanged();
            }
        });

        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.finish).setOnClickListener(this);
        timeText = view.findViewById(R.id.text);
        videoView = view.findViewById(R.id.preview);
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        frameList = view.findViewById(R.id.recyclerView);
        layoutManager = new LockableLayoutManager(manager.context, RecyclerView.HORIZONTAL, false);
        frameList.setLayoutManager(layoutManager);
        frameAdapter = new VideoClipFrameAdapter();
        frameList.setAdapter(frameAdapter);
        frameList.addOnScrollListener(scrollListener);

        startThumbnailExtraction(duration);
        playbackTimer = new Timer();
        // Runs on the timer's own thread every 100 ms. Once playback reaches the window end, it
        // jumps back to the window start, which is what makes the preview loop. Player exceptions
        // here are swallowed so the timer keeps running.
        playbackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (playing) {
                    try {
                        int currentPosition = videoView.getCurrentPosition();
                        if (currentPosition >= computeEndPosition()) {
                            videoView.seekTo(computeStartPosition());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }, 100, 100);

    }

    public final long clampDuration(long rawDuration, long maxDuration) {
        // 时长按 15 秒向上取整，且不超过上限
        long interval = (long) Math.ceil(rawDuration / 15000.0f);
        // Example: a raw duration of 40000 gives ceil(2.67) = 3, so 45000, which is capped to
        // 15000. A raw duration of 0 gives 0.
        long duration = interval * 15 * 1000L;
        return Math.min(duration, maxDuration);
    }

    public final long computeFrameInterval(long duration) {
        // 每 15 秒时长对应 3 秒的截帧间隔（微秒）
        long interval = (long) Math.ceil(duration / 15000.0f);
        // With the capped input used by both callers, the multiplier is 1 for any positive
        // duration, so the result is 3,000,000. A duration of 0 gives 0.
        return interval * 3 * 1000L * 1000L;
    }

    @Override
    public void onSliderMoved(float position) {
        // Converts a handle pixel to whole seconds, truncated. Example: 533 px of 1000 px over
        // 15000 ms is 7.995 s, shown as 7. Values under 3 leave the label unchanged.
        int duration = (int) (videoDuration * (position * 1.0f / containerWidth) / 1000.0f);
        if (duration >= 3) {
            timeText.setText(StringFormatter.format(manager.context.getString(R.string.video_clip_time_length), duration));
        }
    }

    @Override
    public void onSlideReleased(int leftHandle, int rightHandle) {
        this.leftHandle = leftHandle;
        this.rightHandle = rightHandle;
        videoView.seekTo(computeStartPosition());
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Seeks only when a fling or drag settles, not on every scroll step, since the start
            // time depends on the scroll offset.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                videoView.seekTo(computeStartPosition());
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Maps the strip pixel under the right handle to milliseconds. It counts the scroll offset so
     * scrolled-past frames are included, and the added 0.5 rounds to the nearest value.
     */
    public final int computeEndPosition() {
        float percent = (frameList.computeHorizontalScrollOffset() + rightHandle) * 1.0f / (containerWidth);
        return (int) (percent * videoDuration + 0.5f);
    }

    /**
     * Example: scroll offset 500 px, left handle 200 px, container 1000 px, span 15000 ms. That
     * gives 0.7 × 15000 = 10500 ms.
     */
    public final int computeStartPosition() {
        float percent = (frameList.computeHorizontalScrollOffset() + leftHandle) * 1.0f / (containerWidth);
        return (int) (percent * videoDuration + 0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                manager.context.onBackPressed();
                break;
            }
            case R.id.finish: {
                StatisticsManager.onEvent("Video_cropping_finish_click");
                VideoTranscoder transcoder = new VideoTranscoder();
                transcoder.setSource(videoPath);
                // A timestamped name in the record cache keeps each trim's output separate.
                final String outputPath = AppConfig.cacheRecordDir + System.currentTimeMillis() + ".mp4";
                transcoder.setOutput(outputPath);
                Dialog transcodeDialog = manager.showloading();
                if (transcodeDialog != null) {
                    // Cancelling the loading dialog interrupts the transcode. The listener acts
                    // only while a task is still held.
                    transcodeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (transcodeTask != null) {
                                transcodeTask.cancel(true);
                                transcodeTask = null;
                                dialog.cancel();
                            }
                        }
                    });
                }
                try {
                    // The millisecond window positions are multiplied by 1000 before being passed
                    // to the transcoder.
                    transcodeTask = transcoder.transcode(computeStartPosition() * 1000, computeEndPosition() * 1000, TranscodeConfigs.defaultFor(manager.context), new TranscodeCallback.Listener() {
                        @Override
                        public void onFailure(Exception error) {
                            manager.dismissLoading();
                            transcodeTask = null;
                        }

                        @Override
                        public void onSuccess() {
                            manager.dismissLoading();
                            FeedContentModel feedContentModel = new FeedContentModel();
                            feedContentModel.setDynamicType(DynamicTypeOuterClass.DynamicType.VIDEO_CAPTURE_VALUE);
                            feedContentModel.setNeedClearTop(true);
                            List<String> urls = new ArrayList<>();
                            urls.add(outputPath);
                            feedContentModel.setResourceUrls(urls);

                            // Any topic and feed config passed to this screen are carried over
                            // into the publish model.
                            DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) manager.getContext().getIntent().getSerializableExtra("KEY_TOPIC");
                            if (topic != null) feedContentModel.setTopic(topic);
                            FeedConfig feedConfig = manager.getContext().getIntent().getParcelableExtra("config");
                            if (feedConfig != null) {
                                feedContentModel.setFrom(feedConfig.getSortOrder());
                            }
                            AppJumper.startActivityWithParcelable(manager.context, FeedPublishActivity.class, "feedPublish", feedContentModel);
                            transcodeTask = null;
                        }

                        @Override
                        public void onTranscodeProgress(double progress) {
                            Logger6.debug(TAG, "onTranscodeProgress " + progress);
                            // A percent formatter multiplies by 100, so a progress of 0.42 is
                            // shown as 42%.
                            NumberFormat format = NumberFormat.getPercentInstance();
                            format.setMinimumFractionDigits(0);
                            manager.showloading(StringFormatter.format(manager.context.getString(R.string.transcode_progress), format.format(progress)));
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            manager.dismissLoading();
                            transcodeTask = null;
                        }

                    });
                } catch (IOException error) {
                    error.printStackTrace();
                    manager.dismissLoading();
                    manager.showAlert(error.getMessage());
                }
                break;
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reloading the path prepares the player again, which calls onPrepared and restarts
        // playback. The seek then puts it back at the window start.
        videoView.setVideoPath(videoPath);
        videoView.seekTo(computeStartPosition());
        videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the transcode and timer before stopping the player, so neither touches the video
        // view after teardown. Failures are reported rather than thrown.
        try {
            if (transcodeTask != null) {
                transcodeTask.cancel(true);
                transcodeTask = null;
            }
            if (playbackTimer != null)
                playbackTimer.cancel();
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        manager.showAlertSingleBtn(StringFormatter.format("what = %d , extra = %d", what, extra));
        videoView.stopPlayback();
        // Returning true marks the error as handled, so the player does not go on to call
        // onCompletion, which would reload and restart the video.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        playing = false;
        videoView.pause();
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        if (!prepared) {
            final int videoWidth = mp.getVideoWidth();
            final int videoHeight = mp.getVideoHeight();
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // The local named height holds the measured width, and width holds the
                    // measured height. A portrait video takes the measured height as its height
                    // and scales its width to match. Otherwise the video takes the measured width
                    // and scales its height.
                    int height = videoView.getMeasuredWidth();
                    int width = videoView.getMeasuredHeight();
                    ViewGroup.LayoutParams params = videoView.getLayoutParams();
                    if (videoWidth < videoHeight) {
                        params.width = width * videoWidth / videoHeight;
                        params.height = width;
                    } else {
                        params.width = height;
                        params.height = height * videoHeight / videoWidth;
                    }
                    videoView.setLayoutParams(params);
                    prepared = true;
                }
            });
        }
        // Starts on every prepare, including the re-prepare after completion, while the resize
        // above happens only once.
        mp.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        playing = true;
        videoView.start();
    }

    public class LockableLayoutManager extends LinearLayoutManager {
        public boolean scrollEnabled = true;

        public LockableLayoutManager(Context context) {
            super(context);
        }

        public LockableLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public LockableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setScrollEnabled(boolean enabled) {
            this.scrollEnabled = enabled;
        }

        /**
         * Reports horizontal scrolling as impossible while locked, so the strip ignores drags and
         * flings.
         */
        @Override
        public boolean canScrollHorizontally() {
            return scrollEnabled && super.canScrollHorizontally();
        }
    }
}
