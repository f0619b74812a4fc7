/*
 * Binds one LiveListModel to a square grid cell that shows a cover image, a title and an
 * official-auth badge, and opens that room when the cell is tapped. setDatas stores the model as
 * the item view's tag, and onClick reads it back from there. onClick checks the network, the VIP
 * grade limit, the country limit and paid-room consent, in that order, before jumpRoom runs.
 * jumpRoom copies the optional cache list into the shared LiveConfigs.liveListB and turns off the
 * refresh model. It then either starts LiveWatchActivity directly for language lists or posts
 * message 10107 with the item to the manager.
 */
package com.ixdevex.uplive.main.discover;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseListDelegate;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;
import unnamed.StatisticsManager;
import unnamed.UserSession;

public class LiveListDiscoverHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    public PPImageView ivLiveImage;
    public TextView txtLiveName;
    public GradeViewHolder gradeView;
    public List<LiveListModel> models;
    private String liveType;
    private boolean isLanguageLiveList;
    private LiveListRefreshModel refreshModel;
    public List<LiveListModel> liveListCacheData;
    private LanguageLabelModel labelModel;
    private OfficialAuthView2 officialAuthView;

    /**
     * Runs from both constructors. Sizing is skipped when the computed width is not positive, so
     * the layout keeps its XML size.
     */
    public void initViews(View view) {
        ivLiveImage = (PPImageView) view.findViewById(R.id.ivLiveImage);
        txtLiveName = (TextView) view.findViewById(R.id.txtLiveName);
        itemView.setOnClickListener(this);
        gradeView = new GradeViewHolder(view);

        widthReal = getWidthReal();
        if (widthReal > 0) {
            // getHeightReal reads the widthReal field, so the field must be assigned first. This
            // keeps the cover and the overlay square.
            heightReal = getHeightReal();
            ivLiveImage.setLayoutParams(new FrameLayout.LayoutParams(widthReal, heightReal));
            view.findViewById(R.id.layoutUserInfo).setLayoutParams(new FrameLayout.LayoutParams(widthReal, heightReal));
        }
        officialAuthView = new OfficialAuthView2(view);

    }

    public int heightReal;
    public int widthReal;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-measures after a configuration change such as rotation, because the safe activity
        // width changes with it.
        widthReal = getWidthReal();
        if (widthReal > 0) {
            heightReal = getHeightReal();
            ivLiveImage.setLayoutParams(new FrameLayout.LayoutParams(widthReal, heightReal));
            itemView.findViewById(R.id.layoutUserInfo).setLayoutParams(new FrameLayout.LayoutParams(widthReal, heightReal));
        }
    }

    public int getHeightReal() {
        return widthReal;
    }

    public int getDimensionPixelSize(int id) {
        return PixelUtils.getDimensionPixelSize(manager.getContext(), id);
    }

    public int getWidthReal() {
        // Splits the safe activity width, minus one twenty_dp margin, into three columns using
        // integer division. For example, a width of 1080 px with a 60 px margin gives (1080 - 60)
        // / 3 = 340 px.
        int widthReal = (AppDeviceUtils.getSafeActivityWidth(manager.getContext())
                - (getDimensionPixelSize(R.dimen.twenty_dp))) / 3;
        return widthReal;
    }

    /**
     * This constructor supplies the models list, which setDataOthers uses to find the last
     * position.
     */
    public LiveListDiscoverHolder(BaseView manager, View view, String liveType, List<LiveListModel> models) {
        super(manager, view);
        this.liveType = liveType;
        this.models = models;
        initViews(view);
    }


    /**
     * This constructor supplies the language-list flag, which picks both the statistics event and
     * how jumpRoom opens the room.
     */
    public LiveListDiscoverHolder(BaseView manager, View view, String liveType, boolean isLanguageLiveList) {
        super(manager, view);
        this.liveType = liveType;
        this.isLanguageLiveList = isLanguageLiveList;
        initViews(view);
    }

    @Override
    public void onClick(final View v) {
        if (!AppDeviceUtils.isAnyNetworkConnected(manager.getContext())) {
            manager.showToastShort(R.string.net_error);
            return;
        }

        // The tag is the model that setDatas attached to itemView, which is the view this listener
        // is registered on.
        final LiveListModel item = (LiveListModel) v.getTag();
        v.getId();

        if (item != null && item.canJumpRoom()) {
            //房间有观看等级限制
            String vipLimit = item.getVipLimit();
            int vipGrade = UserSession.getUserVipGrade();
            // A vipGrade of -1 skips the limit. For example, a limit of "3" with grade 2 shows the
            // dialog, and grade 3 passes. All three dialogs need a BaseListDelegate manager;
            // otherwise that check is skipped.
            if (!TextUtils.isEmpty(vipLimit) && manager instanceof BaseListDelegate
                    && (vipGrade != -1 && vipGrade < Integer.parseInt(vipLimit))) {
                ((BaseListDelegate) manager).showVipLimitDialog(vipLimit);
            } else if (!TextUtils.isEmpty(item.getCountryLimit()) && manager instanceof BaseListDelegate
                    && !item.getCountryLimit().contains(UserSession.getCountryCode())) {
                ((BaseListDelegate) manager).showCountryLimitDialog();
            } else {
                //房间为有料房
                if (item.isRechargeLive() && manager instanceof BaseListDelegate) {
                    ((BaseListDelegate) manager).showRechargeDialog(item, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The consent flag is set on the model before jumpRoom passes it on as
                            // room info.
                            item.setHasAgreePay(true);
                            StatisticsManager.reportEventByCountry(manager.getContext(), "private_live_pay_ok");
                            dialog.dismiss();
                            jumpRoom(item);
                        }
                    });
                } else {
                    jumpRoom(item);
                }
            }
        }
    }

    public void setLabelModel(LanguageLabelModel model) {
        this.labelModel = model;
    }

    private void jumpRoom(LiveListModel item) {
        // Every jump opens the room in video mode, whatever state the model was in before.
        item.setAudioMode(false);

        Bundle mBundle = new Bundle();
        mBundle.putParcelable("roominfo", item);

        if (isLanguageLiveList) {
            StatisticsManager.reportEventByCountry(manager.getContext(), "e_explore_new_language_host");
        } else {
            // The livetype extra and its event are only added for non-language lists with a
            // non-empty liveType.
            if (!TextUtils.isEmpty(liveType)) {
                StatisticsManager.reportEventByCountry(manager.getContext(), liveType);
                mBundle.putString("livetype", liveType);
            }
        }

        // The shared list is replaced as a whole. With a null or empty cache it keeps whatever it
        // held before.
        if (liveListCacheData != null && liveListCacheData.size() > 0) {
            if (LiveConfigs.liveListB == null) {
                LiveConfigs.liveListB = new ArrayList<>();
            }
            LiveConfigs.liveListB.clear();
            LiveConfigs.liveListB.addAll(liveListCacheData);
        }

        if (refreshModel != null) {
            // Stops the list from refreshing while the user is away in the room.
            refreshModel.setCanRefresh(false);
        }

        if (isLanguageLiveList) {
            AppJumper.startActivityWithBundle(manager.getContext(), LiveWatchActivity.class, mBundle);
        } else {
            manager.sendMessage(manager.obtainMessage(10107, item));
        }
    }

    public String setIvLiveImage(LiveListModel item) {
        // Avatar rooms with an avatar cover use the resized avatar cover with the "_300_300"
        // suffix. Other rooms use the live cover if one is present. Otherwise they fall back to
        // the avatar cover.
        if (item.isAvatarLiveRoom() && !TextUtils.isEmpty(item.getAvatarCoverUrl())) {
            ivLiveImage.resize(200, 200).setImageURI(ImageUrlUtils.appendSuffix(item.getAvatarCoverUrl(),
                    "_300_300"));
        } else if (!TextUtils.isEmpty(item.getLiveCoverUrl())) {
            ivLiveImage.setAutoPlayUrl(item.getLiveCoverUrl());
        } else {
            ivLiveImage.resize(200, 200).setImageURI(ImageUrlUtils.appendSuffix(item.getAvatarCoverUrl(),
                    "_300_300"));
        }
        // The avatar is returned so that setDatas can store it as the image tag and skip rebinding
        // the same host.
        return item.getAvatar();
    }

    public void setDataOthers(LiveListModel item, int position) {
        // Only the last cell gets forty_dp of bottom padding; for example, position 9 when models
        // has 10 items. All other cells reset to zero, because holders are reused.
        if (position == models.size() - 1) {
            itemView.setPadding(0, 0, 0, manager.getDimenForPixSize(R.dimen.forty_dp));
        } else {
            itemView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void setDatas(@NonNull LiveListModel item, int position) {
        try {
            // The position is stored on the model, so the clicked item carries its index.
            item.setPosition(position);
            itemView.setTag(item);

            // The image, title and badge are redrawn only when the avatar differs from the one
            // already bound. Badge visibility is still set on every bind.
            if (ivLiveImage.getTag() == null || !ivLiveImage.getTag().equals(item.getAvatar())) {
                ivLiveImage.setTag(setIvLiveImage(item));

                // Falls back to the username when the room title is empty.
                txtLiveName.setText(TextUtils.isEmpty(item.getRoomTitle()) ?
                        item.getUsername() : item.getRoomTitle());

                officialAuthView.setOfficialAuth(
                        item.getOfficialAuth(),
                        R.dimen.official_width,
                        R.dimen.official_width);

            }
            if (item.getOfficialAuth() > 0) {
                officialAuthView.setVisibility(View.VISIBLE);
            } else {
                officialAuthView.setVisibility(View.GONE);
            }

            setDataOthers(item, position);
        } catch (Exception e) {
            // Any failure is logged, which can leave the cell only partly bound.
            Logger6.logError(e);
        }
    }

    public void setLiveRefreshModel(LiveListRefreshModel model) {
        this.refreshModel = model;
    }

    public void setLanguageLiveList(boolean languageLiveList) {
        isLanguageLiveList = languageLiveList;
    }

    /**
     * The list is kept by reference and copied into LiveConfigs.liveListB only when a room is
     * opened.
     */
    public void setLiveListCacheData(List<LiveListModel> liveListCacheData) {
        this.liveListCacheData = liveListCacheData;
    }
}
