/*
 * Drives the app under Robolectric from the home page through another user's page, a topic page,
 * the record page, the media picker and the clip page to the publish page, with a MockWebServer
 * dispatcher answering the profile, feed and topic requests with serialized Result messages. The
 * test video is set up in several places: MediaStoreProvider serves its row under the "media"
 * authority, the shadow retriever and player are given its length and frames, and the shadow
 * extractor is given one track under a file descriptor transform. TrackEndingExtractor is
 * installed through @Config, so every MediaExtractor in the run uses it. waitFor advances the main
 * looper until a check yields a value, and tearDown signs out the account the test saves.
 */
package com.ixdevex.uplive.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicTopicHots;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.video.topic.TopicActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * Recording a short video for a topic: the topic page's partake button (shown once the hot list's
 * answer names the topic's region) opens the record page; its upload button opens the picker,
 * whose video goes to the clipping page, which lays out its frame strip and shows the video's length;
 * its finish button exports the clip into the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp", shadows = RecordVideoTest.TrackEndingExtractor.class)
public class RecordVideoTest {

    /**
     * The platform's extractor ends a track as a device's does: once its samples are read and
     * passed, getSampleTrackIndex answers -1 (Robolectric's shadow keeps answering the selected
     * track, so a reader waiting for the end never gets it).
     */
    @Implements(MediaExtractor.class)
    public static class TrackEndingExtractor extends ShadowMediaExtractor {
        /**
         * Asks the stock shadow for the selected track and passes a negative answer straight
         * through; otherwise it reads the shadow's private read positions and per-track sample
         * bytes by reflection and answers -1 once the read position has reached the sample array's
         * length. With the test's 10-byte sample, position 0 answers track 0 and position 10
         * answers -1. It depends on the field names "trackSampleReadPositions", "tracks" and
         * "sampleData" existing in ShadowMediaExtractor, since ReflectionHelpers fails if they are
         * not there.
         */
        @Override
        @Implementation
        protected int getSampleTrackIndex() {
            int track = super.getSampleTrackIndex();
            if (track < 0) {
                return track;
            }
            int[] read = ReflectionHelpers.getField(this, "trackSampleReadPositions");
            List<?> tracks = ReflectionHelpers.getField(this, "tracks");
            byte[] samples = ReflectionHelpers.getField(tracks.get(track), "sampleData");
            // The read position is compared with the track's own sample array, so each track ends
            // separately.
            return read[track] < samples.length ? track : -1;
        }
    }

    /** The device's MediaStore with one 9 s video (id 9). */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself; the test must assign it
         * before the first query, since query dereferences it for the size and path columns.
         */
        static File video;

