/*
 * Tests three paths from the social page's discover tab against a MockWebServer whose dispatcher,
 * set in setUp, answers the latest list, the country list, the country room list and the label
 * room list. It queues the bodies of the last two for the tests to parse. Each test builds the
 * home, uses openSocialTab to reach tab tag 3, and uses discoverCards to wait until the five
 * answered cards are laid out. It then taps a card, the country row's "more" or the Spanish
 * section's "more", and builds the started activity from the recorded intent. listedRooms waits on
 * a room list's adapter data rather than on its views.
 */
package com.ixdevex.uplive.main.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.main.countrylist.CountryListActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.FeedLatestCountryList;
import com.ixdevex.uplive.proto.FeedLatestNewList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The social page's discover tab (tag 3, DiscoverLiveListFragment): LiveDiscoverDelegate asks
 * /feed/en/latest/new/list, the latest rooms show as a section of cards, and a tap on a card opens
 * that room with its enter request; a language section's "more" opens that language's rooms
 * (DiscoverLanguageActivity, /feed/en/lable/list);
 * the country row's "more" opens the country list (CountryListActivity), and a chosen country its
 * rooms (HotCountryLiveListActivity, /feed/en/country/live/list).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class DiscoverLiveListTest {

    /**
     * Started in setUp and shut down in tearDown, one per test instance.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Request bodies for the label and country room lists. They are filled on the dispatcher
     * thread and read on the test thread; the country queue is read with a timeout, the label
     * queue without one.
     */
    private final BlockingQueue<byte[]> labelAsked = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> countryAsked = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        // Routes by path suffix. The country list path has no "en" segment, unlike the others.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // The latest answer holds one country icon (BR), two latest rooms (7701 and 7702),
                // and one Spanish section (value es) with rooms 7711, 7712 and 7713: five cards in
                // all, two plus three.
                if (request.getPath().endsWith("/feed/en/latest/new/list")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedLatestNewList.Response.newBuilder()
                            .addCountryICons(FeedLatestNewList.CountryICon.newBuilder().setCountryCode("BR").setCountryName("Brazil"))
                            .addLatestInfos(LiveDetailInfo.newBuilder().setUid(701).setRoomId(7701).setUsername("Fay").setGender(2))
                            .addLatestInfos(LiveDetailInfo.newBuilder().setUid(702).setRoomId(7702).setUsername("Gus").setGender(1))
                            .addLanguages(FeedLatestNewList.CountryLanguage.newBuilder().setLanguageKey("Spanish").setLanguageValue("es")
                                    .addLanguageUserInfos(LiveDetailInfo.newBuilder().setUid(711).setRoomId(7711).setUsername("Ana"))
                                    .addLanguageUserInfos(LiveDetailInfo.newBuilder().setUid(712).setRoomId(7712).setUsername("Bea"))
                                    .addLanguageUserInfos(LiveDetailInfo.newBuilder().setUid(713).setRoomId(7713).setUsername("Cruz")))
                            .build()));
                } else if (request.getPath().endsWith("/feed/latest/country/list")) {
                    // Brazil comes first and Japan second; the country test taps Japan.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedLatestCountryList.Response.newBuilder()
                            .addCountryICons(FeedLatestCountryList.CountryICon.newBuilder().setCountryCode("BR").setCountryName("Brazil"))
                            .addCountryICons(FeedLatestCountryList.CountryICon.newBuilder().setCountryCode("JP").setCountryName("Japan"))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/country/live/list")) {
                    // Queued before the two rooms 7731 and 7732 are answered, so the body is there
                    // once those rooms show.
                    countryAsked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(CountryLiveList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(731).setRoomId(7731).setUsername("Hiro").setGender(1))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(732).setRoomId(7732).setUsername("Iku").setGender(2))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/lable/list")) {
                    // Also queued before answering. The language test relies on this when it calls
                    // poll() without waiting.
                    labelAsked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedLableList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(721).setRoomId(7721).setUsername("Dora").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(722).setRoomId(7722).setUsername("Eloy").setGender(1))
                            .build()));
                } else {
                    // Other paths still get a 200, but with an SC_SYSTEM_ERROR result and no data.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // Root URL without its trailing slash, given to both DNS switchers so the app's requests
        // reach this server.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Account uid 4001 follows, with a token expiry set one hour (3,600,000 ms) after now.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Logs the saved account out after each test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /** The social page after a tap on its tab of the given tag. */
    private static Fragment openSocialTab(MainActivity home, int tag) {
        // Taps the home's social entry and runs the queued main looper work, so the page switch
        // has taken place before the fragment is read.
        home.findViewById(R.id.layoutSocial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The social page is the fragment at position 1 of the home pager's adapter.
        Fragment social = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(1);
        TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Object model = tabs.getTabAt(i).getTag();
            // && binds tighter than ||, so a tab matches if its tag equals the Integer tag, or if
            // its tag is a TabSelectModel whose event equals it. Every matching tab is clicked; if
            // none matches, nothing is clicked and the caller's waits time out.
            if (Integer.valueOf(tag).equals(model) || model instanceof TabSelectModel && ((TabSelectModel) model).getTabSelectEvent() == tag) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        return social;
    }

    /** The discover tab's cards by room, once the given count is laid out (or after 20 s). */
    private static Map<Long, View> discoverCards(MainActivity home, Fragment social, int count) throws InterruptedException {
        // Rebuilt on each pass from the current layout. The loop ends once count cards are found
        // or after 20 s of wall-clock time, and the caller asserts the size. Unlike the row
        // helpers, it does not check row height.
        Map<Long, View> cards = new HashMap<>();
        View root = home.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 20000;
        while (cards.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            cards.clear();
            for (Fragment page : social.getChildFragmentManager().getFragments()) {
                // Only discover fragments that have created their view are walked; other child
                // pages of the social fragment are skipped.
                if (!(page instanceof DiscoverLiveListFragment) || page.getView() == null) continue;
                RecyclerView sections = page.getView().findViewById(R.id.recyclerDiscoverLive);
                for (int s = 0; s < sections.getChildCount(); s++) {
                    // A section row may hold an inner card list; rows without one give null and
                    // add nothing.
                    RecyclerView recycler = sections.getChildAt(s).findViewById(R.id.recyclerLanguageLiveList);
                    for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
                        View card = recycler.getChildAt(i);
                        if (card.getTag() instanceof LiveListModel) {
                            // Keyed by room id, so a card bound more than once counts once.
                            cards.put(((LiveListModel) card.getTag()).getRoomIdlongValue(), card);
                        }
                    }
                }
            }
        }
        return cards;
    }

    @Test
    public void theDiscoverTabListsTheLatestRoomsAndATapOpensOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment social = openSocialTab(home, 3);
        // Five is the two latest rooms plus the three Spanish rooms.
        Map<Long, View> cards = discoverCards(home, social, 5);
        // The card's parent is the latest section's inner list, which is used below to check that
        // its two cards are on screen.
        RecyclerView section = (RecyclerView) cards.get(7701L).getParent();
        // Drawn as the user sees it (target/discover.png): the latest rooms' section with its two cards.
        PageDrawing.draw(home, "discover");
        assertEquals(5, cards.size());
        PageDrawing.assertRowsOnScreen(section, 2);
        PageDrawing.assertTextOnScreen(section, "Fay");
        PageDrawing.assertTextOnScreen(section, "Gus");
        // The discover_find string must be visible somewhere in the home window.
        PageDrawing.assertTextOnScreen(home.getWindow().getDecorView(), home.getString(R.string.discover_find));

        // The tap on Gus's card (room 7702) must start LiveWatchActivity.
        assertTrue(cards.get(7702L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LiveWatchActivity.class, next).setup();
        // Lets the watch page run its queued work for 60 ms, so its enter request can go out
        // before the requests are read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        RecordedRequest into = null;
        // takeRequest returns recorded requests in arrival order, including those from the home
        // and the discover tab, so the loop skips them until the enter path appears. It stops with
        // null if 10 s pass with no request, and the assertion after it then fails.
        for (RecordedRequest r; into == null && (r = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().endsWith("/room/room/normal/into/env1")) {
                into = r;
            }
        }
        assertNotNull(into);
        // The enter body is read as the inner data of a DataEncry envelope, with no plain
        // fallback, and must name room 7702.
        RoomNormalInto.Request enter = RoomNormalInto.Request.parseFrom(
                DataEncry.Request.parseFrom(into.getBody().readByteArray()).getEncryData());
        assertEquals(7702L, enter.getRoomId());
    }

    /** The room ids that a page's live list (recyclerHotLive) holds, once count of them are there. */
    private static List<Long> listedRooms(android.app.Activity page, int count) throws InterruptedException {
        // Reads the adapter's data list, not the views, and does no layout, so rows count as soon
        // as the adapter holds them. Entries whose room id is zero or less are left out.
        List<Long> rooms = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        // Repeats until count ids are found or 20 s of wall-clock time pass; the caller checks the
        // result.
        while (rooms.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            RecyclerView list = page.findViewById(R.id.recyclerHotLive);
            rooms.clear();
            if (list != null && list.getAdapter() instanceof LiveListBaseAdapter) {
                for (LiveListModel row : ((LiveListBaseAdapter) list.getAdapter()).getDataList()) {
                    if (row.getRoomIdlongValue() > 0) rooms.add(row.getRoomIdlongValue());
                }
            }
        }
        return rooms;
    }

    @Test
    public void theCountryRowsMoreListsTheCountriesAndAChosenOneShowsItsRooms() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment social = openSocialTab(home, 3);
        // Called only to wait until the discover tab has loaded; the cards it returns are not
        // used.
        discoverCards(home, social, 5);
        View countryRow = null;
        // If more than one discover fragment has a view, the country row of the last one is kept.
        for (Fragment page : social.getChildFragmentManager().getFragments()) {
            if (page instanceof DiscoverLiveListFragment && page.getView() != null) {
                // The country row is the parent of gridCountry, and it holds the txtMore control
                // tapped below.
                countryRow = (View) page.getView().findViewById(R.id.gridCountry).getParent();
            }
        }
        PageDrawing.draw(home, "discover-countries");
        PageDrawing.assertTextOnScreen(countryRow, "Brazil");
        View more = countryRow.findViewById(R.id.txtMore);
        PageDrawing.assertOnScreen(more);
        assertTrue(more.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CountryListActivity.class.getName(), next.getComponent().getClassName());

        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, next).setup().get();
        View japan = null;
        long end = System.currentTimeMillis() + 20000;
        // Draws and searches on each pass. The Japan cell is the parent of the text view showing
        // "Japan"; that cell is the view tapped.
        while (japan == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            PageDrawing.draw(countries, "country-list");
            View name = PageDrawing.findText(countries.getWindow().getDecorView(), "Japan");
            japan = name == null ? null : (View) name.getParent();
        }
        // Drawn as the user sees it (target/country-list.png): the answered countries in a grid.
        PageDrawing.assertTextOnScreen(countries.getWindow().getDecorView(), "Brazil");
        PageDrawing.assertOnScreen(japan);
        assertTrue(japan.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // This start is recorded on the country list activity, not on the home.
        next = shadowOf(countries).getNextStartedActivity();
        assertEquals(HotCountryLiveListActivity.class.getName(), next.getComponent().getClassName());

        HotCountryLiveListActivity rooms = Robolectric.buildActivity(HotCountryLiveListActivity.class, next).setup().get();
        List<Long> listed = listedRooms(rooms, 2);
        // Read as a plain request first; if the country comes out empty, it is read again from a
        // DataEncry envelope.
        byte[] body = countryAsked.poll(10, TimeUnit.SECONDS);
        CountryLiveList.Request sent = CountryLiveList.Request.parseFrom(body);
        if (sent.getCountry().isEmpty()) {
            sent = CountryLiveList.Request.parseFrom(DataEncry.Request.parseFrom(body).getEncryData());
        }
        assertEquals("JP", sent.getCountry());
        // Checks that both rooms are present, not the order they are in.
        assertTrue(listed.contains(7731L) && listed.contains(7732L));
        // Drawn as the user sees it (target/country-rooms.png): the chosen country's rooms.
        PageDrawing.draw(rooms, "country-rooms");
        PageDrawing.assertRowsOnScreen((RecyclerView) rooms.findViewById(R.id.recyclerHotLive), 2);
    }

    @Test
    public void aLanguageSectionsMoreOpensThatLanguagesRooms() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment social = openSocialTab(home, 3);
        // The card of room 7711, in the Spanish section, has that section's inner list as its
        // parent. The list's parent is the section view that holds layoutShowMore.
        View spanish = (View) discoverCards(home, social, 5).get(7711L).getParent().getParent();
        View more = spanish.findViewById(R.id.layoutShowMore);
        PageDrawing.draw(home, "discover-sections");
        PageDrawing.assertOnScreen(more);
        assertTrue(more.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DiscoverLanguageActivity.class.getName(), next.getComponent().getClassName());
        LanguageLabelModel label = next.getParcelableExtra("language");
        // The "language" extra must carry a LanguageLabelModel of type LABEL.
        assertEquals(LanguageLabelModel.LabelType.LABEL, label.getLabelType());

        DiscoverLanguageActivity page = Robolectric.buildActivity(DiscoverLanguageActivity.class, next).setup().get();
        List<Long> rooms = listedRooms(page, 2);
        // poll() does not wait. The dispatcher queues the body before sending the answer, so once
        // listedRooms has seen the rooms, the body is there.
        FeedLableList.Request sent = FeedLableList.Request.parseFrom(labelAsked.poll());
        assertEquals("es", sent.getLable());
        assertTrue(sent.getIsLanguageLable());
        // The first request must ask for page 1.
        assertEquals(1, sent.getPage());
        assertTrue(rooms.contains(7721L) && rooms.contains(7722L));
        // Drawn as the user sees it (target/discover-language.png): the language's two rooms.
        PageDrawing.draw(page, "discover-language");
        PageDrawing.assertRowsOnScreen((RecyclerView) page.findViewById(R.id.recyclerHotLive), 2);
    }
}
