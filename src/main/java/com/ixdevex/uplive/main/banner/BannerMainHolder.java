/*
 * Auto-scrolling banner carousel placed inside the live lists, built on BannerNewLayout. It takes
 * its data from either a LiveListModel or a VideoInfoModel and reports click and show events under
 * a category chosen by the type string: hot is 1, follow is 2 and new is 3. On click it records
 * the banner's text form, so that onResume can restart the carousel at that same banner. onResume
 * and onStop, called through RecyclerAdapter.LifecycleCallback, start and stop the auto play. When
 * the activity width changes, the view is resized using either a set width/height proportion or a
 * default 750:260 ratio.
 */
package com.ixdevex.uplive.main.banner;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.common.UIStyle;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.main.livelist.LiveListDecorationHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.profile.utils.BannerJumpUtils;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.DensityUtil;
import unnamed.Logger6;
import unnamed.UserSession;

public class BannerMainHolder extends LiveListDecorationHolder<LiveListModel> implements BannerNewLayout.OnBannerClickListener, RecyclerAdapter.LifecycleCallback, BannerNewLayout.OnBannerShowListener {

    private BannerNewLayout bannerLayout;
    public List<BannerModel> modelsCache;
    /**
     * Width divided by height; when zero or less, onConfigurationChanged uses the width/height
     * defaults below.
     */
    public float proportion;
    private int width = 750;
    private int height = 260;
    /**
     * Last activity width that was handled, so the layout is only recomputed when the width really
     * changes.
     */
    private int preWidth = 0;
    private String type;
    public UIStyle style;
    public boolean isEnt;

    /**
     * Text form of the last banner clicked; onResume compares it against modelsCache entries
     * through toString.
     */
    public String lastClickBannerInfo;


    public BannerMainHolder(BaseView manager, View itemView, boolean isDivider, String type) {
        super(manager, itemView);
        this.type = type;
        initViews(itemView, isDivider, type);
    }

    /**
     * isEnt is set before initViews runs, because initViews reads it to decide the bottom margin.
     */
    public BannerMainHolder(BaseView manager, View itemView, boolean isDivider, String type, boolean isEnt) {
        super(manager, itemView);
        this.type = type;
        this.isEnt = isEnt;
        initViews(itemView, isDivider, type);
    }

    public BannerMainHolder(BaseView manager, View itemView, boolean isDivider, String type, UIStyle style) {
        super(manager, itemView);
        this.type = type;
        this.style = style;
        initViews(itemView, isDivider, type);
    }

