/*
 * Pins down small behaviours of the app's helper classes that callers depend on, mostly one test
 * per helper: string formatting and plurals, friendly time, URL keys, download with an error
 * status, copying, zipping and deleting a log folder, click throttling, JSON parsing, membership
 * levels, EventBus registration, a Gson list adapter, ThrottleExecutor, and migration of
 * SharedPreferences files into MMKV. File tests work inside the TemporaryFolder rule's directory,
 * which JUnit creates fresh for each test and deletes afterwards.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdevex.uplive.R;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The rules that the callers of the unnamed helpers rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void formatFillsTheTemplateAndGivesEmptyWhenArgumentsDoNotFit() {
        // formatPrice fills positional placeholders, %1$s with $ and %2$s with 9.99.
        assertEquals("Member consume $ 9.99",
                StringFormatter.formatPrice("Member consume %1$s %2$s", "$", "9.99"));
        // A String argument for a %d placeholder cannot be formatted, and format returns an empty
        // string instead of throwing.
        assertEquals("", StringFormatter.format("%d days", "three"));
        // Text made only of whitespace counts as invalid.
        assertTrue(StringFormatter.isInvalid("  "));
        assertFalse(StringFormatter.isInvalid("up123"));
    }

    @Test
    public void pluralPicksTheQuantityAndFillsTheCount() {
        // Quantity 1 picks the singular form and 5 the plural one, each with the count filled in;
        // a resource id of 0 gives an empty string.
        assertEquals("1 minute ago", StringFormatter.getQuantityString(R.plurals.minute_ago, 1));
        assertEquals("5 minutes ago", StringFormatter.formatPlural(R.plurals.minute_ago, 5));
        assertEquals("", StringFormatter.getQuantityString(0, 5));
    }

    @Test
    public void friendlyTimeShowsItsCount() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The extra minute keeps the difference away from the exact boundary: 5 h 1 min before now
        // reads as 5 hours ago, and 3 days 1 min as 3 days ago.
        assertEquals("5 hours ago", TimeUtils.getFriendlyTime(context, now - 5 * 3_600_000L - 60_000L));
        assertEquals("3 days ago", TimeUtils.getFriendlyTime(context, now - 3 * 86_400_000L - 60_000L));
    }

    @Test
    public void pathKeyIsStablePerUrlAndKeepsTheExtension() {
        // The key is 32 lowercase hex characters plus the extension. It is the same for equal URLs
        // and changes with the query, so v=1 and v=2 get different keys.
        String key = NetworkUtils2.getPathKey("https://cdn.example/gift/a.mp4?v=1");
        assertEquals(key, NetworkUtils2.getPathKey("https://cdn.example/gift/a.mp4?v=1"));
        assertTrue(key.matches("[0-9a-f]{32}\\.mp4"));
        assertNotEquals(key, NetworkUtils2.getPathKey("https://cdn.example/gift/a.mp4?v=2"));
        // The file name drops the path and the query.
        assertEquals("a.mp4", NetworkUtils2.getNetFileName("https://cdn.example/gift/a.mp4?v=1"));
        // Only http is rewritten to https; other schemes such as rtmp come back unchanged.
        assertEquals("https://cdn.example/s.flv", NetworkUtils2.upgradeToHttps("http://cdn.example/s.flv"));
        assertEquals("rtmp://cdn.example/s", NetworkUtils2.upgradeToHttps("rtmp://cdn.example/s"));
    }

    @Test
    public void downloadAnsweredWithAnErrorStatusFailsAndWritesNoFile() throws Exception {
        MockWebServer server = new MockWebServer();
        // The single request is answered with 404.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        server.start();
        File dir = tmp.newFolder("downloads");
        LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();
        try {
            // Results go through a blocking queue, so the test can wait up to 15 seconds for a
            // callback that may arrive on another thread.
            FileDownloader.download(server.url("/gift/a.zip").toString(), dir.getPath(), "a.zip", new DownloadListener2() {
                @Override
                public void onDownloadFailed(int errorCode, Throwable exception) {
                    results.add("failed " + errorCode);
                }

                @Override
                public void onDownloading(int progress, long downloadSize, long totalSize) {
                }

                @Override
                public void onDownloadSuccess(String destPath) {
                    results.add("success");
                }
            });
            // An error status is reported as code -1 and leaves no file under the target name.
            assertEquals("failed -1", results.poll(15, TimeUnit.SECONDS));
            assertFalse(new File(dir, "a.zip").exists());
        } finally {
            // Shut down in finally, so a failed assertion does not leave the server running.
            server.shutdown();
        }
    }

    @Test
    public void logFolderIsCopiedZippedAndDeleted() throws Exception {
        File logs = tmp.newFolder("logs");
        new File(logs, "im").mkdirs();
        // Two files on two levels: app.txt with 3 bytes and im/im.xlog with 2 bytes.
        Files.write(new File(logs, "app.txt").toPath(), "app".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(logs, "im/im.xlog").toPath(), "im".getBytes(StandardCharsets.UTF_8));
        File cache = new File(tmp.getRoot(), "cache/logs");

        // copyFile copies the whole directory tree; cache/logs does not exist yet.
        assertTrue(FileUtils.copyFile(logs, cache));
        // getFileSize sums every file below the folder: 3 + 2 = 5 bytes.
        assertEquals(5, FileUtils.getFileSize(cache));
        String zipPath = tmp.getRoot() + "/out/log.zip";
        // The out folder does not exist beforehand; entry names are relative to the zipped folder
        // and use / for the subfolder.
        assertTrue(FileUtils.zipFiles(cache.getPath(), zipPath));
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
        }
        // Sorted so the comparison does not depend on the order in which entries were written.
        Collections.sort(names);
        assertArrayEquals(new String[]{"app.txt", "im/im.xlog"}, names.toArray());

        // Deleting removes the folder with its contents, after which copying from the missing
        // folder returns false.
        assertTrue(FileUtils.deleteFileByPath(cache.getPath()));
        assertFalse(cache.exists());
        assertFalse(FileUtils.copyFile(cache, logs));
    }

    @Test
    public void secondClickWithinTheIntervalIsDropped() {
        int[] clicks = {0};
        SafeClickListener listener = new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // The clock is advanced by a second before the first click, which is let through; the
        // second click at the same time is dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        // Exactly MIN_CLICK_INTERVAL later a click is accepted again, so a gap equal to the
        // interval is enough.
        ShadowSystemClock.advanceBy(Duration.ofMillis(SafeClickListener.MIN_CLICK_INTERVAL));
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void jsonTextThatIsNoObjectGivesNull() {
        // toJsonObject gives null for a JSON array, parseJsonObject for malformed text, and
        // fromJson for empty input, instead of throwing; parseList reads elements into the given
        // class.
        assertEquals(3, JsonUtils.toJsonObject("{\"a\":3}").get("a").getAsInt());
        assertNull(JsonUtils.toJsonObject("[1,2]"));
        assertNull(JsonUtils.parseJsonObject("{broken"));
        assertNull(JsonUtils.fromJson("", String.class));
        assertEquals(Collections.singletonList(1.5f), JsonUtils.parseList("[1.5]", Float.class));
    }

    @Test
    public void premiumLevelIsTheMembershipTypeAndBrokenInfoCountsAsNone() {
        // The level is the type field of the membership JSON, and empty or malformed info counts
        // as 0; getFansLevel reads the fansLevel field.
        assertEquals(2, PremiumUtils.getPremiumLevel("{\"type\":2,\"validTime\":1700000000}"));
        assertEquals(0, PremiumUtils.isPremium(""));
        assertEquals(0, PremiumUtils.parsePremiumInfo("{broken"));
        assertEquals(4, PremiumUtils.getFansLevel("{\"fansLevel\":4,\"status\":1}"));
    }

    public static class Counter {
        int events;

        @Subscribe
        public void onEvent(String event) {
            events++;
        }
    }

    @Test
    public void subscriberIsRegisteredOnceAndOneWithoutSubscribeIsLeftOut() {
        // Registering the same object twice leaves one subscription, so one post counts once. An
        // Object without @Subscribe methods is accepted without error, a second unregister is also
        // tolerated, and once unregistered nothing more is counted.
        Counter counter = new Counter();
        EventBusUtils.register(counter);
        EventBusUtils.register(counter);
        EventBusUtils.register(new Object());
        EventBusUtils.post("gift");
        assertEquals(1, counter.events);
        EventBusUtils.unregister(counter);
        EventBusUtils.unregister(counter);
        EventBusUtils.post("gift");
        assertEquals(1, counter.events);
    }

    public static class Names {
        /**
         * Declared as the concrete LinkedList, so the factory has to build that class; Gson cannot
         * store any other list type in this field.
         */
        LinkedList<String> names;
    }

    @Test
    public void listFieldOfAConcreteListClassIsReadAsThatClass() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullSafeListAdapterFactory()).create();
        assertEquals(Collections.singletonList("a"), gson.fromJson("{\"names\":[\"a\"]}", Names.class).names);
    }

    @Test
    public void secondCallWaitingForTheLockSeesTheFirstRunAndIsThrottled() throws Exception {
        // With a one-hour interval, a second call that waits on the executor's lock while the
        // first run is still going has to see that run once it gets the lock, and skip.
        ThrottleExecutor executor = new ThrottleExecutor();
        executor.setInterval(1, TimeUnit.HOURS);
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        int[] runs = {0};
        Thread first = new Thread(() -> executor.runThrottled(() -> {
            runs[0]++;
            running.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        }));
        first.start();
        running.await();
        Thread second = new Thread(() -> executor.runThrottled(() -> runs[0]++));
        second.start();
        // Waits until the second thread is BLOCKED, that is waiting on a monitor held during the
        // first run, before letting the first run finish.
        while (second.getState() != Thread.State.BLOCKED) {
            Thread.sleep(5);
        }
        release.countDown();
        first.join();
        second.join();
        // Only the first run was counted.
        assertEquals(1, runs[0]);
    }

    @Test
    public void migrationCutOffAfterTheFirstFileIsNotMarkedDone() {
        Context context = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before defaultMMKV is used.
        MMKV.initialize(context);
        SharedPreferences member = context.getSharedPreferences("member", Context.MODE_PRIVATE);
        // A SharedPreferences proxy whose every method throws, so migrating the login file fails
        // with this exception.
        SharedPreferences cutOff = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                    throw new IllegalStateException("process killed");
                });
        ArrayMap<String, SharedPreferences> files = new ArrayMap<>();
        files.put("member", member);
        files.put("login", cutOff);
        try {
            // The exception propagates out of migrate; fail() makes the test fail if it does not.
            SpMigrator.migrate(files);
            fail();
        } catch (IllegalStateException expected) {
        }
        // After the failure, neither the login file nor the overall migration tag is marked as
        // done.
        assertFalse(MMKV.defaultMMKV().decodeBool("login"));
        assertFalse(MMKV.defaultMMKV().decodeBool(SpMigrator.MMKV_TAG_KEY));
    }
}
