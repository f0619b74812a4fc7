package com.ixdevex.uplive.video.videolist;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.main.ui.BannerZoneActivity;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.profile.utils.BannerJumpUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

import unnamed.ActivityNavigator;
import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;

public class BannerVideoHolder extends RecyclerHolder<VideoInfoModel> implements View.OnClickListener, BannerNewLayout.OnBannerClickListener, RecyclerAdapter.LifecycleCallback {

    public BannerNewLayout bannerLayout;

    // Banner image aspect ratio is BANNER_RATIO_WIDTH : BANNER_RATIO_HEIGHT
    public static final int BANNER_RATIO_WIDTH = 730;

    public static final int BANNER_RATIO_HEIGHT = 150;

    public BannerVideoHolder(BaseView manager, View view, boolean isNeedHeader, String clickName) {
        super(manager, view);
        initViews(view, isNeedHeader, clickName);
    }


    public void initViews(View view, boolean isNeedHeader, String clickName) {
        bannerLayout = view.findViewById(R.id.bannerLayout);

        int screenWidth = AppDeviceUtils.getScreenWidth(manager.getContext());
        // Multiply before dividing so integer division keeps precision. With a 1080 px screen and
        // a 90 px margin: (1080 - 90) * 150 / 730 = 203 px.
        int imageHeight = (screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp)) * BANNER_RATIO_HEIGHT / BANNER_RATIO_WIDTH;
        bannerLayout.setImageWidth(screenWidth - manager.getDimenForPixSize(R.dimen.thirty_dp));
        bannerLayout.setBannerHeight(imageHeight);
        // The layout width subtracts only the five_dp margin, while the image width above
        // subtracts thirty_dp. Both use the same height.
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth - PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.five_dp), imageHeight));
        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setRTL(isRTL());
        if (isNeedHeader) {
            bindHeaderViews(view);
        } else {
            // The divider is shown only for the header-less layout under this click name.
            if (!TextUtils.isEmpty(clickName) && clickName.equals("e_explore_follow_click")) {
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
        }

    }


    public final void bindHeaderViews(View view) {
        view.findViewById(R.id.layoutMore).setOnClickListener(this);
        TextView textView = view.findViewById(R.id.txtTitle);
        textView.setText(StringFormatter.format(manager.getString(R.string.activity_title), manager.getString(R.string.app_name_short)));
    }

    public final boolean isRTL() {
        return manager.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutMore) {
            StatisticsManager.logEvent(manager.getContext().getApplicationContext(), "e_explore_new_activity_click");
            ActivityNavigator.startActivity(manager.getContext(), BannerZoneActivity.class);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen width changes on rotation, so the sizes from initViews are recomputed here. Keep
        // this formula in step with that one.
        int width = AppDeviceUtils.getScreenWidth(manager.getContext());
        int imageHeight = (width - manager.getDimenForPixSize(R.dimen.thirty_dp)) * BANNER_RATIO_HEIGHT / BANNER_RATIO_WIDTH;
        bannerLayout.setImageWidth(width - manager.getDimenForPixSize(R.dimen.thirty_dp));
        bannerLayout.setBannerHeight(imageHeight);
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(width - PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.five_dp), imageHeight));
    }

    @Override
    public void setDatas(VideoInfoModel data) {
        // A null model or an empty banner list leaves the banners already shown in place. Update
        // errors are logged, not thrown.
        if (data != null && !CommonUtils.isListEmpty(data.getBannerInfos())) {
            try {
                bannerLayout.update(data.getBannerInfos());
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }


    @Override
    public void click(BannerModel bannerModel, View v, int position) {
        try {
            // Positions are zero-based, so the first banner is logged as "banner1". A null model
            // is also logged as "banner1".
            String name = bannerModel == null ? "banner1" : "banner" + (position + 1);
            StatisticsManager.recordEventWithParam("e_explore_banner_click", name);
            // The click is counted even when there is no jump target. Navigation happens only for
            // a non-empty jump.
            if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getJump())) {
                BannerJumpUtils.jumpByType(manager, bannerModel, 0L, 0L);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    public final boolean canJumpCPGame(String jump) {
        return true;
    }

    /**
     * Auto-play runs only while the holder's lifecycle is resumed and is stopped on onStop.
     */
    @Override
    public void onResume() {
        startPlay();
    }

    @Override
    public void onStop() {
        stopPlay();
    }

    public void startPlay() {
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }

    public void stopPlay() {
        if (bannerLayout != null) {
            this.bannerLayout.stopAutoPlay();
        }
    }
}