    private boolean isRTL() {
        return manager.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void click(BannerModel b, View view, int position) {
        try {
            // Guests are sent to the login flow, and neither the statistics nor the jump happen.
            if (LoginLaunchHelper.openGuestLogin(manager.getContext())) return;

            Integer detailType = getBannerDetailType(b);
            // Only the three explore types are reported, each with its own category code; any
            // other type still jumps but sends no statistics.
            if (!TextUtils.isEmpty(type) && type.equals("e_explore_hot_click") && b != null) {
                ClientStatisticsReporter.INSTANCE.saveBannerEvent(1, position, detailType, b.getImages(), b.getId());
            }

            if (!TextUtils.isEmpty(type) && type.equals("e_explore_follow_click") && b != null) {
                ClientStatisticsReporter.INSTANCE.saveBannerEvent(2, position, detailType, b.getImages(), b.getId());
            }

            if (!TextUtils.isEmpty(type) && type.equals("e_explore_new_click") && b != null) {
                ClientStatisticsReporter.INSTANCE.saveBannerEvent(3, position, detailType, b.getImages(), b.getId());
            }
            if (b != null) {
                // Stored before jumping so that, when the user comes back, onResume can find this
                // banner again.
                lastClickBannerInfo = b.toString();
                BannerJumpUtils.jumpByType(manager, b, 0L, 0L);
                // Banners that link to a fission URL also log an activity-entry event on top of
                // the jump.
                if (UserConfigs.isFissionUrl(b.getJump())) {
                    ClientStatisticsReporter.INSTANCE.saveEnterFissionActivityByBanner();
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }


    public static Integer getBannerDetailType(BannerModel b) {
        // Returns null for a null banner; otherwise the detail type is boxed, and callers pass it
        // straight to the reporter.
        return (b != null) ? Integer.valueOf(b.getDetailType()) : null;
    }

    public void initViews(View itemView, boolean isDivider, String type) {
        bannerLayout = itemView.findViewById(R.id.bannerLayout);
        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setOnBannerShowListener(this);
        bannerLayout.setRTL(isRTL());
        // The follow tab always shows the divider, even when isDivider is false.
        if (isDivider || ((!TextUtils.isEmpty(type) && type.equals("e_explore_follow_click")))) {
            itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(type) && type.equals("avatar_live_list_type")) {
            View viewById = itemView.findViewById(R.id.divider2);
            if (viewById != null) {
                viewById.setVisibility(View.VISIBLE);
            }
        }

        // The entertainment list adds a bottom margin of 5 dp in the occident style and 9 dp
        // otherwise; this assumes the banner's parent is a LinearLayout.
        if (isEnt) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(UserConfigs.isOccidentStyle() ? 5f : 9f));
            bannerLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBannerShow(BannerModel b, View view, int position) {
        // reported positions are 1-based
        int showPosition = position + 1;
        if (DebugConfig2.isEnabled()) {
            Logger6.logDebug("BannerMainHolder", "position " + showPosition + " realPosition " + position);
        }

        // In guest mode the debug log still runs, but no show event is reported.
        if (UserSession.isGuestMode()) return;

        Integer detailType = getBannerDetailType(b);
        if (!TextUtils.isEmpty(type) && type.equals("e_explore_hot_click") && b != null) {
            ClientStatisticsReporter.INSTANCE.saveBannerEventShow(1, showPosition, detailType, b.getImages(), b.getId());
        }


        if (!TextUtils.isEmpty(type) && type.equals("e_explore_follow_click") && b != null) {
            ClientStatisticsReporter.INSTANCE.saveBannerEventShow(2, showPosition, detailType, b.getImages(), b.getId());
        }

        if (!TextUtils.isEmpty(type) && type.equals("e_explore_new_click") && b != null) {
            ClientStatisticsReporter.INSTANCE.saveBannerEventShow(3, showPosition, detailType, b.getImages(), b.getId());
        }

    }

    public void onConfigurationChanged(View view) {
        try {
            int activityWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext());
            // If the width is unchanged the method returns without touching the params, so
            // repeated calls cost nothing.
            if (preWidth != activityWidth) {
                preWidth = activityWidth;
                int albumWidth = activityWidth;
                int heightNew = 0;
                if (proportion > 0) {
                    // With a proportion of 2.5 and a width of 1000 px, the height is 400 px.
                    heightNew = (int) (activityWidth / proportion);
                }
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = albumWidth;
                if (proportion > 0 && heightNew > 0) {
                    lp.height = heightNew;
                } else {
                    // Fallback path: 260 * (width - banner_padding) / 750; for example, with 1080
                    // px and 30 px of padding the height is 260 * 1050 / 750 = 364 px.
                    lp.height = height * (activityWidth - manager.getDimenForPixSize(getBannerPadding())) / width;
                }
            }
        } catch (Exception e) {
            Logger6.logDebug("BannerMainHolder", "BannerMainHolder" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public int getBannerPadding() {
        return R.dimen.banner_padding;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }


    private boolean canJumpCPGame(String jump) {
        return true;
    }

    @Override
    public void onStop() {
        stopPlay();
    }

    @Override
    public void onResume() {
        try {
            // Returns the carousel to the banner the user last tapped; if no entry matches, the
            // start position stays as it was.
            if (!TextUtils.isEmpty(lastClickBannerInfo) && CommonUtils.isListNotEmpty(modelsCache)) {
                for (int i = 0; i < modelsCache.size(); i++) {
                    String localIndex = modelsCache.get(i).toString();
                    if (localIndex.equals(lastClickBannerInfo)) {
                        bannerLayout.setStartPosition(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logInfo(e.toString());
        }
        // Auto play restarts even if the position lookup above threw an exception.
        startPlay();
    }

    public void startPlay() {
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }

    public void stopPlay() {
        if (bannerLayout != null) {
            bannerLayout.stopAutoPlay();
        }
    }

    @Override
    public void setDatas(final LiveListModel bannerModels) {
        if (bannerModels == null || CommonUtils.isListEmpty(bannerModels.getBannerModels())) return;

        // Posting delays the update until the item view's current layout pass is done, so the
        // carousel is filled after the holder is attached; an empty or missing list leaves the old
        // banners as they are.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    bannerLayout.update(bannerModels.getBannerModels());
                } catch (Exception e) {
                    Logger6.logError(e);
                }
            }
        });

    }


    /**
     * Unlike the live-list overload, this one updates the carousel right away instead of posting
     * it.
     */
    public void setDatas(VideoInfoModel videoInfoModel) {
        if (videoInfoModel != null && !CommonUtils.isListEmpty(videoInfoModel.getBannerInfos())) {
            try {
                bannerLayout.update(videoInfoModel.getBannerInfos());
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
    }
}
