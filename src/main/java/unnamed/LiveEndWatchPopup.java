/*
 * Popup with a viewer count, the author's avatar, name and follow button, and a two-column grid of
 * up to four other rooms drawn from LiveConfigs. showEndView inflates the content, fills it and
 * shows it, then pins llEnd to the window's visible height through a global layout listener.
 * Follow and unfollow taps go to the manager as messages, and attentionSuccess or
 * attentionCancelSuccess later update authorProfile and the button. Closing posts a
 * LiveEndBackEvent and message 1002. Tapping a recommended room finishes the current activity and
 * opens LiveWatchActivity for that room.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveEndEvent;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.event.HotListResponse;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveEndWatchPopup extends BaseLiveEndPopup implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set through setAuthorProfile. When it is null, updateView falls back on roomInfo for the
     * name and avatar.
     */
    public ProfileModel authorProfile;

    /**
     * Shared with recommendAdapter. refreshRecommendList clears and refills this same instance, so
     * assigning a new list would leave the adapter showing the old one.
     */
    public List<LiveListModel> recommendList;
    public LiveEndRecommendAdapter recommendAdapter;

    public PPImageView avatarView;
    public TextView nameView;

    public TextView countView;

    public Button attentionButton;
    public View recommendTitleView;
    public RecyclerView recommendRecycler;
    public View closeView;

    /**
     * Built on llEnd in initContentViews. It shows frame and label info, and its cover visibility
     * follows updateAvatarVisibility.
     */
    public VipCoverView endBarController;

    /**
     * Last height applied to llEnd. It starts at the screen height, so the first adjustEndHeight
     * call usually resizes.
     */
    public int endHeight;
    /**
     * Room given to showEndView. The follow button, getAvatar and backToHome use it, and while it
     * is null a follow tap does nothing.
     */
    public LiveListModel liveRoom;


    /**
     * Height of the window's visible display frame, which leaves out system decorations; for
     * example, a frame with top 72 and bottom 1920 gives 1848.
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        llEnd.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public void removeLayoutListener() {
        if (llEnd != null) {
            llEnd.getViewTreeObserver().removeOnGlobalLayoutListener(LiveEndWatchPopup.this);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Runs on each layout pass until adjustEndHeight resizes llEnd and unregisters this
        // listener.
        adjustEndHeight();
    }

    public LiveEndWatchPopup(BaseView manger, ViewGroup container) {
        super(manger, container);


    }

    /**
     * Before the content view exists, the profile is only stored; initContentViews ends with
     * updateView, so it still appears once the views are built.
     */
    public void setAuthorProfile(ProfileModel pro) {
        this.authorProfile = pro;
        Logger6.log("setAuthorProfile pro = " + pro);

        if (contentView != null) {
            updateView();
        }
    }

    public final void updateAttentionButton() {
        if (authorProfile != null && attentionButton != null) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when the follow state changes.
            if (authorProfile.hasAttention()) {
                attentionButton.setVisibility(View.INVISIBLE);
            } else {
                attentionButton.setText(R.string.live_attention_it);
                attentionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resizes only when llEnd is visible and the visible height differs from endHeight. Example:
     * endHeight is 1920 and the visible height is 1848, so llEnd becomes 1848 tall and the
     * listener is removed. A second call with 1848 does nothing.
     */
    public void adjustEndHeight() {
        if (llEnd != null && llEnd.getVisibility() == View.VISIBLE && endHeight != getVisibleHeight()) {
            Logger6.d("liveendwatch", "endwatch " + endHeight);

            endHeight = getVisibleHeight();
            android.view.ViewGroup.LayoutParams params = llEnd.getLayoutParams();
            params.height = endHeight;
            llEnd.setLayoutParams(params);
            removeLayoutListener();
        }
    }

    /**
     * addContentView must run first because every later step reads views it creates. liveRoom,
     * room id and uid are stored before updateView and refreshRecommendList, which read them.
     */
    public void showEndView(View view, LiveListModel liveRoom, RoomDisableReasonModel roomDisableReasonModel) {
        addContentView();
        ReferenceUtil.release(new LiveEndEvent(1));
        long count = 0L;
        if (roomDisableReasonModel != null) {
            count = roomDisableReasonModel.getPeoples();
        }
        if (countView != null) {
            // A positive count is shown with the locale's separators, e.g. 12345 as "12,345" in
            // many English locales. A zero or missing count shows "?".
            countView.setText(Html.fromHtml(StringFormatter.format(getManager().getString(R.string.end_watch_num),
                    (count > 0 ? PPI18nUtils.getI18nApi().numberSeparatorFormat(count, null) : "?"))));
        }
        if (liveRoom != null) {
            this.liveRoom = liveRoom;
            setRoomId(liveRoom.getRoomIdlongValue());
            setUid(liveRoom.getUid());
        }
        updateView();
        refreshRecommendList();
        showPop(view);
        adjustEndHeight();
        // Removing before adding keeps a single registration when showEndView runs more than once,
        // so later layout changes of the window are still corrected.
        removeLayoutListener();


        llEnd.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(this);


    }

    /**
     * In a restricted region both the avatar and the cover are made INVISIBLE, keeping their
     * space; elsewhere both are shown.
     */
    public final void updateAvatarVisibility() {
        if (RegionUtils.isRestrictedRegion()) {
            if (avatarView != null) avatarView.setVisibility(View.INVISIBLE);
            if (endBarController != null)
                endBarController.setCoverVisibility(View.INVISIBLE);
        } else {
            if (avatarView != null) avatarView.setVisibility(View.VISIBLE);
            if (endBarController != null)
                endBarController.setCoverVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recommendAdapter != null) {
            // Rebinding makes each holder's setDatas recompute its square size from the new screen
            // width.
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeLayoutListener();
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.live_end_watch;
    }

    @Override
    public void initContentViews() {
        avatarView = contentView.findViewById(R.id.sdvAvatarEnd);
        countView = contentView.findViewById(R.id.tvNum);

        endBarController = new VipCoverView(llEnd);

        if (avatarView != null) {
            updateAvatarVisibility();
            avatarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "head_portrait_click");

                    // Taps are ignored until a positive author id is known.
                    if (getAuthorUid() > 0L) {
                        LiveJumpHelper.openProfileById(getManager().getContext(), getAuthorUid());
                    }
                }
            });
        }
        attentionButton = contentView.findViewById(R.id.btnAttention);
        recommendRecycler = contentView.findViewById(R.id.rvRecommend);
        closeView = contentView.findViewById(R.id.llCloseEnd);
        recommendTitleView = contentView.findViewById(R.id.tvRecommendTitle);

        recommendList = new ArrayList<>();
        recommendAdapter = new LiveEndRecommendAdapter(recommendList, getManager());
        // Two columns, so the at most four recommendations form a 2x2 grid.
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getManager().getContext(), 2);
        recommendRecycler.setLayoutManager(gridLayoutManager);
        recommendRecycler.setAdapter(recommendAdapter);

        nameView = contentView.findViewById(R.id.tvNameEnd);

        endHeight = com.ixdevex.uplive.utils.CommonUtils.getScreenHeight(getManager().getContext());
        closeView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                backToHome();
            }
        });

        attentionButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                try {
                    if (liveRoom != null) {
                        // The action depends on the button's current text: any text other than the
                        // "have attention" string sends a follow request as message 1018,
                        // otherwise an unfollow request as 1020, both with arg1 100.
                        if (!getManager().getString(R.string.live_have_attention).equals(attentionButton.getText().toString())) {
                            FollowRequest request = new FollowRequest(liveRoom.getUid(), 0);
                            Message message = getManager().obtainMessage(1018, request);
                            message.arg1 = 100;
                            getManager().sendMessage(message);
                        } else {
                            FollowUserUnfollow.Request.Builder builder = FollowUserUnfollow.Request.newBuilder();
                            builder.setFuid(liveRoom.getUid());
                            Message message = getManager().obtainMessage(1020, builder.build());
                            message.arg1 = 100;
                            getManager().sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // Failures while building or sending the message are only logged, so the click
                    // does not crash the screen.
                    Logger6.logException(e);
                }

            }
        });
        updateView();
    }

    @Override
    public void attentionCancelSuccess(long uid) {
        super.attentionCancelSuccess(uid);
        // Only a cancel for this author's uid applies. It records follow type 2 and refreshes the
        // button.
        if (authorProfile != null && authorProfile.getUidLong() == uid) {
            authorProfile.setFollowType(2);
            updateAttentionButton();
        }

    }

    @Override
    public void attentionSuccess(long uid) {
        super.attentionSuccess(uid);
        if (authorProfile != null && authorProfile.getUidLong() == uid) {
            authorProfile.setFollowType(1);
            updateAttentionButton();
            // The toast appears only while the popup is visible; the follow state is updated
            // either way.
            if (isShowing()) {
                getManager().showToastShort(R.string.live_attention_success);
            }
        }
    }

    /**
     * Uses liveListB when it has entries, otherwise liveListC, and only while roomInfo is
     * non-null. A source of four or fewer entries is copied in order, skipping the room currently
     * open. Larger sources get up to 21 random draws, skipping duplicates and the author's uid,
     * and stop at four picks, so fewer than four may result. With both lists empty, the grid is
     * cleared and the title view is left as it was.
     */
    public final void refreshRecommendList() {
        if (contentView == null) {
            return;
        }
        recommendList.clear();
        if (AppUtils.isListEmpty(LiveConfigs.liveListB) && AppUtils.isListEmpty(LiveConfigs.liveListC)) {
            recommendAdapter.notifyDataSetChanged();
            return;
        } else {
            List<LiveListModel> liveList = null;
            if (AppUtils.isListNotEmpty(LiveConfigs.liveListB)) {
                liveList = LiveConfigs.liveListB;
            } else if (AppUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                liveList = LiveConfigs.liveListC;
            }

            if (AppUtils.isListNotEmpty(liveList) && roomInfo != null) {
                int tmpCount = 4;
                if (liveList.size() <= tmpCount) {
                    int count = 0;
                    for (LiveListModel liveListModel : liveList) {
                        if (liveListModel.getRoomIdlongValue() != RoomInfoManager.INSTANCE.getRoomId()) {

                            recommendList.add(liveListModel);
                            count++;
                            if (count == tmpCount) {
                                break;
                            }
                        }
                    }
                } else {
                    int count = 0;
                    Random random = new Random();
                    for (int i = 0; count != tmpCount && i <= 20; i++) {
                        // Draw range: with 10 entries nextInt(9) yields indices 0 to 8; with 50
                        // entries nextInt(30) yields 0 to 29.
                        int r = random.nextInt(liveList.size() > 30 ? 30 : liveList.size() - 1);
                        LiveListModel liveOne = liveList.get(r);
                        if (!recommendList.contains(liveOne) && liveOne.getUid() != getAuthorUid()) {
                            recommendList.add(liveList.get(r));
                            count++;
                        }
                    }
                }
                // The title shows only when a source list existed, even if every entry was
                // filtered out.
                recommendTitleView.setVisibility(View.VISIBLE);
            } else {
                recommendTitleView.setVisibility(View.GONE);
            }

        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRoomChange(LiveListModel liveList) {
        super.onRoomChange(liveList);
        if (countView != null) {
            // Clears the previous room's viewer count so it is not shown for the new room.
            countView.setText("");
        }
    }

    @Override
    public void onProfileResponse(ProfileModel pro) {
        super.onProfileResponse(pro);
        if (pro == null) {
            return;
        }
        long uid;
        // In live-house mode the profile is matched against the house uid, otherwise against the
        // author uid; profiles for anyone else are ignored.
        if (RoomInfoManager.INSTANCE.isLiveHouse()) {
            uid = RoomInfoManager.INSTANCE.getLiveHouseUid();
        } else {
            uid = getAuthorUid();
        }
        if (uid == pro.getUid()) {
            setAuthorProfile(pro);
            Logger6.log("onProfileResponse " + pro.getUsername());
        }
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        refreshRecommendList();
    }

    @Override
    public void showPop(View view) {
        super.showPop(view);
        updateAvatarVisibility();
        // Paired with exitFunction in dismiss, which marks the end of the same tracked span.
        FunctionDuration.Companion.enterFunction(FunctionType.CLOSE_LIVE_RECOMMEND);
        if (getRoomConfig() != null)
            getRoomConfig().setFromPageSource(26);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        FunctionDuration.Companion.exitFunction(FunctionType.CLOSE_LIVE_RECOMMEND);
    }

    /**
     * authorProfile is preferred over roomInfo. The follow button is hidden in the roomInfo case
     * because its state comes only from authorProfile. Avatars load with the "_300_300" suffix,
     * and any exception is printed and swallowed.
     */
    public void updateView() {
        try {
            if (contentView == null) {
                return;
            }

            String avatar = null;
            if (authorProfile != null) {
                if (!TextUtils.isEmpty(authorProfile.getAvatar())) {
                    avatar = authorProfile.getAvatar();
                }
                if (endBarController != null) {
                    // Frame and label info are shown only outside restricted regions, matching
                    // updateAvatarVisibility.
                    if (!RegionUtils.isRestrictedRegion()) {
                        endBarController.showFrameInfo(LiveRoomUtils.convertLabels(authorProfile.getLabelList()),
                                PremiumUtils.convertPremiumInfo(authorProfile.getPremiumInfo()),
                                authorProfile.getFixedAvatarFrameInfo());
                    }
                }
                if (nameView != null) {
                    nameView.setText(authorProfile.getUsername());
                }

                updateAttentionButton();
            } else {
                if (roomInfo != null) {
                    if (!TextUtils.isEmpty(roomInfo.getAvatar())) {
                        avatar = roomInfo.getAvatar();
                    }
                    if (nameView != null && !TextUtils.isEmpty(roomInfo.getUserName())) {
                        nameView.setText(roomInfo.getUserName());
                    }

                    attentionButton.setVisibility(View.INVISIBLE);
                }
            }

            if (avatarView != null && !TextUtils.isEmpty(avatar)) {
                avatarView.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_300_300"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAvatar() {
        // The stored room's avatar takes priority over the base class value.
        if (liveRoom != null) {
            return liveRoom.getAvatar();
        }
        return super.getAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotListResponse(HotListResponse hotListResponse) {
        // Only a visible popup refreshes; a hidden one picks up new lists the next time
        // showEndView runs.
        if (isShowing()) {
            refreshRecommendList();
        }
    }

    @Override
    public void backToHome() {

        if (liveRoom != null) {
            // Forwards the activity intent's "livetype" extra together with the room; without a
            // stored room no event is posted, but message 1002 is still sent.
            ReferenceUtil.release(new LiveEndBackEvent(getManager().getContext().getIntent().getStringExtra("livetype"), liveRoom));
        }

        getManager().sendEmptyMessage(1002);
    }

    /**
     * Inflates one recommendation cell per room into the grid.
     */
    public static class LiveEndRecommendAdapter extends RecyclerAdapter<LiveListModel> {

        public LiveEndRecommendAdapter(List<LiveListModel> list, BaseView view) {
            super(list, view);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_end_watch_reco_item, parent, false);
            return new LiveEndRecommendHolder(manager, view);
        }
    }

    public static class LiveEndRecommendHolder extends RecyclerHolder<LiveListModel> {
        public PPImageView avatarView;
        public TextView nameView;
        public FrameLayout avatarFrame;
        /**
         * Kept so the click listener reports the position bound at click time, not one captured
         * earlier.
         */
        public int position;
        public LiveEndRecommendHolder(BaseView manager, View view) {
            super(manager, view);
            avatarView = view.findViewById(R.id.sdAvatar);
            nameView = view.findViewById(R.id.tvName);
            avatarFrame = view.findViewById(R.id.flAvatar);
        }

        /**
         * Only positions 0 to 3 are reported, matching the at most four recommendations; other
         * positions send nothing.
         */
        public final void trackPositionClick(int position) {
            switch (position) {
                case 0:
                    StatisticsManager.reportEventByCountry(manager.getContext(), "first_position_click");
                    break;
                case 1:
                    StatisticsManager.reportEventByCountry(manager.getContext(), "two_position_click");
                    break;
                case 2:
                    StatisticsManager.reportEventByCountry(manager.getContext(), "three_position_click");
                    break;
                case 3:
                    StatisticsManager.reportEventByCountry(manager.getContext(), "four_position_click");
                    break;
            }
        }

        @Override
        public void setDatas(@NonNull LiveListModel data, int position) {
            super.setDatas(data, position);
            this.position = position;
            nameView.setText(data.getUsername());
            // Square side is (screen width - 4 * ten_dp) / 2; e.g. width 1080 and ten_dp 30 give
            // (1080 - 120) / 2 = 480 px.
            int size = (com.ixdevex.uplive.utils.CommonUtils.getSafeActivityWidth(
                    manager.getContext()) - PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.ten_dp) * 4) / 2;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            avatarFrame.setLayoutParams(params);
            if (!TextUtils.isEmpty(data.getAvatar())) {
                avatarView.setImageURI(ImageUrlUtils.appendSuffix(data.getAvatar(), "_300_300"));
            }

            avatarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    trackPositionClick(LiveEndRecommendHolder.this.position);

                    // The current activity is finished before the chosen room opens, with the room
                    // passed under "roominfo" and page source 26.
                    manager.getContext().finish();
                    data.setPageFromSource(26);
                    LiveJumpHelper.startActivityWithParcelable(manager.getContext(), LiveWatchActivity.class, "roominfo", data);

                }
            });

        }
    }

}