        /**
         * Ignores the uri, selection, arguments and order and always answers exactly one row. Each
         * requested column is looked up by name in the known list and takes the matching value; a
         * column the list lacks gets 0. For example, a projection of {"_id", "title", "duration"}
         * yields the row {9L, 0, 9000L}. The projection must be non-null, because both the cursor
         * and the loop use it.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> columns = Arrays.asList("_id", "mime_type", "_size", "duration", "width", "height", "bucket_id", "bucket_display_name", "_data");
            Object[] values = {9L, "video/mp4", video.length(), 9000L, 720, 1280, "b1", "Camera", video.getAbsolutePath()};
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                int at = columns.indexOf(projection[i]);
                row[i] = at < 0 ? 0 : values[at];
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * onCreate answers true so the provider counts as loaded; the write methods change
         * nothing, and insert answers null.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Runs after each test, including one that fails, and signs out the account the test saved
     * through UserConfigs.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aTopicsVideoIsPickedClippedAndExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants these up front so that permission checks made by the record, camera and picker
        // code answer granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device holds a readable 9 s video: the MediaStore row, its file and what the
        // platform's retriever reads of it (its length and a frame every 3 s).
        MediaStoreProvider.video = File.createTempFile("clip", ".mp4");
        // The file only needs a non-zero length and a real path, which the provider reports as
        // _size and _data; its bytes are never parsed by the shown code.
        try (FileOutputStream out = new FileOutputStream(MediaStoreProvider.video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // "media" is MediaStore's authority, so the app's MediaStore queries reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String path = MediaStoreProvider.video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        // Frames are keyed in microseconds at 0, 3, 6 and 9 million, so there are four frames. The
        // green channel is 120 + at / 100000, which gives 120, 150, 180 and 210, so each frame
        // differs and all stay within 255.
        for (long at = 0; at <= 9_000_000L; at += 3_000_000L) {
            Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(40, 120 + (int) (at / 100_000L), 200));
            ShadowMediaMetadataRetriever.addFrame(path, at, frame);
        }
        // ... and what the platform's player makes of it (the picker's preview, the clip page's).
        for (DataSource played : new DataSource[]{DataSource.toDataSource(path),
                DataSource.toDataSource(app, Uri.fromFile(MediaStoreProvider.video)), DataSource.toDataSource(app, Uri.parse(path))}) {
            // ShadowMediaPlayer finds media info by exact data source, so the same 9000 ms
            // duration with no preparation delay is registered for the bare path, the file Uri and
            // the Uri parsed from the path, whichever form a page hands the player.
            ShadowMediaPlayer.addMediaInfo(played, new ShadowMediaPlayer.MediaInfo(9000, 0));
        }

        // The topic and the post share id 55, so following the post's topic link reaches this
        // topic, and the hot list's answer carries its region code.
        DynamicTopic topic = DynamicTopic.newBuilder().setTopicId(55).setTopicName("sunrise").setRegionCode("ID").build();
        DynamicInfo post = DynamicInfo.newBuilder().setDynamicId(8401).setRid(8401).setDynamicType(1)
                .setTopicId(55).setTopicName("sunrise")
                .setContent(DynamicContent.newBuilder().setText("up early"))
                .setUserInfo(DynamicUserInfo.newBuilder().setUid(7102).setUserName("Other")).build();
        MockWebServer server = new MockWebServer();
        // Every answer is a Result with status 200. Profile requests match by path prefix and the
        // feed and topic requests by suffix, and they are tried in that order. Any other path gets
        // SC_SYSTEM_ERROR in the body rather than an HTTP error.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                String at = request.getPath();
                if (at.startsWith("/service/profile/get")) {
                    result.setData(Any.pack(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7102L).setUsername("Other").setDynamicCount(1)).build()));
                } else if (at.endsWith("/dynamic/list")) {
                    result.setData(Any.pack(DynamicList.Response.newBuilder().addDynamicInfos(post).setTotalCount(1).build()));
                } else if (at.endsWith("/dynamic/topic/hots")) {
                    result.setData(Any.pack(DynamicTopicHots.Response.newBuilder().setTopicInfo(topic).build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            // The server URL ends in "/", which is trimmed so that request paths appended with a
            // leading slash don't double it.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The dispatcher writes plain Result bytes, so encryption is switched off to match
            // them.
            EncryptUtils.setEncryEnabled(false);
            // The signed-in account is 7101, with a token valid for an hour; the page opened later
            // belongs to 7102, so it is another user's page.
            ProfileModel account = new ProfileModel();
            account.setUid(7101L);
            account.setUserToken("token-7101");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7101);

            // Home → another user's page → the post's topic → the topic page.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling lets home finish its startup work, and clearing the recorded starts makes the
            // next getNextStartedActivity return the one openUserInfo starts.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7102L, 0);
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // Waits until the feed has bound its first item, which needs both the profile answer
            // and the feed answer from the dispatcher.
            RecyclerView feed = waitFor(() -> {
                RecyclerView list = user.findViewById(R.id.rvFeed);
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            });
            TextView text = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent);
            Spanned shown = (Spanned) text.getText();
            shadowOf(app).clearNextStartedActivities();
            // Clicks the first clickable span in the post's text; the page it starts is read back
            // next as TopicActivity.
            shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
            TopicActivity topicPage = Robolectric.buildActivity(TopicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // If the button never becomes visible, waitFor returns null after its time limit, and
            // the assertion below fails.
            View partake = waitFor(() -> {
                View button = topicPage.findViewById(R.id.layoutPartake);
                return button.getVisibility() == View.VISIBLE ? button : null;
            });
            assertNotNull(partake);
            PageDrawing.draw(topicPage, "record-topic");
            PageDrawing.assertOnScreen(partake);
            shadowOf(app).clearNextStartedActivities();
            partake.performClick();

            // The record page, with the topic handed on.
            Intent toRecord = shadowOf(app).getNextStartedActivity();
            assertEquals(RecordActivity.class.getName(), toRecord.getComponent().getClassName());
            RecordActivity record = Robolectric.buildActivity(RecordActivity.class, toRecord).setup().get();
            // Advances the looper 300 ms so the record page's delayed work runs before it is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            PageDrawing.draw(record, "record-page");
            View upload = record.findViewById(R.id.btnUpload);
            PageDrawing.assertOnScreen(upload);
            PageDrawing.assertOnScreen(record.findViewById(R.id.btnStart));
            upload.performClick();

            // The picker lists the device's video; picked and applied, it goes to the clip page.
            ShadowActivity.IntentForResult picker = shadowOf(record).getNextStartedActivityForResult();
            assertEquals(InsStyleActivity.class.getName(), picker.intent.getComponent().getClassName());
            InsStyleActivity pick = Robolectric.buildActivity(InsStyleActivity.class, picker.intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Measures and lays out the picker's window at exactly 1080x1920, matching the
            // configured qualifiers, so the grid has a size and creates the view holder for
            // position 0 that the next lines click.
            View root = pick.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The media grid is taken as the container's first child.
            RecyclerView grid = (RecyclerView) ((ViewGroup) pick.findViewById(com.ixdevex.ppmediaselector.R.id.container)).getChildAt(0);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            pick.applyButton.performClick();

            // The clip page is started from the record activity. Its extras must carry the
            // provider's _data path and the topic with id 55 handed on from the topic page.
            Intent toClip = shadowOf(record).getNextStartedActivity();
            assertEquals(VideoClipActivity.class.getName(), toClip.getComponent().getClassName());
            assertEquals(path, toClip.getStringExtra("video_path"));
            assertEquals(55L, ((DynamicTopic) toClip.getSerializableExtra("KEY_TOPIC")).getTopicId());
            VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class, toClip).setup().get();
            // Waits until the frame strip's adapter holds at least one item.
            RecyclerView frames = waitFor(() -> {
                RecyclerView list = clip.findViewById(R.id.recyclerView);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
            });
            assertNotNull(frames);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            PageDrawing.draw(clip, "record-clip");
            assertTrue(!clip.isFinishing());
            // The 9 s video fills 9 s of the 15 s strip, and the page shows that length.
            PageDrawing.assertRowsOnScreen(frames, 3);
            // The expected text is the page's own length string with its %1$s placeholder filled
            // by "9", the video's length in seconds.
            PageDrawing.assertTextOnScreen(clip.findViewById(R.id.bottom), clip.getString(R.string.video_clip_time_length).replace("%1$s", "9"));

            // The finish tap exports the clip into the app's cache_record folder: the platform's
            // extractor reads the file (by its descriptor) as one 9 s 720x1280 H.264 track at
            // 24 fps, which passes through unchanged, so its sample is written into the new mp4.
            DataSource.setFileDescriptorTransform((fd, offset) -> "picked-video");
            MediaFormat track = MediaFormat.createVideoFormat("video/avc", 720, 1280);
            track.setInteger(MediaFormat.KEY_FRAME_RATE, 24);
            track.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
            // A 1024-byte maximum input size leaves room for the 10-byte sample in one buffer.
            track.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 1024);
            track.setLong(MediaFormat.KEY_DURATION, 9_000_000L);
            track.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0x67, 66, 0, 30}));
            byte[] sample = {0, 0, 0, 1, 0x65, 11, 22, 33, 44, 55};
            // One track holding one sample; TrackEndingExtractor answers -1 once these 10 bytes
            // are read.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource("picked-video"), track, sample);
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("picked-video"), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
            // Clears the recorded starts so that the start awaited after the export is the publish
            // page.
            shadowOf(app).clearNextStartedActivities();
            clip.findViewById(R.id.finish).performClick();
            // Passes only when cache_record holds exactly one file whose length equals the
            // sample's 10 bytes, so an empty folder, a second file or a partly written file keeps
            // the wait going.
            File exported = waitFor(() -> {
                File[] clips = new File(app.getCacheDir(), "cache_record").listFiles();
                return clips != null && clips.length == 1 && clips[0].length() == sample.length ? clips[0] : null;
            });
            assertNotNull(exported);
            assertTrue(exported.getName().endsWith(".mp4"));

            // The track's end finishes the export, and the clip goes to the publish page with
            // the topic; the page shows the clip's cover (its first frame) and the topic.
            Intent toPublish = waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(FeedPublishActivity.class.getName(), toPublish.getComponent().getClassName());
            Bitmap first = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
            first.eraseColor(Color.rgb(200, 60, 40));
            // (Robolectric's retriever answers the platform's getFrameAtTime() with its frame at 1 µs.)
            ShadowMediaMetadataRetriever.addFrame(exported.getAbsolutePath(), 1, first);
            FeedPublishActivity publish = Robolectric.buildActivity(FeedPublishActivity.class, toPublish).setup().get();
            View cover = waitFor(() -> {
                View photo = publish.findViewById(R.id.ivphotolayout);
                return photo.getVisibility() == View.VISIBLE ? photo : null;
            });
            assertNotNull(cover);
            // Advances the looper 500 ms so the cover and topic are in place before the page is
            // drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PageDrawing.draw(publish, "record-publish");
            PageDrawing.assertOnScreen(publish.findViewById(R.id.tv_right));
            PageDrawing.assertTextOnScreen(publish.findViewById(R.id.layoutAddTopic), "sunrise");
            PageDrawing.assertOnScreen(cover);
        } finally {
            // Shuts the server down even when an assertion fails partway.
            server.shutdown();
        }
    }

    /**
     * Polls for up to 60 s of wall-clock time. Each round advances the main looper's clock by 100
     * ms, sleeps 20 ms of real time so background threads can progress, and then runs the check.
     * It returns the first non-null result, or null when time runs out, which callers catch with
     * assertNotNull or a dereference. A check that succeeds on its third round returns after 300
     * ms of looper time.
     */
    private static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        T found = null;
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            found = check.get();
        }
        return found;
    }
}
