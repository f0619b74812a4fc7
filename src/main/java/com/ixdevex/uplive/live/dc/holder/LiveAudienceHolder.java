/*
 * Builds and drives a popup that lists the audience of the current live room across two ViewPager
 * pages. The first page shows the car and VIP sections. The second page shows the control and
 * normal sections, or, when DebugConfig2.isHaya() is true, a HayaUserListPanel whose ViewPager2
 * holds control, normal and new-user fragments. Every list is fetched by posting message 2032 with
 * a LiveAudienceRequest to the BaseView manager. Replies come back through handleUserListResponse,
 * which merges them into shared section lists and rebuilds the flat item lists the page adapters
 * read. initPopViews must run initData before the pager adapter and the flat lists exist.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.audience.LiveAudienceAdapter;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.AudienceCarItemModel;
import com.ixdevex.uplive.live.model.AudienceCarModel;
import com.ixdevex.uplive.live.model.AudienceJumpTitleModel;
import com.ixdevex.uplive.live.model.AudienceModel;
import com.ixdevex.uplive.live.model.AudienceTitleModel;
import com.ixdevex.uplive.live.model.AudienceUserModel;
import com.ixdevex.uplive.live.model.LiveAudienceRequest;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.LiveRoomUtils;
import unnamed.BaseLiveDc;
import unnamed.BasePopup;
import unnamed.SafeClickListener;
import unnamed.HolderManager;
import unnamed.LiveConfigs;
import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.BaseView;

/**
 * 观众列表弹窗：
 * 1）TabLayout + ViewPager 展示「座驾/VIP」与「场控/普通观众」两页
 * 2）Haya 模式下，第二页改用 UserListFragment + ViewPager2 展示多 Tab（场控/普通/新用户）
 */
public class LiveAudienceHolder extends BasePopup {

    /**
     * TYPE_NONE is the default page index read from preferences when no position has been saved
     * yet.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * carPage wraps topListItems with page type 0 and controlPage wraps tabListItems with page
     * type 1; bindPageView uses that type to decide which holder a page gets.
     */
    public PageConfig carPage;
    public PageConfig controlPage;
    public AudiencePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Section lists that mergeUserList fills by audience type: vipList for type 2, controlList for
     * type 3 and normalList for type 4. Car entries live inside carModel's item list instead.
     */
    public List<AudienceModel> vipList;
    public List<AudienceModel> controlList;
    public List<AudienceModel> normalList;
    /**
     * Title models placed at the head of each section whenever the flat lists are rebuilt; the car
     * and VIP titles carry jump targets for the title bar.
     */
    public AudienceJumpTitleModel carTitle;
    public AudienceJumpTitleModel vipTitle;
    public AudienceTitleModel controlTitle;
    public AudienceTitleModel normalTitle;
    /**
     * Flat lists the two list pages display. The same list objects are handed to the PageConfigs,
     * so the refresh methods clear and refill them in place rather than assigning new lists.
     */
    public List<AudienceModel> topListItems;
    public List<AudienceModel> tabListItems;
    public String TAG = "LiveAudienceHolder";
    public BaseLiveDc baseLiveDc;


    /**
     * Page size for the car, VIP and control requests, which ask for page 1 both in
     * requestAllLists and in refresh.
     */
    public int pageSize = 200;
    /**
     * The normal-audience page size depends on the audit switch: 150 when
     * shouldFilterLiveRoomMsg() is true, otherwise 50.
     */
    public int normalPageSize = AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg() ? 150 : 50;
    /**
     * Last normal-audience page confirmed by a successful reply; loadMore asks for normalPage + 1,
     * and release resets it to 1.
     */
    public int normalPage = 1;
    /**
     * Blocks overlapping normal-list load-more requests. loadMore sets it, and any type 4 reply
     * clears it, whether it succeeded or failed.
     */
    public boolean loading = false;
    /**
     * Selected page index, persisted in the LiveConfigs default preferences under positionKey and
     * restored in initPopViews.
     */
    public int savedPosition = 0;
    public String positionKey = "audience_position";

    public LiveAudienceHolder(BaseView holderManager, boolean isAuthor) {
        super(holderManager, isAuthor);
    }

    /**
     * Single list entry whose item list holds the car entries; initData creates it, and
     * refreshCarAndVipList adds it to the top list only when that item list is non-empty.
     */
    public AudienceCarModel carModel;

    /**
     * Contract for the sticky title bar above a list: bind it to a title model, then show or hide
     * it as the list scrolls.
     */
    public interface AudienceListCallback {
        void bind(AudienceModel audienceModel);

        void dismiss();

        void show();
    }

   /**
    * View-based pager adapter with one page per PageConfig. Pages are tagged with their position
    * and looked up by that tag, so each page is inflated and bound once and then reused.
    */
   public static class AudiencePagerAdapter extends PagerAdapter {

        public AudienceListHolder vipHolder;
        public AudienceListHolder controlHolder;
        public BaseView manager;
        public List<PageConfig> configs;
        public LayoutInflater inflater;
        public HayaUserListPanel hayaHolder; // Haya 用户列表（ViewPager2）
        public PageLoadListener listener;

        public AudiencePagerAdapter(BaseView holderManager, List<PageConfig> configs, PageLoadListener listener) {
            this.manager = holderManager;
            this.configs = configs;
            this.inflater = LayoutInflater.from(holderManager.getContext());
            this.listener = listener;
        }

