package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user's home page loads its first tab's hot live list from the server (through the
 * hot list's presenter and LiveListFeedManager) and its list shows the rooms the server answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class HomeLiveListTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHomeListShowsTheRoomsTheServerAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/feed/en/hot/list")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(502).setRoomId(7502).setUsername("Bo").setGender(1))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<Long> rooms = new ArrayList<>();
            long end = System.currentTimeMillis() + 20000;
            while (rooms.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                rooms.clear();
                RecyclerView list = home.findViewById(R.id.recyclerHot);
                if (list != null && list.getAdapter() instanceof LiveListBaseAdapter) {
                    for (LiveListModel row : ((LiveListBaseAdapter) list.getAdapter()).getDataList()) {
                        if (row.getRoomIdlongValue() > 0) {
                            rooms.add(row.getRoomIdlongValue());
                        }
                    }
                }
            }
            assertEquals(2, rooms.size());
            assertTrue(rooms.contains(7501L) && rooms.contains(7502L));
        } finally {
            server.shutdown();
        }
    }
}
