/*
 * Checks that ClientReportDaoImpl posts an app-event report to a local MockWebServer and passes
 * the server's result code to its callback. Setup first points the build config, the API configs,
 * the statistics utils and the HTTP config at the server. The test then queues one success
 * response, calls report, and idles the main looper until the callback has set the code.
 */
package com.ixdevex.uplive.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.dao.ClientReportDaoImpl;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.utils.StatisticsUtils;
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.GlobalInstanceHolder;
import unnamed.NetConfig;

/** The statistics report of the app goes to the report URL of the API configs on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ClientReportDaoTest {

    /**
     * A new server is started in setUp and shut down in tearDown, so every test gets its own port
     * and response queue.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        final String base = server.url("/").toString().replaceAll("/$", "");
        // The domain and upload URLs both return the server base. The other values are fixed or
        // empty.
        GlobalInstanceHolder.getInstance().setBuildConfigService(new UtilsBuildConfigCallback() {
            @Override public String getApplicationId() { return "com.ixdevex.uplive"; }
            @Override public int getVersionCode() { return 1; }
            @Override public String getDomain() { return base; }
            @Override public String getUpload() { return base; }
            @Override public String getTracker() { return ""; }
            @Override public String getFlavorChannel() { return ""; }
            @Override public String getFlavorRegion() { return ""; }
            @Override public String getVersionName() { return "1"; }
        });
        // The app's switch of its server domain points the API at the loopback server.
        APIConfigs.changeDomain(base, null);
        StatisticsUtils.setApiConfigs(new APIConfigsProvider());
        HttpRequests.setConfig(new NetConfig());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportSendsTheEventsAndHandsBackTheResultCode() throws Exception {
        // Enqueued responses are served in request order, so the first request gets this
        // SC_SUCCESS result.
        server.enqueue(new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).build().toByteArray())));
        ReportAppEvent.Request request = ReportAppEvent.Request.newBuilder()
                .addEventInfos(ReportAppEvent.EventInfo.newBuilder().setEventId("push_click")).build();
        // The callback may run on a thread other than the test's, so the code is held in an
        // AtomicReference; it stays null until the callback runs.
        AtomicReference<ResultResponse.Code> code = new AtomicReference<>();

        new ClientReportDaoImpl(RuntimeEnvironment.getApplication()).report(request, code::set);

        long end = System.currentTimeMillis() + 10000;
        // Each pass idles the main looper so callbacks posted to it run, then sleeps 10 ms. After
        // 10 s the code may still be null and the assertion fails.
        while (code.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(ResultResponse.Code.SC_SUCCESS, code.get());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/service/report/app/event", recorded.getPath());
        // The body must parse back to the same message, so the report is sent as plain protobuf
        // bytes of the request.
        assertEquals(request, ReportAppEvent.Request.parseFrom(recorded.getBody().readByteArray()));
    }
}