        /**
         * Returns null when configs is null or empty; a position outside a non-empty list still
         * throws from List.get.
         */
        public final PageConfig getPageConfig(int position) {
            if (CommonUtils.isListNotEmpty(configs)) {
                return configs.get(position);
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only hides the page and keeps it in the container; instantiateItem finds it again by
            // tag and makes it visible, so the holders bound to the view stay valid.
            View v = container.findViewWithTag(position);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        /**
         * Creates the holder that matches the page type and keeps it in a field, so the outer
         * class can reach it later through the getters. Type 0 becomes vipHolder, type 1 becomes
         * controlHolder, type 2 becomes hayaHolder, and any other type gets no holder.
         */
        public void bindPageView(View view, PageConfig pageConfig) {

            switch (pageConfig.getType()) {
                case 0:
                    vipHolder = new AudienceListHolder(manager, pageConfig, view, listener);
                    break;
                case 1:
                    controlHolder = new AudienceListHolder(manager, pageConfig, view, listener);
                    break;

                case 2:
                    hayaHolder = new HayaUserListPanel(manager, view);
                    break;

                default:
                    break;
            }
        }

        @Override
        public int getCount() {
            if (CommonUtils.isListNotEmpty(configs)) {
                return configs.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        /**
         * Position 0 gets the VIP guest title and every other position gets the normal guest
         * title, whatever the page type.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? manager.getString(R.string.audience_title_guest_vip) : manager.getString(R.string.audience_title_guest_normal);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = null;
            // Type 2 pages inflate the Haya layout and the other types inflate the shared list
            // layout. Both branches tag the view with its position, bind it only the first time,
            // and mirror it under RTL.
            if (configs.get(position).type == 2) {
                v = container.findViewWithTag(position);
                if (v == null) {
                    v = inflater.inflate(R.layout.live_audience_pop_haya_user_list_item, container, false);
                    v.setTag(position);
                    PageConfig pageConfig = getPageConfig(position);
                    if (pageConfig != null) {
                        bindPageView(v, pageConfig);
                    }
                    // In RTL, initPopViews rotates the whole ViewPager 180 degrees around Y.
                    // Rotating each page the same way cancels that flip, so page content reads
                    // normally while the page order follows the layout direction.
                    if (CommonUtils.isRtlLayout(getManager().getContext())) {
                        v.setRotationY(180);
                    }

                    container.addView(v);
                }
                // Reverses the GONE that destroyItem set, for both new and reused pages.
                v.setVisibility(View.VISIBLE);
            } else {
                v = container.findViewWithTag(position);
                if (v == null) {
                    v = inflater.inflate(R.layout.live_audience_pop_vp_item, container, false);
                    v.setTag(position);
                    PageConfig pageConfig = getPageConfig(position);
                    if (pageConfig != null) {
                        bindPageView(v, pageConfig);
                    }
                    if (CommonUtils.isRtlLayout(getManager().getContext())) {
                        v.setRotationY(180);
                    }

                    container.addView(v);
                }
                v.setVisibility(View.VISIBLE);
            }


            return v;
        }

        public AudienceListHolder getVipHolder() {
            return vipHolder;
        }

        public AudienceListHolder getControlHolder() {
            return controlHolder;
        }

        public HayaUserListPanel getHayaHolder() {
            return hayaHolder;
        }

        public BaseView getManager() {
            return manager;
        }

        public void setManager(BaseView manager) {
            this.manager = manager;
        }
    }

    /**
     * Sticky title bar showing the two texts of an AudienceTitleModel; it starts hidden because
     * the constructor calls dismiss.
     */
    public static class TitleViewHolder implements LiveAudienceHolder.AudienceListCallback {

        public TextView leftText;
        public TextView rightText;
        public View container;

        public TitleViewHolder(BaseView holderManager, View view) {
            container = view.findViewById(R.id.llTitleContainer);
            leftText = view.findViewById(R.id.tvLeft);
            rightText = view.findViewById(R.id.tvRight);
            dismiss();
        }

        @Override
        public void bind(AudienceModel audienceModel) {
            // Models of any other class are ignored, so the bar keeps the text it last showed.
            if (audienceModel instanceof AudienceTitleModel) {
                AudienceTitleModel titleModel = (AudienceTitleModel) audienceModel;
                leftText.setText(titleModel.getTxt1());
                rightText.setText(titleModel.getTxt2());
            }

        }

        @Override
        public void dismiss() {
            container.setVisibility(View.GONE);
        }

        @Override
        public void show() {
            container.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Title bar whose right text, when bound to an AudienceJumpTitleModel, opens that model's jump
     * target on click.
     */
    public static class JumpTitleViewHolder extends TitleViewHolder {

        public View marginView;
        public BaseView manager;

        public JumpTitleViewHolder(BaseView holderManager, View view) {
            super(holderManager, view);
            this.manager = holderManager;
            marginView = view.findViewById(R.id.marginTop);
            // The top margin view of the jump title layout is hidden for the sticky bar.
            marginView.setVisibility(View.GONE);
        }

        @Override
        public void bind(AudienceModel audienceModel) {
            super.bind(audienceModel);
            if (audienceModel instanceof AudienceJumpTitleModel) {

                AudienceJumpTitleModel model = (AudienceJumpTitleModel) audienceModel;

                // A new listener is set on every bind and replaces the previous one, so a click
                // always follows the model bound most recently.
                rightText.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClicked(View v) {
                        super.onClicked(v);

                        // Returns early when LiveRoomUtils.isClickBlocked reports that clicks are
                        // blocked, so no navigation starts.
                        if (LiveRoomUtils.isClickBlocked(manager.getContext())) {
                            return;
                        }

                        // A jump class takes precedence over a route. With no class, a non-empty
                        // route is opened through Router, and an empty one makes the click do
                        // nothing. For example, the car title from initData has a null class and a
                        // route, so it opens that route.
                        if (model.getJumpClass() == null) {
                            if (!TextUtils.isEmpty(model.getJumpRoute())) {
                                Router.create(model.getJumpRoute()).open(manager.getContext());
                            }
                            return;
                        }

                        ActivityNavigator.startActivity(manager.getContext(), model.getJumpClass());
                    }
                });


            }

        }
    }


    /**
     * Holds a page's type and the items that page displays. The expanded flag gates load-more in
     * AudienceListHolder, and the constructor sets it to true.
     */
    public static class PageConfig {

        public int type;
        public List<AudienceModel> items;
        public boolean expanded;

        public PageConfig(int type, List<AudienceModel> items) {
            this.type = type;
            this.items = items;
            this.expanded = true;
        }

        public List<AudienceModel> getItems() {
            return items;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setItems(List<AudienceModel> items) {
            this.items = items;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }


    /**
     * 分发观众列表响应，Haya 列表交给 HayaUserListPanel 处理
     */
    public void handleUserListResponse(RoomUserListResponse response) {

        // Replies whose room id differs from RoomInfoManager's current room are dropped, so
        // replies that arrive after a room change never reach these lists.
        if (response.getRequest().getRequest().getRoomId() != RoomInfoManager.INSTANCE.getRoomId()) {
            return;
        }

        // Haya replies go only to the panel. The try block swallows anything thrown there,
        // including the case where no type 2 page was ever bound.
        if (response.getRequest().isHayaUserList()) {
            try {
                pagerAdapter.getHayaHolder().dispatchResponse(response);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }

        // The audience type picks the target list: 1 for car items, whose entries first get local
        // mount info through fillMountInfo; 2 for VIP; 3 for control; and 4 for normal. Types 1
        // and 2 rebuild the first page, and types 3 and 4 rebuild the second.
        switch (response.getRequest().getAudienceType()) {
            case 1: {
                logResponse("座驾", response);
                mergeUserList(response, carModel.getItemModelList(), fillMountInfo(response.parseUserinfoToAudienceUserModel(getAuthorUid())));
                refreshCarAndVipList();
                break;
            }
            case 2: {
                logResponse("Vip", response);
                mergeUserList(response, vipList, response.parseUserinfoToAudienceUserModel(getAuthorUid()));
                refreshCarAndVipList();
                break;
            }

            case 3: {
                logResponse("场控", response);
                mergeUserList(response, controlList, response.parseUserinfoToAudienceUserModel(getAuthorUid()));
                refreshControlAndNormalList();
                break;
            }
            case 4: {
                logResponse("普通观众", response);
                mergeUserList(response, normalList, response.parseUserinfoToAudienceUserModel(getAuthorUid()));
                // Only a successful normal reply moves normalPage to the page that was asked for.
                // loading is cleared either way, so a failed load-more can be retried on the next
                // scroll.
                if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    normalPage = response.getRequest().getRequest().getPage();
                }
                loading = false;
                refreshControlAndNormalList();
                break;
            }
        }


    }

    /**
     * Rebuilds topListItems as the car title, then carModel or a type 5 model, then the VIP title,
     * then the VIP users or a type 5 model. For example, no cars and three VIPs give [carTitle,
     * type-5, vipTitle, v1, v2, v3]. It returns early if initData has not yet created the list.
     */
    public final void refreshCarAndVipList() {
        if (null == topListItems) {
            return;
        }
        topListItems.clear();
        topListItems.add(carTitle);
        if (carModel != null && CommonUtils.isListNotEmpty(carModel.getItemModelList())) {
            topListItems.add(carModel);
        } else {
            topListItems.add(newPlaceholder());
        }
        topListItems.add(vipTitle);
        if (CommonUtils.isListNotEmpty(vipList)) {
            topListItems.addAll(vipList);
        } else {
            topListItems.add(newPlaceholder());
        }

        // Refreshes the pager, then the list adapter of the first page, and stops the spinner that
        // pull-to-refresh or load-more started.
        pagerAdapter.notifyDataSetChanged();
        if (this.pagerAdapter != null && this.pagerAdapter.getVipHolder() != null) {
            pagerAdapter.getVipHolder().notifyDataChanged();
            pagerAdapter.getVipHolder().stopRefreshing();
        }
    }

    /**
     * Returns a new AudienceModel of type 5 on each call; every empty section gets one so that
     * section still occupies a row.
     */
    public final AudienceModel newPlaceholder() {
        return new AudienceModel(5);
    }

    /**
     * Same layout as the top list, for the control and normal sections. It does nothing when
     * tabListItems is null or empty. In Haya mode there is no controlHolder, so only the list and
     * the pager are touched.
     */
    public final void refreshControlAndNormalList() {
        if (!CommonUtils.isListNotEmpty(tabListItems)) {
            return;
        }
        tabListItems.clear();
        tabListItems.add(controlTitle);
        if (CommonUtils.isListNotEmpty(controlList)) {
            tabListItems.addAll(controlList);
        } else {
            tabListItems.add(newPlaceholder());
        }
        tabListItems.add(normalTitle);
        if (CommonUtils.isListNotEmpty(normalList)) {
            tabListItems.addAll(normalList);
        } else {
            tabListItems.add(newPlaceholder());
        }
        pagerAdapter.notifyDataSetChanged();

        if (this.pagerAdapter != null && this.pagerAdapter.getControlHolder() != null) {
            pagerAdapter.getControlHolder().notifyDataChanged();
            pagerAdapter.getControlHolder().stopRefreshing();
        }

    }

    /**
     * Audience types 1, 2 and 3 map to the same user type, and every other value, including 4,
     * maps to 0. For example, a normal-audience request (type 4) sends user type 0.
     */
    public final int userTypeOf(int audienceType) {
        int result = 0;
        switch (audienceType) {
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
        }

        return result;
    }

    /**
     * Builds a RoomCommonUserlist request with the page, the page size, the room and live-house
     * room ids, and the mapped user type. It wraps the request in a LiveAudienceRequest with
     * fromType 1 and posts it to the manager as message 2032; the reply returns through
     * handleUserListResponse.
     */
    public final void requestUserListFor(int audienceType, int page, int pageSize) {
        LiveAudienceRequest audienceRequest = new LiveAudienceRequest();
        audienceRequest.setFromType(1);
        audienceRequest.setAudienceType(audienceType);
        RoomCommonUserlist.Request request = RoomCommonUserlist.Request.newBuilder()
                .setPage(page)
                .setLiveHouseRoomId(RoomInfoManager.INSTANCE.getLiveHouseRoomId()).setPageSize(pageSize).setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                .setUserType(userTypeOf(audienceType))
                .build();
        audienceRequest.setRequest(request);

        Logger6.d(TAG, "request " + audienceRequest);
        getManager().sendMessage(getManager().obtainMessage(2032, audienceRequest));
    }

    /**
     * Asks only for sections that are still empty, so reopening the popup keeps data already
     * loaded. Car, VIP and control start at page 1, and normal starts at normalPage. This needs
     * initData to have created carModel and the lists.
     */
    public final void requestAllLists() {

        if (CommonUtils.isListEmpty(carModel.getItemModelList())) {
            requestUserListFor(1, 1, pageSize);
        }

        if (CommonUtils.isListEmpty(vipList)) {
            requestUserListFor(2, 1, pageSize);
        }
        if (CommonUtils.isListEmpty(controlList)) {
            requestUserListFor(3, 1, pageSize);
        }

        if (CommonUtils.isListEmpty(normalList)) {
            requestUserListFor(4, normalPage, normalPageSize);
        }

    }

    /**
     * Logs the label, the number of users in the reply (0 when that list is null) and the current
     * normalPage.
     */
    public final void logResponse(String label, RoomUserListResponse response) {
        Logger6.d(TAG, " response " + label + " size " + (response.getChatroomUserInfoList() != null ? response.getChatroomUserInfoList().size() : 0) + " page_normal " + normalPage);
    }

    /**
     * A failed reply leaves the target unchanged. A page 1 reply clears the target first, so a
     * refresh replaces the old data. Later pages append only users whose uid is not already
     * present. For example, target [u1, u2] plus page 2 [u2, u3] gives [u1, u2, u3].
     */
    public final void mergeUserList(RoomUserListResponse response, List<AudienceModel> target, List<AudienceUserModel> newList) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (response.getRequest().getRequest().getPage() == 1) {
                target.clear();
            }
            if (CommonUtils.isListNotEmpty(newList) && CommonUtils.isListNotEmpty(newList)) {
                if (CommonUtils.isListEmpty(target)) {
                    target.addAll(newList);

                } else {
                    for (AudienceUserModel userModel : newList) {
                        boolean containsInList = false;
                        for (AudienceModel t : target) {
                            // Only AudienceUserModel entries in the target take part in the uid
                            // comparison; titles and other models are skipped.
                            if (t instanceof AudienceUserModel) {
                                if (((AudienceUserModel) t).getUserInfo().getUId() == userModel.getUserInfo().getUId()) {
                                    containsInList = true;
                                    break;
                                }
                            }

                        }
                        if (!containsInList) {
                            target.add(userModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * 需要追加本地座驾信息
     */
    public final List<AudienceUserModel> fillMountInfo(List<AudienceUserModel> userModels) {
        // Only AudienceCarItemModel entries that have user info get mount info, looked up through
        // baseLiveDc by mount id. The list passed in is updated in place and returned.
        // setBaseLiveDC must have run before such entries arrive.
        if (CommonUtils.isListNotEmpty(userModels)) {
            for (AudienceModel audienceModel : userModels) {
                if (audienceModel instanceof AudienceCarItemModel) {
                    AudienceCarItemModel audienceCarItemModel = (AudienceCarItemModel) audienceModel;
                    if (audienceCarItemModel.getUserInfo() != null) {
                        audienceCarItemModel.setMountInfo(baseLiveDc.findMountInfoById(audienceCarItemModel.getUserInfo().getMountId()));
                    }

                }
            }
        }
        return userModels;
    }

    @Override
    public int getContentResId() {
        return R.layout.live_audience_pop;
    }

    /**
     * initData runs first so that pagerAdapter exists before setAdapter. The popup is full width
     * and 70% of the activity height; for example, a 2000 px activity gives a 1400 px popup.
     */
    @Override
    public void initPopViews() {
        super.initPopViews();
        initData();
        tabLayout = contentView.findViewById(R.id.tlAudience);
        viewPager = contentView.findViewById(R.id.vpAudience);
        popupWindow = PopupWindowUtils.buildPopWithAni(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.7));
        // autoRefresh is false, so the tabs are built from the adapter when the adapter is set.
        tabLayout.setupWithViewPager(viewPager, false);
        if (CommonUtils.isRtlLayout(getManager().getContext())) {
            // The matching per-page rotation in instantiateItem cancels this flip for page
            // content.
            viewPager.setRotationY(180);
        }

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is saved so the popup reopens on the same page.
                LiveConfigs.getDefaultPrefs().edit().putInt(positionKey, position).apply();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A click on the root content view dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        savedPosition = LiveConfigs.getDefaultPrefs().getInt(positionKey, TYPE_NONE);
        // Restores the saved page, or page 0 (TYPE_NONE) when nothing has been stored.
        viewPager.setCurrentItem(savedPosition);
        // setupTabs must come after setAdapter, so the tab count matches the pages before custom
        // views are set.
        setupTabs();
        // The built-in indicator is hidden; selection is shown only by the text color that
        // bindTabView sets.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }

                // Re-binds the tab's custom view with selected colors; tabs without a custom view
                // are skipped.
                bindTabView(tab.getCustomView(), tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }

                bindTabView(tab.getCustomView(), tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setContentHeight(contentView.findViewById(R.id.llContainer));

    }


    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Only stores the view; the popup's views are built in initPopViews.
     */
    @Override
    public void initViews(View view) {
        this.view = view;
    }

    public void setBaseLiveDC(BaseLiveDc baseLiveDC) {
        this.baseLiveDc = baseLiveDC;
    }

    /**
     * Creates the titles and section lists, then seeds each flat list with title, type 5 model,
     * title, type 5 model, so both pages have rows before any reply. The car page is not expanded,
     * so it never triggers load-more. The second page is either controlPage or, in Haya mode, a
     * type 2 config with an empty list.
     */
    public final void initData() {
        carTitle = new AudienceJumpTitleModel(getManager().getString(R.string.audience_title_car), getManager().getString(R.string.audience_title_car_hint), null, "router://scheme.ixdevex.module/other/ferrari/list", false);
        // Item type 6 is set on the two jump titles and type 0 on the two plain titles; the list
        // adapter receives these types with the rows.
        carTitle.setType(6);
        vipTitle = new AudienceJumpTitleModel(getManager().getString(R.string.audience_title_vip), getManager().getString(R.string.audience_title_vip_hint), null, "router://scheme.ixdevex.module/user/vip/grade", true);
        vipTitle.setType(6);
        controlTitle = new AudienceTitleModel(getManager().getString(R.string.audience_title_control), "");
        controlTitle.setType(0);
        normalTitle = new AudienceTitleModel(getManager().getString(R.string.audience_title_normal), "");
        normalTitle.setType(0);
        carModel = new AudienceCarModel(1);
        vipList = new ArrayList<>();
        controlList = new ArrayList<>();
        normalList = new ArrayList<>();
        topListItems = new ArrayList<>();
        topListItems.add(carTitle);
        topListItems.add(newPlaceholder());
        topListItems.add(vipTitle);
        topListItems.add(newPlaceholder());
        tabListItems = new ArrayList<>();
        tabListItems.add(controlTitle);
        tabListItems.add(newPlaceholder());
        tabListItems.add(normalTitle);
        tabListItems.add(newPlaceholder());
        carPage = new PageConfig(0, topListItems);
        controlPage = new PageConfig(1, tabListItems);
        carPage.setExpanded(false);
        controlPage.setExpanded(true);
        List<PageConfig> configList = new ArrayList<>();
        configList.add(carPage);
        if (DebugConfig2.isHaya()) {
            PageConfig hayaPagePlaceholder = new PageConfig(2, new ArrayList<>());
            configList.add(hayaPagePlaceholder);
        } else {
            configList.add(controlPage);
        }
        // pageListener is a field initializer, so it already exists when initPopViews calls
        // initData and passes it here.
        pagerAdapter = new AudiencePagerAdapter(getManager(), configList, pageListener);
    }

    /*
      场控、普通、新用户列表放在一个 ViewPager2 里；点击 Tab 后滚动到对应页；
      新用户 Tab 在已选中时再次点击，切换排序
     */
    public static class HayaUserListPanel {
        public ViewPager2 viewPager;
        public static final int TYPE_CONTROL = 1;
        public static final int TYPE_NORMAL = 2;
        public static final int TYPE_NEW_USER = 3;
        public BaseView manager;
        public View view;
        public List<UserListFragment> fragments;
        public List<Integer> types;
        public TabLayout tabLayout;

        /**
         * setupViews failures are printed and swallowed, which can leave the panel with only some
         * fields set.
         */
        public HayaUserListPanel(BaseView holderManager, View view) {
            this.manager = holderManager;
            this.view = view;

            try {
                setupViews();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }


        /**
         * Creates one UserListFragment per type in the order control, normal, new user, and feeds
         * them to a ViewPager2 through UserListPagerAdapter, using the activity's fragment manager
         * and lifecycle. TabLayoutMediator then builds a custom tab for each page.
         */
        public final void setupViews() {
            viewPager = view.findViewById(R.id.vpUserList);
            tabLayout = view.findViewById(R.id.tabLayout);
            fragments = new ArrayList<>();
            types = new ArrayList<>();
            types.add(TYPE_CONTROL);
            types.add(TYPE_NORMAL);
            types.add(TYPE_NEW_USER);

            for (Integer type : types) {
                UserListFragment fragment = UserListFragment.newInstance(type);
                // The manager is set directly on the fragment instance; onCreateView uses it to
                // build the list holder.
                fragment.setManager(manager);
                fragments.add(fragment);
            }

            BaseView manager = this.manager;
            UserListPagerAdapter pagerAdapter = new UserListPagerAdapter(manager.context.getSupportFragmentManager(), manager.context.getLifecycle(), fragments);
            viewPager.setAdapter(pagerAdapter);
            new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {

                private void handleTabClick(int position, Integer type, View sortIcon, View v) {
                    try {
                        // The current item is read before moving. For example, on the new-user
                        // page (index 2), tapping its tab again toggles the sort and flips the
                        // icon between 0 and 180 degrees, while tapping it from index 1 only
                        // switches the page.
                        int currentPosition = viewPager.getCurrentItem();
                        viewPager.setCurrentItem(position);

                        // 要点是，在当前viewpager的情况下，再次点击才有切换排序的效果
                        if (currentPosition == position && type == TYPE_NEW_USER) {

                            // If the fragment has not created its view yet, getListHolder returns
                            // null, and the call fails inside the try.
                            fragments.get(types.indexOf(type)).getListHolder().toggleSort();

                            if (sortIcon.getRotationX() == 0f) {
                                sortIcon.setRotationX(180f);
                            } else {
                                sortIcon.setRotationX(0f);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }

                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, final int position) {

                    try {
                        // Each tab gets a header view whose title is chosen by the page's type;
                        // only the new-user tab shows the sort icon.
                        View headerView = View.inflate(manager.getContext(), R.layout.live_audience_pop_haya_user_list_title, null);
                        tab.setCustomView(headerView);
                        TextView titleText = headerView.findViewById(R.id.tvTitle);
                        View sortIcon = headerView.findViewById(R.id.ivSort);

                        String title = "";
                        Integer type = types.get(position);

                        if (type == TYPE_CONTROL) {
                            title = manager.getString(R.string.audience_title_control);
                        } else if (type == TYPE_NORMAL) {
                            title = manager.getString(R.string.audience_title_normal);
                        } else if (type == TYPE_NEW_USER) {
                            title = manager.getString(R.string.new_user);
                        }

                        if (type == TYPE_NEW_USER) {
                            sortIcon.setVisibility(View.VISIBLE);
                        } else {
                            sortIcon.setVisibility(View.GONE);
                        }

                        headerView.setOnClickListener(v -> handleTabClick(position, type, sortIcon, v));

                        titleText.setText(title);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }

            }).attach();

            // The selected tab's title turns black_3 and unselected titles turn txt_black_9_white;
            // a tab without a custom view fails inside the try.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        TextView titleText = tab.getCustomView().findViewById(R.id.tvTitle);
                        titleText.setTextColor(manager.context.getResources().getColor(R.color.black_3));

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    try {
                        TextView titleText = tab.getCustomView().findViewById(R.id.tvTitle);
                        int color = manager.context.getResources().getColor(R.color.txt_black_9_white);
                        titleText.setTextColor(color);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            // The panel opens on the new-user page, which is index 2 in types.
            int currentPosition = types.indexOf(TYPE_NEW_USER);
            viewPager.setCurrentItem(currentPosition);
        }


        /**
         * The request's Haya type selects the fragment by its index in types; for example, type 3
         * gives index 2. An unknown type gives index -1, and fragments.get throws, which the
         * caller's try catches.
         */
        public final void dispatchResponse(RoomUserListResponse response) {
            int responseHayaType = response.getRequest().getHayaRequestType();
            fragments.get(types.indexOf(responseHayaType)).getListHolder().handleResponse(response);
        }
    }


    /**
     * One Haya list page. The type comes from the arguments in onCreate, and the manager comes
     * from setManager.
     */
    public static class UserListFragment extends Fragment {

        public static String ARG_TYPE = "USER_LIST_TYPE_PARAM";
        public int type = 0;
        public BaseView manager;
        public AudienceUserListHolder listHolder;

        public static UserListFragment newInstance(int type) {
            UserListFragment fragment = new UserListFragment();
            Bundle args = new Bundle();
            args.putInt("USER_LIST_TYPE_PARAM", type);
            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                type = getArguments().getInt(ARG_TYPE);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Inflates the list layout without a parent. Building the holder immediately sends the
            // page 1 request for this type.
            View panel = inflater.inflate(R.layout.live_audience_pop_vp_item, null);
            listHolder = new AudienceUserListHolder(manager, type, panel);
            return panel;
        }

        public AudienceUserListHolder getListHolder() {
            return listHolder;
        }

        public void setManager(BaseView manager) {
            this.manager = manager;
        }
    }


    /**
     * Holds its own items list, page counter and sort order for one Haya tab, and merges replies
     * itself.
     */
    public static class AudienceUserListHolder {
        public View view;
        public BaseView manager;
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public LiveAudienceAdapter adapter;
        public LinearLayoutManager layoutManager;
        /**
         * page is the page most recently asked for. It is incremented before the reply arrives,
         * and handleResponse steps it back when that request fails.
         */
        public int page = 1;
        public int requestType;
        /**
         * sortType is sent as the request's sort type and toggleSort flips it between 0 and 1.
         */
        public int sortType = 0;
        public List<AudienceModel> items;

        public AudienceUserListHolder(BaseView manager, int requestType, View view) {
            try {
                this.view = view;
                this.manager = manager;
                this.requestType = requestType;
                this.items = new ArrayList<>();
                initViews2();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        /**
         * Pull-to-refresh restarts at page 1, and scrolling near the end loads the next page. The
         * first page is requested as soon as the views are wired.
         */
        public final void initViews2() {
            recyclerView = view.findViewById(R.id.rvList);
            refreshLayout = view.findViewById(R.id.sfLayout);
            this.adapter = new LiveAudienceAdapter(items, manager);
            this.layoutManager = new LinearLayoutManager(manager.getContext());
            refreshLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark));
            this.layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(this.layoutManager);

            recyclerView.setAdapter(adapter);

            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    requestPage(page);
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (CommonUtils.isListNotEmpty(items)) {

                        // Load-more fires when five or fewer items remain past the last visible
                        // one. For example, with 20 items and last visible index 15, 20 - 15 = 5
                        // triggers a request. The refreshing flag acts as the in-flight guard
                        // until handleResponse calls stopRefreshing.
                        if (items.size() - lastVisibleItem <= 5 && !refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(true);
                            page++;
                            requestPage(page);
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });


            page = 1;

            requestPage(page);

        }

        public BaseView getManager() {
            return manager;
        }

        public void setManager(BaseView manager) {
            this.manager = manager;
        }

        public void stopRefreshing() {
            refreshLayout.setRefreshing(false);
        }

        public void notifyDataChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }


        /**
         * Maps the tab type to request fields. Normal and new user use audience type 4 and control
         * uses 3. For user type, new user uses 5, normal 0 and control 3. Any other tab type gets
         * audience type 0 and user type -1. Pages hold 20 rows.
         */
        public final void requestPage(int curPage) {

            int requestAudienceType = 0;
            int requestUserType;

            if (requestType == HayaUserListPanel.TYPE_NORMAL || requestType == HayaUserListPanel.TYPE_NEW_USER) {
                requestAudienceType = 4;
            } else if (requestType == HayaUserListPanel.TYPE_CONTROL) {
                requestAudienceType = 3;
            }

            if (requestType == HayaUserListPanel.TYPE_NEW_USER) {
                requestUserType = 5;
            } else if (requestType == HayaUserListPanel.TYPE_NORMAL) {
                requestUserType = 0;
            } else if (requestType == HayaUserListPanel.TYPE_CONTROL) {
                requestUserType = 3;
            } else {
                requestUserType = -1;
            }

            LiveAudienceRequest audienceRequest = new LiveAudienceRequest();
            audienceRequest.setFromType(1);
            audienceRequest.setAudienceType(requestAudienceType);
            // Marking the request as Haya, with its tab type, is what routes the reply through
            // dispatchResponse back to this holder.
            audienceRequest.setHayaUserList(true);
            audienceRequest.setHayaRequestType(requestType);
            RoomCommonUserlist.Request request = RoomCommonUserlist.Request.newBuilder()
                    .setPage(curPage)
                    .setPageSize(20).setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                    .setUserType(requestUserType)
                    .setSortType(sortType)
                    .build();
            audienceRequest.setRequest(request);

            Logger6.d("AudienceUserListHolder", "request " + audienceRequest);
            getManager().sendMessage(getManager().obtainMessage(2032, audienceRequest));
        }

        /**
         * Flips the sort between 0 and 1 and reloads from page 1, so the reply clears and replaces
         * the list.
         */
        public void toggleSort() {
            if (sortType == 0) {
                sortType = 1;
            } else {
                sortType = 0;
            }

            page = 1;

            requestPage(page);

        }

        /**
         * Merges the reply into items the same way mergeUserList does. It then fills an empty list
         * with a type 5 model, corrects the page counter on failure, and refreshes the view.
         */
        public void handleResponse(RoomUserListResponse response) {

            Logger6.d("AudienceUserListHolder", "response " + response);

            List<AudienceUserModel> newList = response.parseUserinfoToAudienceUserModel(RoomInfoManager.INSTANCE.getAuthorUid());
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                if (response.getRequest().getRequest().getPage() == 1) {
                    items.clear();
                }

                if (CommonUtils.isListNotEmpty(newList) && CommonUtils.isListNotEmpty(newList)) {
                    if (CommonUtils.isListEmpty(items)) {
                        items.addAll(newList);

                    } else {
                        for (AudienceUserModel userModel : newList) {
                            boolean containsInList = false;
                            for (AudienceModel t : items) {
                                if (t instanceof AudienceUserModel) {
                                    if (((AudienceUserModel) t).getUserInfo().getUId() == userModel.getUserInfo().getUId()) {
                                        containsInList = true;
                                        break;
                                    }
                                }

                            }
                            if (!containsInList) {
                                items.add(userModel);
                            }
                        }
                    }
                }
            }


            // An empty result still shows one type 5 row; the next successful page 1 reply clears
            // it along with everything else.
            if (CommonUtils.isListEmpty(items)) {
                items.add(0, new AudienceModel(5));
            }

            // Rewinds only when the failed reply is for the current page beyond 1. For example, a
            // failed page 3 sets page back to 2, so the next scroll asks for page 3 again, while a
            // stale reply leaves page unchanged.
            if (response.getCode() != ResultResponse.Code.SC_SUCCESS && page > 1 && response.getRequest().getRequest().getPage() == page) {
                page--;
            }

            stopRefreshing();
            notifyDataChanged();
        }
    }

    /**
     * Returns the fragments built in setupViews by position instead of creating new ones.
     */
    public static class UserListPagerAdapter extends FragmentStateAdapter {
        public List<UserListFragment> fragments;

        public UserListPagerAdapter(@NonNull FragmentManager fragmentManager,
                                    @NonNull Lifecycle lifecycle, List<UserListFragment> fragments) {
            super(fragmentManager, lifecycle);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    /**
     * Resizes only while the popup is showing, to the safe activity width and getHeight; any
     * exception is logged and ignored.
     */
    public final void updatePopupSize() {
        try {

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.update(CommonUtils.getSafeActivityWidth(getManager().getContext()), getHeight());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Binds one PageConfig's items to a RecyclerView with a sticky title bar, and hands refresh
     * and load-more to the PageLoadListener with the page type.
     */
    public static class AudienceListHolder {
        public View view;
        public BaseView manager;
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public LiveAudienceAdapter adapter;
        public ViewGroup titleStack;
        public AudienceListCallback stackListener;
        public LinearLayoutManager layoutManager;
        public PageLoadListener listener;
        public PageConfig pageConfig;

        public AudienceListHolder(BaseView manager, PageConfig pageConfig, View view, PageLoadListener listener) {
            this.manager = manager;
            this.pageConfig = pageConfig;
            this.view = view;
            this.listener = listener;
            initViews2();
        }

        public final void initViews2() {
            recyclerView = view.findViewById(R.id.rvList);
            refreshLayout = view.findViewById(R.id.sfLayout);
            titleStack = view.findViewById(R.id.llTitleStack);

            View titleView;
            // The car/VIP page (type 0) gets the jump title layout, and every other page gets the
            // plain one.
            if (pageConfig.getType() == 0) {
                titleView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_audience_title_jump, titleStack, false);
                stackListener = new JumpTitleViewHolder(manager, titleView);
            } else {
                titleView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_audience_title, titleStack, false);
                stackListener = new TitleViewHolder(manager, titleView);
            }


            // Clears the stack first so it holds only this holder's title view.
            titleStack.removeAllViews();
            titleStack.addView(titleView);
            this.adapter = new LiveAudienceAdapter(pageConfig.getItems(), manager);
            this.layoutManager = new LinearLayoutManager(manager.getContext());
            refreshLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark));
            this.layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(this.layoutManager);

            recyclerView.setAdapter(adapter);

            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    listener.refresh(pageConfig.getType());
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The sticky bar shows the nearest title at or above the first visible row.
                    // For example, with [controlTitle, c1, c2, normalTitle, n1] and first visible
                    // index 4, normalTitle is shown. An empty list reports -1, which finds no
                    // title and hides the bar.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (firstVisibleItem < pageConfig.getItems().size()) {
                        AudienceModel titleModel = findTitleAt(firstVisibleItem);

                        if (titleModel == null) {
                            stackListener.dismiss();
                            Logger6.d("audience", "dismiss " + titleModel);
                        } else {
                            Logger6.d("audience", "show  " + titleModel);
                            stackListener.bind(titleModel);
                            stackListener.show();
                        }
                    }


                    if (CommonUtils.isListNotEmpty(pageConfig.getItems())) {

                        // Load-more also requires the page to be expanded, so only the second page
                        // triggers it. The spinner keeps running until refreshControlAndNormalList
                        // stops it.
                        if (pageConfig.getItems().size() - lastVisibleItem <= 5 && !refreshLayout.isRefreshing() && pageConfig.isExpanded()) {
                            refreshLayout.setRefreshing(true);

                            listener.loadMore(pageConfig.getType());

                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });
        }

        public BaseView getManager() {
            return manager;
        }

        public void setManager(BaseView manager) {
            this.manager = manager;
        }

        public void stopRefreshing() {
            refreshLayout.setRefreshing(false);
        }

        public void notifyDataChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Scans backward from position to 0 and returns the first title item, or null if there is
         * none or position is out of range.
         */
        public AudienceModel findTitleAt(int position) {
            if (position < pageConfig.getItems().size()) {
                for (int i = position; i >= 0; i--) {
                    AudienceModel audienceModel = pageConfig.getItems().get(i);

                    if (audienceModel.isTitleItem()) {
                        return audienceModel;
                    }
                }
            }
            return null;
        }


    }

    /**
     * Callbacks a list page uses to ask the outer class for data, keyed by page type.
     */
    public interface PageLoadListener {
        void loadMore(int type);

        void refresh(int type);
    }

    /**
     * loadMore ignores page type 0 and otherwise asks for the next normal page, one request at a
     * time through loading. refresh reloads car and VIP from page 1 for type 0, and control and
     * normal from page 1 for any other type.
     */
    public PageLoadListener pageListener = new PageLoadListener() {
        @Override
        public void loadMore(int type) {
            switch (type) {
                case 0:
                    break;

                default:
                    if (!loading) {
                        // normalPage advances only on success, so after a failed load the same
                        // next page is asked for again.
                        requestUserListFor(4, normalPage + 1, normalPageSize);
                        loading = true;
                    }
                    break;
            }
        }

        @Override
        public void refresh(int type) {
            switch (type) {
                case 0:
                    requestUserListFor(1, 1, pageSize);
                    requestUserListFor(2, 1, pageSize);
                    break;

                default:
                    requestUserListFor(3, 1, pageSize);
                    requestUserListFor(4, 1, normalPageSize);
                    break;
            }
        }
    };

    /**
     * Replaces each tab's view with audience_tab_item and colors it by whether it is the selected
     * tab.
     */
    public void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.audience_tab_item);

            bindTabView(tab.getCustomView(), i, i == tabLayout.getSelectedTabPosition());
        }

    }

    /**
     * Sets the tab text from getPageTitle, hides the tab's own line view, and picks the text color
     * by selection.
     */
    public void bindTabView(View view, int position, boolean isSelected) {
        TextView textView = view.findViewById(R.id.tvName);
        View indicator = view.findViewById(R.id.ivLine);

        textView.setText(pagerAdapter.getPageTitle(position));

        indicator.setVisibility(View.GONE);
        textView.setTextColor(getManager().getColor(isSelected ? R.color.txt_black_3_white : R.color.txt_black_9_white));

    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        // Closes the popup whenever onShowFinish is called.
        disMiss();

    }

    @Override
    public void show() {
        super.show();
        // Each time the popup opens, it asks for whichever sections are still empty and then fits
        // the popup size.
        requestAllLists();
        updatePopupSize();
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        Logger6.d(TAG, "onLiveHouseRoomChange audience holder");
        // Closes the popup and clears the old room's data; late replies for the old room are also
        // dropped by the room-id check in handleUserListResponse.
        disMiss();
        release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePopupSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        // The popup is closed when the screen switches to landscape.
        disMiss();
    }

    /**
     * Clears every section list, rebuilds both flat lists back to title and type 5 rows, and
     * resets normalPage, so the next show asks for every section again from page 1.
     */
    @Override
    public void release() {
        super.release();
        if (carModel != null && CommonUtils.isListNotEmpty(carModel.getItemModelList())) {
            carModel.getItemModelList().clear();
        }
        if (CommonUtils.isListNotEmpty(vipList)) {
            vipList.clear();
        }
        if (CommonUtils.isListNotEmpty(controlList)) {
            controlList.clear();
        }
        if (CommonUtils.isListNotEmpty(normalList)) {
            normalList.clear();
        }
        refreshControlAndNormalList();
        refreshCarAndVipList();
        normalPage = 1;
    }

}
