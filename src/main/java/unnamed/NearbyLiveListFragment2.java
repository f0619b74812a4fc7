/*
 * Drives a live-stream list that shows streams near the cached location, or streams for the
 * session's country when no usable location exists. Work arrives through handleMessage. Codes 102
 * and 103 call refreshData, which sets listDC's list mode and asks requester for the matching
 * page. Result codes hand data, errors, label popups or a watch jump to listDC. onResume starts
 * playback and refreshes page 1 when none has happened or the last one is older than
 * refreshIntervalMs, and onPause stops playback.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class NearbyLiveListFragment2 extends BaseListDelegate {

    public NearbyLiveListDC listDC;

    public LiveListHotPresenter requester;
    /**
     * Set only when message 102 is handled; zero means no refresh yet, which forces one on the
     * next resume.
     */
    public long lastRefreshTime;

    /**
     * 120 seconds, compared against the time elapsed since lastRefreshTime in onResume.
     */
    public long refreshIntervalMs = 120 * 1000;

    public NearbyLiveListFragment2(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        listDC = new NearbyLiveListDC(this, inflater, container);
        requester = new LiveListHotPresenter(this);

        setMainDC(listDC);
    }

    /**
     * Retries preparation only if the list was not ready, and loads page 1 only when prepareData
     * made it ready.
     */
    public void onLbsPermissionGranted() {
        if (!listDC.isDataReady()) {
            listDC.prepareData();
            if (listDC.isDataReady()) {
            	
                refreshData(1);
                Logger6.info("NearbyLiveListManager onLbsPermissionGranted request page 1");
            }
        }
    }


    /**
     * Every path that lacks a usable location requests the country list for UserSession's country
     * code. The nearby list is requested only when both coordinates parse as numbers and are not both zero.
     */
    public final void refreshData(int page) {
        try {
            // 位置开关未打开时，显示国家列表
            if (!UserConfigs.isLocationSwitchOpen()) {
                if (listDC != null) {
                    listDC.setListMode(1, 0, 0, UserSession.getCountryCode());
                }
                // The country fallbacks request 200 items per page, while the exception fallback
                // below asks for 60.
                requester.getCountryLiveListWithFlag(page, 200, UserSession.getCountryCode(), listDC.getLabelSelect(), true);
                return;
            }
            // 定位数据未就绪时，显示国家列表
            if (listDC != null && !listDC.isDataReady()) {
                if (listDC != null) {
                    listDC.setListMode(1, 0, 0, UserSession.getCountryCode());
                }
                requester.getCountryLiveListWithFlag(page, 200, UserSession.getCountryCode(), listDC.getLabelSelect(), true);
                return;
            }
            // Empty strings mean no cached location and route to the country list below.
            String latitude = "";
            String longitude = "";
            if (!TextUtils.isEmpty(LocationCache.getLocationJson())) {
                JsonParser parser = new JsonParser();
                JsonObject point = parser.parse(LocationCache.getLocationJson()).getAsJsonObject();
                // lat and lng must both exist in the cached JSON; a missing one throws into the
                // catch, which also shows the country list.
                latitude = point.get("lat").getAsString();
                longitude = point.get("lng").getAsString();
            }
            Logger6.info("NearbyLiveListManager refreshData lat = " + latitude + " ,lng = " + longitude);
            // A latitude and longitude that are both zero are treated the same as no location.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)
                    || (Double.parseDouble(latitude) == 0 && Double.parseDouble(longitude) == 0)) {
                Logger6.info("NearbyLiveListManager 获取不到地理位置，显示国家列表");
                if (listDC != null) {
                    listDC.setListMode(1, 0, 0, UserSession.getCountryCode());
                }
                requester.getCountryLiveListWithFlag(page, 200, UserSession.getCountryCode(), listDC.getLabelSelect(), true);

                Logger6.info("NearbyLiveListManager refreshData getFeedHotList");
            } else {
                Logger6.info("NearbyLiveListManager refreshData getNearbyLiveList");
                if (listDC != null) {
                    // Mode 4 carries the parsed coordinates and an empty country code, whereas
                    // country mode 1 carries zeros and the country code.
                    listDC.setListMode(4, Double.parseDouble(latitude), Double.parseDouble(longitude), "");
                }
                requester.getNearLiveList(page, Double.parseDouble(latitude), Double.parseDouble(longitude), listDC.getLabelSelect());
            }
        } catch (Exception e) {
            if (listDC != null) {
                listDC.setListMode(1, 0, 0, UserSession.getCountryCode());
            }
            // Reached when parsing fails, for example when a coordinate is not numeric and
            // parseDouble throws.
            requester.getCountryLiveListWithFlag(page, 60, UserSession.getCountryCode(), listDC.getLabelSelect(), true);
        }

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                listDC.showLayout();
                // Recorded before the request is sent, so the resume interval counts from when
                // this refresh started.
                lastRefreshTime = System.currentTimeMillis();
                listDC.setRefresh(true);
                listDC.resetRefreshFlag(true);
                refreshData(1);
                break;
            case 103:
                listDC.setRefresh(true);
                // msg.obj must hold the Integer page number for the request.
                int page = (Integer) msg.obj;
                refreshData(page);
                break;
            case 10092:
            case 10101:
            	listDC.setRefresh(false);
            	// The response and msg.arg1 are both handed to setData after the refresh state is
            	// cleared.
            	listDC.setData((LiveListResponse) msg.obj, msg.arg1);            	
                break;
            case 10000:
            case 10093:
            case 10100:
                // The refresh state is cleared before the error view is shown.
                listDC.setRefresh(false);
                listDC.showNetErrorByPage();
                break;
            case 10104:
                listDC.showLiveLabelPop((List) msg.obj);
                break;
            case 10105:
                listDC.dismissLiveLabelPop();
                break;
            case 10108:
                listDC.showLiveListFilter((LabelDetailInfoOuterClass.LabelDetailInfo) msg.obj);
                break;
            case 10107:
                listDC.jumpWatch((LiveListModel) msg.obj);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlay();

        // For example, resuming 150000 ms after the last refresh exceeds 120000 and posts 102,
        // while resuming after 60000 ms does not.
        if (lastRefreshTime == 0
                || System.currentTimeMillis() - lastRefreshTime > refreshIntervalMs) {
            // Posting 102 rather than calling refreshData directly also runs the layout, timestamp
            // and refresh-flag steps in that case.
            sendEmptyMessage(102);
        }
        if (listDC != null) {
            // removeList is inherited from the base class and is applied on every resume, whether
            // or not a refresh was posted.
            listDC.refreshLiveList(removeList);
        }
    }

    public void startPlay() {
       if (listDC != null) {
            listDC.startPlay();
        }

    }

    public void stopPlay() {
        if (listDC != null) {
            listDC.stopPlay();
        }
    }

    @Override
    public DataController getDC() {
        // Returns the same controller that the constructor registered with setMainDC.
        return listDC;
    }

}
