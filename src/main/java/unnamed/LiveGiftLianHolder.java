/*
 * Shows combo-gift rows in a live room and decides which waiting gift each row plays. Incoming
 * gift models queue in pendingGifts. Idle rows take them: two stacked LianfaItem rows in the
 * standard layout, or nine MultiLianfaItem tiles over the multi-live users plus one bottom row. A
 * self-reposting 2-second task ticks every row's display time, and a row whose time runs out
 * fades, resets and calls finish, which reaches onFeedLoaded and pulls the next queued gift. Rows
 * report combo progress to onFeedUpdated, where the holder keeps, replaces or drops matching
 * queued gifts. initViews must run before initControls, because rows are added to the containers
 * it looks up.
 */
package unnamed;

import android.animation.Animator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements FeedCallback so every row it creates reports back to the holder; the holder acts
 * first and then forwards the same call to its own listener, if one is set.
 */
public class LiveGiftLianHolder extends LiveBaseHolder implements FeedCallback {
    /**
     * Vertical container for standard rows; in the multi layout it keeps just one bottom-aligned
     * row.
     */
    public LinearLayout giftContainer;
    /**
     * Holds the nine tile rows of the multi layout, each a square sized from the screen width.
     */
    public FrameLayout multiGiftContainer;
    /**
     * Standard layout: two LianfaItem rows. Multi layout: nine MultiLianfaItem tiles followed by
     * one LianfaItem, ten entries in all, which is the shape initMultiLiveItems checks for to
     * avoid rebuilding.
     */
    public List<LianfaItem> items;
    /**
     * Outer callback that receives onFeedLoaded and onFeedUpdated after the holder has handled
     * them.
     */
    public FeedCallback listener;
    /**
     * Copied into each standard row when addItemView creates it, so it must be set before
     * initControls builds rows; tile rows are never given it.
     */
    public GiftLianFaListener videoListener;
    public static final String LOG_TAG = "LiveGiftLianHolder";
    /**
     * Holder-owned copy of the multi-live users, read both by the routing test and by the tile
     * rows to locate sender and receiver tiles.
     */
    public List<LiveLianMaiModel> multiLiveUsers;
    public View rootView;

    // Ticks the display countdown of every item while the activity is alive.
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!getManager().getContext().isFinishing()) {
                refreshHolder(LiveGiftLianHolder.this);
                // This delay has to match REFRESH_INTERVAL_MS, because each tick subtracts that
                // constant from displayTime as if exactly that much time had passed.
                getManager().postDelayed(this, 2000L);
            }
        }
    };
    /**
     * Amount taken off a row's displayTime on each tick of refreshTask.
     */
    public static final int REFRESH_INTERVAL_MS = 2000;
    /**
     * When true, initControls skips the multi-layout switch and builds only standard rows.
     */
    public boolean isForVideo = false;
    /**
     * With 2000 ms ticks, a row restarted at 2500 goes 2500 to 500 on the first tick after its
     * combo finishes, then 500 to -1500 on the second, which starts the fade; each of these ticks
     * also calls onFeedUpdated.
     */
    public static final int DEFAULT_DISPLAY_MS = 2500;

    /**
     * Static bridge used by the anonymous runnable to reach refresh on the holder.
     */
    public static void refreshHolder(LiveGiftLianHolder h) {
        h.refresh();
    }

    public void setForVideo(boolean isForVideo) {
        this.isForVideo = isForVideo;
    }

    /**
     * Posts the tick loop right away; early ticks that run before any rows exist do nothing,
     * because refresh skips an empty or null list.
     */
    public LiveGiftLianHolder(BaseView context) {
        super(context);
        context.post(refreshTask);
    }

    public FeedCallback getListener() {
        return listener;
    }


    /**
     * Runs on every received gift and is meant to be cheap on repeat calls: it rebuilds rows only
     * when the layout kind changed or no rows exist yet.
     */
    public void initControls() {
        Logger6.d(LOG_TAG,
                "initControlsIfNeed isForVideo " + isForVideo + " isMultiLiveRoom " + isMultiLiveRoom()+" is pking "+isPking());
        // Video mode always falls through to the standard two-row setup.
        if (!isForVideo) {
            // The multi path builds its own rows and returns, so the two-row setup below is
            // skipped.
            if (isMultiLayoutActive()) {
                initMultiLiveItems();
                return;
            } else {
                // Leaving the multi layout: the tile views and the bottom row are removed together
                // so the standard rows can be rebuilt.
                if (null != multiGiftContainer && multiGiftContainer.getChildCount() > 0) {
                    try {
                        multiGiftContainer.removeAllViews();
                        giftContainer.removeAllViews();
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
                // In the multi layout the first entry is a tile row, so this test detects a
                // leftover multi list and empties it, letting the two standard rows be created
                // below.
                if (items != null && items.size() > 0) {
                    if (items.get(0) instanceof MultiLianfaItem) {
                        items.clear();
                    }
                }
            }
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        // Creates rows with index 0 and then index 1; both are inserted at the list head, so items
        // ends as [row 1, row 0] and the lower row is offered gifts first.
        if (items.size() == 0) {
            for (int i = 0; i < 2; i++) {
                addItemView(i, false);
            }
        }
    }



    /**
     * Inflates one standard row, wires it to the holder and places it. Top rows get a fixed
     * vertical slot; the single bottom row used by the multi layout is just appended at the
     * container bottom.
     */
    public final LianfaItem addItemView(int i, boolean addToEnd) {
        LianfaItem item;
        View v = View.inflate(getManager().getContext(), R.layout.live_gift_lian_item, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both specs 0 mean an unspecified measure, giving the row's natural height, which is used
        // as the slot size.
        v.measure(0, 0);
        int offset = v.getMeasuredHeight();
        // Top rows sit 20% of a row height below the top; for example, a 100 px row gets a 20 px
        // margin.
        lp.setMargins(0, addToEnd?0:(int) (offset * .2f), 0, 0);
        lp.gravity = addToEnd ? Gravity.BOTTOM : Gravity.TOP;
        // Every row takes the holder as its FeedCallback, which is how finish and combo completion
        // reach onFeedLoaded and onFeedUpdated.
        item = new LianfaItem(getManager());
        item.bindViews(v);
        item.setOnLianfaListener(this);
        item.setOnVideoLianfaListener(videoListener);
        // Rows stay hidden until startAnimation makes them visible.
        v.setVisibility(View.INVISIBLE);
        item.setIndex(i);
        if (!addToEnd) {
            items.add(0, item);
        } else {
            items.add(item);
        }
        // Gravity applies to the whole container, so the last row added decides it.
        giftContainer.setGravity(addToEnd ? (Gravity.BOTTOM | Gravity.START) : ((Gravity.TOP | Gravity.START)));
        if (!addToEnd) {
            // Slot Y is index times height plus the 20% margin; with a 100 px row, index 0 gets 20
            // and index 1 gets 120. Bottom rows keep -1, which resetView treats as "clear the
            // vertical translation only".
            item.setYOffset(i * offset + (int) (offset * .2f));
        }
        giftContainer.addView(v, lp);
        if (!addToEnd) {
            // setY works from the view's laid-out top, so it is deferred until after layout, when
            // that top is known.
            v.post(() -> {
                v.setY(item.getYOffset());
            });
        }
        return item;
    }

    /**
     * Builds the nine tile rows for the multi layout plus one standard bottom row for gifts whose
     * receiver is not in the multi-live list.
     */
    public final void initMultiLiveItems() {
        int offset;
        if (items == null) {
            items = new ArrayList<>();
        }
        // Ten entries with a tile at index 8 means this layout is already built, so the existing
        // rows and any gifts they are playing are kept.
        if (items.size() == 10 && items.get(8) instanceof MultiLianfaItem) {
            return;
        }
        items.clear();
        // Vertical offset for tile rows, taken from a different dimension in permanent live.
        offset = getManager().getDimenForPixSize(isPermanentLive() ? R.dimen.flmulti_margin_top_permernent : R.dimen.flmulti_margin_top);
        for (int i = 0; i < 9; i++) {
            FrameLayout.LayoutParams fr;
            MultiLianfaItem item;
            View multiView = View.inflate(getManager().getContext(), R.layout.live_gift_lian_multilive_item, null);

            item = new MultiLianfaItem(getManager(), offset);
            int screenWidth = AppDeviceUtils.getSafeActivityWidth(getManager().getContext());
            // Tiles are square: for a 1080 px wide screen, 360 px in three columns, or 270 px in
            // voice live with four columns.
            int w = isVoiceLive() ? screenWidth / 4 : screenWidth / 3;
            fr = new FrameLayout.LayoutParams(w, isVoiceLive() ? screenWidth / 4 : screenWidth / 3);
            multiView.setLayoutParams(fr);
            // The tag carries the slot number, for example "gift_lianfa4" for position 4.
            multiView.setTag("gift_lianfa" + i);
            item.bindViews(multiView);
            item.setOnLianfaListener(this);
            multiView.setVisibility(View.INVISIBLE);
            item.setIndex(i);
            // first is false only for position 0 and true for the other eight tiles.
            item.setFirst(i != 0);
            // Position is the user slot this tile serves; canAcceptGift compares it with the
            // receiver's index.
            item.setPosition(i);
            items.add(item);
            multiGiftContainer.addView(multiView);
        }
        // Drops any standard rows and adds back one bottom-aligned row with index 1 and no fixed Y
        // slot.
        giftContainer.removeAllViews();
        addItemView(1, true);

    }

    /**
     * Same result as isMultiLiveRoom; kept as the single test the holder uses for the layout kind.
     */
    public final boolean isMultiLayoutActive() {
        if (isMultiLiveRoom()) {
            return true;
        }
        return false;
    }

    /**
     * Locks on the holder, so it cannot interleave with startWaitingGifts. The gift is queued
     * first and is started only if a suitable idle row pulls it.
     */
    public void onGiftReceived(LiveGiftLianFaModel model) {
        synchronized (this) {
            if (model == null) return;
            // Queued before any check, so a gift that cannot start now still waits for
            // onFeedLoaded, startWaitingGifts or a merge in onFeedUpdated.
            pendingGifts.add(model);
            initControls();
            // A row already playing the same kind of gift leaves this model queued; onFeedUpdated
            // on that row decides whether to swap it in, keep it or drop it.
            if (hasItemForGift(model)) {
                return;
            }
            if (CommonUtils.isListNotEmpty(items)) {
                try {
                    for (int i = 0; i < items.size(); i++) {
                        LianfaItem item = items.get(i);
                        // Offers the queue to the first idle row in list order; the row takes the
                        // first queued gift it qualifies for, which may be older than this model.
                        if (item.canAcceptGift(model)) {
                            tryStartPendingGift(item);
                            // Stops at the first idle row whether or not it started a gift, so any
                            // gift left queued waits for a later trigger.
                            return;
                        }
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
    }

    /**
     * The room's gift list arrived: idle rows take the gifts that were waiting for it.
     */
    public void onGiftAllListResponse(GiftListResponse response) {
        startWaitingGifts();
    }

    /**
     * A gift's resources finished downloading: idle rows take the gifts that were waiting.
     */
    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        startWaitingGifts();
    }

    /**
     * Offers the queue once to every row in list order; a row starts at most one gift per pass,
     * and busy rows pull nothing.
     */
    private void startWaitingGifts() {
        synchronized (this) {
            if (CommonUtils.isListNotEmpty(items)) {
                for (LianfaItem item : items) {
                    if (item != null) {
                        tryStartPendingGift(item);
                    }
                }
            }
        }
    }

    /**
     * Returns the first row whose current gift matches the model; idle rows never match, and null
     * is returned when none do.
     */
    public final LianfaItem findItemForGift(LiveGiftLianFaModel gift) {
        if (CommonUtils.isListNotEmpty(items)) {
            for (LianfaItem item : items) {
                if (item.isSameGift2(gift)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Boolean form of findItemForGift that also skips null entries in the list.
     */
    public final boolean hasItemForGift(LiveGiftLianFaModel gift) {
        if (CommonUtils.isListNotEmpty(items)) {
            for (LianfaItem item : items) {
                if (item != null && item.isSameGift2(gift)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts at most one queued gift on the row and returns true only when one was removed from
     * the queue and handed to startAnimation.
     */
    public final boolean tryStartPendingGift(LianfaItem item) {
        if (CommonUtils.isListNotEmpty(pendingGifts)) {
            LiveGiftLianFaModel model = pollPendingGift(item);
            if (model != null) {
                item.startAnimation(model);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes and returns the first pending gift that no item is showing yet and that the given item can take:
     * multi-live items take gifts to users of the multi live, the other items take the rest.
     */
    public final LiveGiftLianFaModel pollPendingGift(LianfaItem item) {
        if (CommonUtils.isListNotEmpty(pendingGifts)) {
            Iterator<LiveGiftLianFaModel> it = pendingGifts.iterator();
            while (it.hasNext()) {
                LiveGiftLianFaModel model = it.next();
                // Despite its name, canAccept turns true when some row is already showing a
                // matching gift; such models are passed over here and left for onFeedUpdated.
                boolean canAccept = false;
                if (CommonUtils.isListNotEmpty(items)) {
                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).getGift() != null && items.get(j).isSameGift2(model)) {
                            canAccept = true;
                        }
                    }
                }
                // The model's receiver being in the multi-live list must equal whether this row is
                // a tile. In a multi room, a gift to a tile user goes only to a tile row, and any
                // other gift goes only to the bottom row; outside the multi layout the test is
                // false, so only standard rows qualify.
                if (!canAccept && isReceiverInMultiLive(model) == (item instanceof MultiLianfaItem)
                        && item.canAcceptGift(model)) {
                    it.remove();
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Keeps its own list object and refills it; a null or empty argument just empties it.
     */
    public void setMultiLiveUsers(List<LiveLianMaiModel> multiLiveUsers) {
        if (this.multiLiveUsers == null) {
            this.multiLiveUsers = new ArrayList<>();
        }
        this.multiLiveUsers.clear();
        if (CommonUtils.isListNotEmpty(multiLiveUsers)) {
            this.multiLiveUsers.addAll(multiLiveUsers);
        }
    }

    /**
     * multiLive 中目标是否在multiUsers中
     */
    public final boolean isReceiverInMultiLive(LiveGiftLianFaModel model) {
        // Outside the multi layout no receiver counts as being in it.
        if (!isMultiLayoutActive()) {
            return false;
        }
        if (CommonUtils.isListNotEmpty(multiLiveUsers)) {
            Iterator<LiveLianMaiModel> it = multiLiveUsers.iterator();
            while (it.hasNext()) {
                LiveLianMaiModel next = it.next();
                // Entries with a uid of zero or below are never matched against the gift's receive
                // uid.
                if (next.getUid() > 0 && next.getUid() == model.getGiftMsgModel().getGiftReceiveUid()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tile rows never keep replaying their own gift. Standard rows ask the gift model, which must
     * be non-null; onFeedUpdated checks that before calling.
     */
    public final boolean canContinueLianfa(LianfaItem item) {
        if (item instanceof MultiLianfaItem) {
            return false;
        }
        return item.getGift().shouldContinueLianfa();
    }

    /**
     * Insertion order decides which waiting gift a row takes first; entries are removed only
     * through iterators in pollPendingGift and onFeedUpdated, or all at once by release.
     */
    public List<LiveGiftLianFaModel> pendingGifts = new LinkedList<>();

    @Override
    public void onFeedLoaded(LianfaItem item) {
        tryStartPendingGift(item);
        if (getListener() != null) {
            getListener().onFeedLoaded(item);
        }
    }


    @Override
    public void initViews(View rootView) {
        giftContainer = rootView.findViewById(R.id.llGifts);
        multiGiftContainer = rootView.findViewById(R.id.llGiftsMuli);
    }

    @Override
    public void onGameRoomChange(GameRoomChange gameRoomChange) {
        // After a 120 ms delay each row runs onRelease; standard rows do nothing there, and tile
        // rows re-aim their flight.
        super.onGameRoomChange(gameRoomChange);
        if (items != null) {
            getManager().postDelayed(() -> {
                resetItems();
            }, 120L);
        }

    }

    /**
     * Assumes items is non-null; the only caller checks that before posting.
     */
    private void resetItems() {
        for (LianfaItem item : items) {
            item.onRelease();
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        // A room change drops everything queued and stops every row.
        release();
    }

    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
    }

    /**
     * One tick for all rows; each row counts down, times out or starts fading on its own.
     */
    public final void refresh() {
        if (CommonUtils.isListNotEmpty(items)) {
            for (LianfaItem item : items) {
                item.refresh2();
            }
        }
    }

    /**
     * Removes views only; the row objects stay in items.
     */
    public void clearGiftViews(){
        if (null != giftContainer){
            giftContainer.removeAllViews();
        }
    }

    @Override
    public void release() {
        // Cancelling a row's animation resets it, clearing its gift and notifying its video
        // listener, but does not call finish, so no queued gift is pulled. The queue and user list
        // are then emptied.
        super.release();
        if (CommonUtils.isListNotEmpty(items)) {
            for (LianfaItem item : items) {
                item.cancelAnimation();
            }
        }
        pendingGifts.clear();
        if (CommonUtils.isListNotEmpty(multiLiveUsers)) {
            multiLiveUsers.clear();
        }
    }

    @Override
    public void onFeedUpdated(LianfaItem item) {
        if (getListener() != null) {
            getListener().onFeedUpdated(item);
        }
        if (item.getGift() != null && canContinueLianfa(item)) {
            //播放连发
            item.showGift(item.getGift());
        } else {
            //如果挂在展示连发阶段的礼物 和即将展示的礼物是同一类礼物，
            //那么这里就可以直接展示即将展示的动效
            if (CommonUtils.isListNotEmpty(pendingGifts)) {
                Iterator<LiveGiftLianFaModel> it = pendingGifts.iterator();
                while (it.hasNext()) {
                    LiveGiftLianFaModel model = it.next();
                    // Only the first queued model of the same kind is handled; each branch below
                    // returns.
                    if (item.getGift() != null && item.getGift().isSameGift(model)) {
                        Logger6.d(LOG_TAG, "发现同一类礼物 " + pendingGifts.size() + " model " + model);

                        if (model.isChestGift()) {//宝箱礼物留在队列中
                            return;
                        } else {
                            //多人连发已经连到一块了，直接显示多人连发
                            if (item instanceof MultiLianfaItem && model.getEndLianNum() > item.getGift().getEndLianNum()) {
                                item.showGift(model);
                                it.remove();
                                return;
                            } else if (model.getLianfaNum() > item.getGift().getLianfaNum()) {//正在展示的礼物 连发次数，小于pending队列的礼物的连发次数，展示pending的礼物
                                item.showGift(model);
                                it.remove();
                                return;
                            } else if (model.getLianfaNum() == 1) { //单次送出的礼物留在队列中
                                return;
                            } else {//正在展示的礼物 连发次数，不小于 pending队列的礼物的连发次数，直接丢弃
                                it.remove();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPkStart(PkStatus pkStatus) {
        super.onPkStart(pkStatus);
    }

    @Override
    public void onPkStop(PkStatus status) {
        super.onPkStop(status);
    }

    /**
     * Outer callback for row events, called after the holder's own handling.
     */
    public void setOnLianfaListener(FeedCallback listener) {
        this.listener = listener;
    }

    /**
     * Must be set before rows are created, since addItemView copies this value into each new row.
     */
    public void setOnVideoLianfaListener(GiftLianFaListener listener) {
        this.videoListener = listener;
    }

    /**
     * One standard gift row. A gift goes through startAnimation, slideIn, restartCombo, combo
     * completion, countdown ticks, fade, reset and finish, which frees the row for the next queued
     * gift. As an inner class it uses the holder's manager and constants.
     */
    public class LianfaItem {
        public View itemView;
        public PPImageView giftImage;
        public PPImageView avatarImage;
        public TextView sendToNameView;
        public ComboNumberTextView comboView;
        public View giftFrame;
        public FeedCallback listener;
        public GiftLianFaListener videoListener;
        public int index;
        public TextView nameView;
        public LiveGiftLianFaModel gift;
        /**
         * Updated at slide-in and at every combo restart; checkTimeout measures from it.
         */
        public long lastPlayTime;
        public int tickCount = 0;
        /**
         * Milliseconds left before fading, reduced only while isPlayingFront is false.
         */
        public int displayTime = DEFAULT_DISPLAY_MS;
        /**
         * True while sliding in or while the combo animation and its delay run; ticks do not count
         * down during this time.
         */
        public boolean isPlayingFront = false;
        /**
         * Busy flag, set in startAnimation and cleared by resetView; canAcceptGift is its negation
         * in this class.
         */
        public boolean isPlaying = false;
        public BaseView context;
        /**
         * Set when the fade starts so later ticks don't start a second one.
         */
        public boolean isFinishing = false;
        public VipCoverView vipHolder;
        public VipGradeTagView vipTag;
        /**
         * Fixed Y slot for top rows; -1 for a bottom row, and resetView then only clears the
         * vertical translation.
         */
        public int yOffset = -1;
        public View background, mGiftoIcon;

        public boolean isPlaying() {
            return isPlaying;
        }

        /**
         * Only the exact language value "ar-EG" switches to right-side entry and a trailing × on
         * the combo count.
         */
        public boolean isArabicLocale() {
            return "ar-EG".equals(AppConfig.defaultLanguage);
        }

        /**
         * Nothing to redo in a standard row; tile rows override this.
         */
        public void onRelease() {

        }

        public int getYOffset() {
            return yOffset;
        }

        public void setYOffset(int offset) {
            this.yOffset = offset;
        }

        public LianfaItem(BaseView context) {
            this.context = context;
        }

        public boolean checkTimeout() {
            // A playing row whose last play time is more than 10 s away in either direction is
            // forced free; for example, a row stuck 10.5 s after its last combo restart is reset
            // and finished, which pulls the next queued gift.
            boolean isTimeout = Math.abs(System.currentTimeMillis() - lastPlayTime) > 10000 && isPlaying && isTimeoutAllowed();
            if (isTimeout) {
                Logger6.d(LOG_TAG, "checkException reset getControlInfo = " + getDebugInfo() + ",lastPlayTime = " + lastPlayTime);
                reset();
                finish();
            }
            return isTimeout;
        }

        /**
         * Standard rows can always time out; tile rows allow it only after their flight ends.
         */
        public boolean isTimeoutAllowed() {
            return true;
        }

        /**
         * Any idle standard row takes any gift; the model argument is ignored here.
         */
        public boolean canAcceptGift(LiveGiftLianFaModel gift) {
            return !isPlaying();
        }

        /**
         * Switches to the given gift and its count, and restarts the combo, which also resets
         * displayTime.
         */
        public void showGift(LiveGiftLianFaModel gift) {
            this.gift = gift;
            setComboText(gift.getLianfaNum());
            restartCombo();
        }

        /**
         * isPlayingFront stays true until the combo completion listener clears it after
         * getComboDelay.
         */
        public final void restartCombo() {
            try {
                isPlayingFront = true;
                displayTime = DEFAULT_DISPLAY_MS;
                if (comboView != null) {
                    comboView.setVisibility(View.VISIBLE);
                    comboView.restartScaleSpring();
                }
                updateLastPlayTime();
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        /**
         * The order matters: a timeout beats everything, a row in its front phase is skipped, and
         * otherwise the countdown runs and may start the fade.
         */
        public void refresh2() {
            if (checkTimeout()) {
                return;
            }
            if (isPlayingFront) {
                Logger6.d(LOG_TAG, "refresh isPlayFrontAni " + isPlayingFront);
                return;
            }
            if (displayTime > 0) {
                displayTime -= REFRESH_INTERVAL_MS;
                // Each decrement gives onFeedUpdated a chance to replay or swap the gift before
                // the fade test below.
                listener.onFeedUpdated(this);
            }
            if (displayTime <= 0 && (isPlaying) && !isFinishing) {
                displayTime = 0;
                isFinishing = true;
                // Moves up by the row's own height while fading out over 1 s; only when that
                // animation ends is the row reset and finished.
                itemView.animate().translationY(-1 * itemView.getHeight()).alpha(0f).setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                reset();
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
            }
        }

        /**
         * The video listener is told about the outgoing gift before the field is cleared; errors
         * are logged so a reset never throws.
         */
        public void reset() {
            try {
                resetView("reset");
                if (gift != null && videoListener != null) {
                    videoListener.onFinish(gift);
                }
                this.gift = null;
                Logger6.d(LOG_TAG, "reset LiveGiftMultiLiveController getId = " + getIndex());
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        /**
         * Puts the row back off-screen at its start X, hides it and restores the default gift
         * image, ready for startAnimation.
         */
        public void resetView(String tag) {
            isPlaying = false;
            isFinishing = false;
            itemView.setAlpha(1f);
            itemView.setX(getStartX());
            itemView.setTranslationX(getStartX());
            // Only front items have a positive offset; -1 only clears the vertical translation.
            if (yOffset > 0) {
                itemView.setY(yOffset);
            } else {
                itemView.setTranslationY(0f);
            }

            itemView.setVisibility(View.INVISIBLE);
            giftFrame.setVisibility(View.INVISIBLE);
            comboView.setVisibility(View.INVISIBLE);
            giftImage.setImageURI("res:///" + R.mipmap.gift_default_small);
            Logger6.d(LOG_TAG, "resetView tag " + tag + getIndex());
        }

        /**
         * Off-screen start: the full screen width in ar-EG, otherwise minus the row width; a 600
         * px row starts at -600.
         */
        public float getStartX() {
            return isArabicLocale() ? CommonUtils.getSafeActivityWidth(getManager().getContext()) : itemView.getWidth() * -1;
        }

        /**
         * Slide target: left edge normally, or right-aligned in ar-EG; for example 1080 − 600 =
         * 480.
         */
        public float getTargetX() {
            return isArabicLocale() ? CommonUtils.getSafeActivityWidth(getManager().getContext()) - itemView.getWidth() : 0;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Outer colour is always white. The inner colour is white in the new style; otherwise it
         * is banded: 1–50, 51–100, and anything else including 0 or above 100 takes the third
         * colour, so a count of 75 gets the second.
         */
        public final void updateComboColor(int lianFaNum) {
            comboView.setmOuterColor(context.getColor(R.color.white));
            if (LiveRoomUtils.isNewGiftStyle) {
                comboView.setmInnerColor(context.getColor(R.color.white));
            } else if (lianFaNum >= 1 && lianFaNum <= 50) {
                comboView.setmInnerColor(context.getColor(R.color.gift_combo_color_1));
            } else if (lianFaNum > 50 && lianFaNum <= 100) {
                comboView.setmInnerColor(context.getColor(R.color.gift_combo_color_2));
            } else {
                comboView.setmInnerColor(context.getColor(R.color.gift_combo_color_3));
            }
        }

        /**
         * For a count of 5: "×5" normally, "5×" in ar-EG.
         */
        public void setComboText(int lianFaNum) {
            if (isArabicLocale()) {
                comboView.setText(lianFaNum + "×");
            } else {
                comboView.setText("×" + lianFaNum);
            }
            updateComboColor(lianFaNum);
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public LiveGiftLianFaModel getGift() {
            return gift;
        }

        public void setGift(LiveGiftLianFaModel gift) {
            this.gift = gift;
        }

        /**
         * Null-safe; an idle row or a null model never matches.
         */
        public boolean isSameGift2(LiveGiftLianFaModel model) {
            if (gift == null || model == null)
                return false;
            return gift.isSameGift(model);
        }

        public void setOnLianfaListener(FeedCallback listener) {
            this.listener = listener;
        }

        public void setOnVideoLianfaListener(GiftLianFaListener listener) {
            this.videoListener = listener;
        }

        public String getLogTag() {
            return "";
        }

        public String getDebugInfo() {
            return " getId = " + getIndex();
        }

        /**
         * Must run before any animation method, since they all use these view fields;
         * setComboListener relies on comboView being bound first.
         */
        public void bindViews(View v) {
            itemView = v;
            comboView = v.findViewById(R.id.ivLianfaNum);
            giftImage = v.findViewById(R.id.sdvGift);
            giftFrame = v.findViewById(R.id.flGift);
            mGiftoIcon = v.findViewById(R.id.sdGifto);
            nameView = v.findViewById(R.id.tvName);
            sendToNameView = v.findViewById(R.id.tvSendToName);
            background = v.findViewById(R.id.background);
            avatarImage = v.findViewById(R.id.sdvAvatarLian);
            giftFrame.setTag("flGift");
            avatarImage.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Reads the gift at click time, so an idle row ignores taps; in landscape the
                    // tap does nothing.
                    if (gift != null && !getOuterHolder().isLandscape()) {
                        // Sends manager message 4080 carrying a ProfileRequest for the gift's
                        // sender.
                        getManager().sendMessage(getManager().obtainMessage(4080,
                                new ProfileRequest(gift.getGiftSendUid(), true, true)));
                    }
                }
            });
            setComboListener();
            vipHolder = new VipCoverView(v);
            vipTag = v.findViewById(R.id.vipGradeTagView);
        }

        //layout过渡效果
        public void slideIn() {
            // Both the row and the gift frame start at the off-screen X before their two-stage
            // slide.
            itemView.setX(getStartX());
            itemView.setVisibility(View.VISIBLE);
            giftFrame.setX(getStartX());
            giftFrame.setVisibility(View.VISIBLE);
            if (gift != null && !TextUtils.isEmpty(gift.getGiftModel().getGiftModel().getSmallPicUrl())) {
                giftImage.setImageURI(Uri.parse(gift.getGiftModel().getGiftModel().getSmallPicUrl()));
            }
            // Marked as front phase, and the timeout clock restarts, before the slide begins.
            isPlayingFront = true;
            updateLastPlayTime();
            // The row slides in over 800 ms, then the gift frame follows over 500 ms, and only
            // then does the combo start.
            itemView.animate().translationX(getTargetX()).setDuration(800).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    giftFrame.animate().translationX(getTargetX()).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            restartCombo();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        }

        /**
         * Taking the gift and setting isPlaying synchronously marks the row busy at once, so the
         * queue cannot hand it a second gift; the view binding runs later on the manager. If the
         * gift is null or binding throws, the row resets and finishes, which frees it for the next
         * queued gift.
         */
        public void startAnimation(LiveGiftLianFaModel model) {
            this.gift = model;
            resetView("startAnimation");
            isPlaying = true;
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (LianfaItem.this.gift != null) {
                            mGiftoIcon.setVisibility(gift.getGiftMsgModel().isGifto() ? View.VISIBLE : View.GONE);

                            // Background priority: a gift with a webp model first, then the new
                            // style, then the default.
                            if (gift.getWebpModel() != null) {
                                background.setBackgroundResource(R.drawable.live_gift_lian_item_bg_webp);
                            } else if (LiveRoomUtils.isNewGiftStyle) {
                                background.setBackgroundResource(R.drawable.live_gift_lian_item_bg_new);
                            } else {
                                background.setBackgroundResource(R.drawable.live_gift_lian_item_bg);
                            }

                            // Sender names are cut to 16 characters and receiver names to 14.
                            String name = CommonUtils.truncateWithEllipsis(LiveRoomUtils.getDisplayName(gift.getUserInfo()),
                                    16);

                            setComboText(gift.getLianfaNum());
                            nameView.setText(name);
                            String receiverName = gift.getGiftMsgModel().getReceiveGiftUserName();
                            // The "send to" line is written only when the receiver name is
                            // non-empty.
                            if (!TextUtils.isEmpty(receiverName)) {
                                int replaceWordId;
                                if (LiveRoomUtils.isNewGiftStyle) {
                                    sendToNameView.setAlpha(0.6f);
                                    replaceWordId = R.string.gift_send_lian_send_format_new;
                                } else {
                                    sendToNameView.setAlpha(1f);
                                    replaceWordId = R.string.gift_send_lian_send_format;
                                }

                                receiverName = CommonUtils.truncateWithEllipsis(receiverName, 14);
                                sendToNameView.setText(Html.fromHtml(StringFormatter.format(getManager().getString(replaceWordId), getManager()
                                        .getString(R.string.live_gift_send), receiverName)));
                            }
                            if (!TextUtils.isEmpty(gift.getUserInfo().getUserIcon())) {
                                // The avatar URL gets the "_50_50" suffix through ImageUrlUtils
                                // before loading.
                                avatarImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(gift.getUserInfo().getUserIcon(),
                                        "_50_50")));
                            }
                            // The same grade drives both the avatar frame and the grade tag.
                            int grade = LiveRoomUtils.getVipGrade(gift.getUserInfo().getUserLabelsList());
                            vipHolder.showFrameInfo(grade, PremiumUtils.getPremiumLevel(gift.getUserInfo().getPremiumInfo()),
                                                gift.getUserInfo().getFixedAvartarFramInfo());
                            vipTag.setGrade(grade);
                            slideIn();
                        } else {
                            Logger6.d(LOG_TAG, " startAnimation 数据 为空 " + getDebugInfo());
                            reset();
                            finish();
                        }
                    } catch (Exception e) {
                        Logger6.d(LOG_TAG, "startAnimation 播放异常 " + e.getMessage() + " model " + gift + getDebugInfo());
                        Logger6.logException(e);
                        reset();
                        finish();
                    }
                }
            });
        }

        /**
         * After the combo spring completes, waits getComboDelay, then ends the front phase and
         * reports, so the countdown and merging in onFeedUpdated can resume.
         */
        public void setComboListener() {
            comboView.setListener(new ComboNumberTextView.CompleteListener() {
                @Override
                public void onComplete() {
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPlayingFront = false;
                            listener.onFeedUpdated(LianfaItem.this);
                        }
                    }, getComboDelay());
                }
            });
        }

        /**
         * Delay from the gift's remaining count: null or up to 50 gives 350 ms, 51–150 gives 300,
         * 151–250 gives 250, 251–350 gives 225, and above 350 it stays 200. For example, a
         * remaining count of 200 gives 250 ms.
         */
        public long getComboDelay() {
            long delayMs = 200;
            if (gift == null || gift.getLeftNum() <= 50) {
                delayMs = 350;
            } else if (gift.getLeftNum() > 50 && gift.getLeftNum() <= 150) {
                delayMs = 300;
            } else if (gift.getLeftNum() > 150 && gift.getLeftNum() <= 250) {
                delayMs = 250;
            } else if (gift.getLeftNum() > 250 && gift.getLeftNum() <= 350) {
                delayMs = 225;
            } else if (gift.getLeftNum() > 350) {
                gift.getLeftNum();
            }
            return delayMs;
        }

        /**
         * Reports to the listener, which is the holder for every row it creates, so onFeedLoaded
         * pulls the next queued gift into this row.
         */
        public void finish() {
            Logger6.d(LOG_TAG, "finish getId = " + getIndex());
            listener.onFeedLoaded(this);
        }

        public View getView() {
            return itemView;
        }

        public void updateLastPlayTime() {
            lastPlayTime = System.currentTimeMillis();
        }

        /**
         * Stops any running property animation and resets without calling finish; failures only
         * print a stack trace.
         */
        public void cancelAnimation() {
            try {
                if (itemView != null) {
                    itemView.animate().cancel();
                    reset();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Lets the click listener reach the holder's orientation state.
         */
        final LiveGiftLianHolder getOuterHolder() {
            return LiveGiftLianHolder.this;
        }
    }

    /**
     * Tile row that flies a gift from the sender's tile to the receiver's tile, growing from 0.1
     * scale, then shows the end combo count. It serves only the slot matching its position.
     */
    public class MultiLianfaItem extends LianfaItem {
        public boolean first;
        public int position;
        /**
         * Vertical offset used by computeEndY in permanent live.
         */
        public int permanentOffset;
        /**
         * Set when the flight ends; until then checkTimeout leaves the row alone.
         */
        public boolean isAniDone = false;
        /**
         * Zero when DebugConfig2.isFeatureEnabled() is true in voice live, otherwise the same
         * offset; it is added to tile Y positions.
         */
        public float baseOffset;
        /**
         * Shared by slideIn and onRelease: at the end of a flight it shows the end count and
         * restarts the combo, or resets the row if its gift was cleared meanwhile.
         */
        public Animator.AnimatorListener animListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    isAniDone = true;
                    if (gift != null) {
                        setComboText(gift.getEndLianNum());
                        restartComboAnim();
                    } else {
                        reset();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        @Override
        public boolean isTimeoutAllowed() {
            // A long flight cannot be cut short by the 10 s timeout; only time after landing
            // counts.
            return isAniDone;
        }

        @Override
        public String toString() {
            return super.toString() + "LiveGiftMultiLiveController{" +
                    "isPlayingAni = " + isPlaying + "} " + getDebugInfo();
        }

        public MultiLianfaItem(BaseView context, int offset) {
            super(context);
            permanentOffset = offset;
            baseOffset = DebugConfig2.isFeatureEnabled() && isVoiceLive() ? 0f : offset;
        }


        /**
         * Tile rows show getEndLianNum rather than getLianfaNum.
         */
        @Override
        public void showGift(LiveGiftLianFaModel gift) {
            this.gift = gift;
            setComboText(gift.getEndLianNum());
            restartComboAnim();
            Logger6.d(getLogTag(), " lianfa commbo getLianfaNum " + gift.getEndLianNum());
        }

        /**
         * The count view is shown only for end counts above 1, yet the spring restart and
         * displayTime reset happen either way.
         */
        private void restartComboAnim() {
            try {
                isPlayingFront = true;
                displayTime = DEFAULT_DISPLAY_MS;
                if (comboView != null) {
                    if (gift.getEndLianNum() > 1) {
                        comboView.setVisibility(View.VISIBLE);
                    }
                    comboView.restartScaleSpring();
                }
                updateLastPlayTime();
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        @Override
        public void refresh2() {
            if (checkTimeout()) {
                return;
            }
            if (isPlayingFront) {
                return;
            }
            if (displayTime > 0) {
                displayTime -= REFRESH_INTERVAL_MS;
                listener.onFeedUpdated(this);
            }
            if (displayTime <= 0 && (isPlaying) && !isFinishing) {
                displayTime = 0;
                isFinishing = true;
                // The alpha call makes the animator start on the next frame without an explicit
                // start().
                itemView.animate().setDuration(1000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        reset();
                        finish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).alpha(0f);
            }
        }


        @Override
        public void resetView(String tag) {
            isPlaying = false;
            isFinishing = false;
            isAniDone = false;
            itemView.setAlpha(1f);
            itemView.setVisibility(View.INVISIBLE);
            comboView.setText("");
            comboView.setVisibility(View.INVISIBLE);
            giftImage.setImageURI("res:///" + R.mipmap.gift_default_small);
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                comboView.setVisibility(View.GONE);
                nameView.setVisibility(View.GONE);
            } else {
                comboView.setVisibility(View.INVISIBLE);
                nameView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindViews(View v) {
            itemView = v;
            comboView = v.findViewById(R.id.ivLianfaNum);
            giftImage = v.findViewById(R.id.sdvGift);
            nameView = v.findViewById(R.id.tvName);
            comboView.setListener(new ComboNumberTextView.CompleteListener() {
                @Override
                public void onComplete() {
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPlayingFront = false;
                            listener.onFeedUpdated(MultiLianfaItem.this);
                        }
                    }, getComboDelay());
                }
            });
        }

        @Override
        public void startAnimation(LiveGiftLianFaModel model) {
            this.gift = model;
            Logger6.d(getLogTag(), "startAnimation set isPlayingAni position = " + getPosition() + ",data = " + model);
            resetView("startAnimation");
            isPlaying = true;
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger6.d(getLogTag(), "startAnimation LiveGiftMultiLiveController multi startAnimation model " + gift +
                                ",getControlInfo = " + getDebugInfo());
                        if (gift != null) {
                            String name = CommonUtils.truncateWithEllipsis(LiveRoomUtils.getDisplayName(gift.getUserInfo()),
                                    16);
                            nameView.setText(name);
                            slideIn();
                        } else {
                            Logger6.d(getLogTag(), "startAnimation error mode is null" +
                                    " getControlInfo = " + getDebugInfo());
                            reset();
                            finish();
                        }
                    } catch (Exception e) {
                        Logger6.d(getLogTag(), "startAnimation LiveGiftMultiLiveController 播放异常 " + e.getMessage() + " model " + gift
                                + getDebugInfo());
                        Logger6.logException(e);
                        reset();
                        finish();
                    }
                }
            });
        }

        @Override
        public float getStartX() {
            BaseUpUserInfo item;
            LiveMultiLianMaiModel multiUser;
            for (int i = 0; i < multiLiveUsers.size(); i++) {
                item = multiLiveUsers.get(i);
                if (item.getUid() == gift.getGiftSendUid()) {
                    if (item instanceof LiveMultiLianMaiModel) {
                        multiUser = (LiveMultiLianMaiModel) item;
                        MultiItemBaseHolder holder = multiUser.getItemLiveHolder();
                        if (holder != null) {
                            if (holder.getData() != null && holder.getData().getPosition()!=null) {
                                return holder.getData().getPosition().left;
                            }
                            return holder.getVideoContent().getWidth() * (i % 3);
                        }
                    }
                    break;
                }
            }
            return (CommonUtils.getSafeActivityWidth(getManager().getContext()) - itemView.getWidth()) / 2;
        }

        @Override
        public float getTargetX() {
            float endX;
            BaseUpUserInfo item;
            for (int i = 0; i < multiLiveUsers.size(); i++) {
                item = multiLiveUsers.get(i);
                if (item.getUid() == gift.getGiftMsgModel().getGiftReceiveUid()) {
                    if (i == 0 && isPking()) {
                        int[] location = roomConfig.getMultiPkAvatarLocation();
                        if (location.length > 0 && location[0] > 0) {
                            endX = location[0];
                            return endX;
                        }
                    }
                    if (item instanceof LiveMultiLianMaiModel) {
                        LiveMultiLianMaiModel multiUser = (LiveMultiLianMaiModel) item;
                        MultiItemBaseHolder holder = multiUser.getItemLiveHolder();
                        if (holder == null) {
                            break;
                        }
                        if (holder.getData() != null && holder.getData().getPosition()!=null) {
                            endX = holder.getData().getPosition().left;
                            return endX;
                        }
                        return holder.getVideoContent().getWidth() * (i % 3);
                    }
                    break;
                }
            }
            return getStartX();
        }

        /**
         * Sender's top plus baseOffset; without a position, tile width times the row (i / 3), so
         * user 4 with 360 px tiles gives 360 plus baseOffset. If the sender is unknown, it falls
         * back to minus the view width.
         */
        public final float getStartY() {
            for (int i = 0; i < multiLiveUsers.size(); i++) {
                BaseUpUserInfo item = multiLiveUsers.get(i);
                if (item.getUid() == gift.getGiftSendUid()) {
                    if (item instanceof LiveMultiLianMaiModel) {
                        LiveMultiLianMaiModel m = (LiveMultiLianMaiModel) item;
                        MultiItemBaseHolder holder = m.getItemLiveHolder();
                        if (holder != null) {
                            if (holder.getData() != null && holder.getData().getPosition()!=null) {
                                return holder.getData().getPosition().top + baseOffset;
                            }
                            return holder.getVideoContent().getWidth() * (i / 3) + baseOffset;
                        }
                    }
                    break;
                }
            }
            return -itemView.getWidth();
        }

        /**
         * Receiver's Y. In PK, index 0 uses the PK avatar Y minus the status bar. Otherwise it is
         * the tile top plus permanentOffset or baseOffset, minus the dotted-line height; with no
         * receiver found, it falls back to the start Y.
         */
        public float computeEndY() {
            float endY;
            for (int i = 0; i < multiLiveUsers.size(); i++) {
                LiveLianMaiModel model = multiLiveUsers.get(i);
                if (model.getUid() == gift.getGiftMsgModel().getGiftReceiveUid()) {
                    if (i == 0 && isPking()) {
                        int[] location = roomConfig.getMultiPkAvatarLocation();
                        if (location.length > 1 && location[1] > 0) {
                            endY = location[1] - AppDeviceUtils.getStatusBarHeight(getManager().getContext());
                            return endY;
                        }
                    }
                    if (model instanceof LiveMultiLianMaiModel) {
                        LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) model;
                        MultiItemBaseHolder holder = multiLianMaiModel.getItemLiveHolder();
                        if (holder != null) {
                            if (holder.getData() != null && holder.getData().getPosition()!=null) {
                                return holder.getData().getPosition().top + (isPermanentLive() ? permanentOffset : baseOffset) - getDottedLineHeight(model);
                            }
                            return holder.getVideoContent().getWidth() * (i / 3) + baseOffset;
                        }
                    }
                    break;
                }
            }
            return getStartY();
        }

        private float getDottedLineHeight(LiveLianMaiModel model) {
            // Ten dp only in voice live, and only for users whose model index is above 0.
            return isVoiceLive() && model.getIndex() > 0 ? getManager().getDimenForPixSize(R.dimen.ten_dp) : 0;
        }

        /**
         * Returns the video content view of the first user with this uid, or null when there is no
         * match or no holder.
         */
        public View findUserView(long uid) {
            LiveLianMaiModel model;
            View currentView = null;
            for (int i = 0; i < multiLiveUsers.size(); i++) {
                model = multiLiveUsers.get(i);
                if (model.getUid() == uid) {
                    if (model instanceof LiveMultiLianMaiModel) {
                        LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) model;
                        MultiItemBaseHolder holder = multiLianMaiModel.getItemLiveHolder();
                        if (holder != null) {
                            currentView = holder.getVideoContent();
                            break;
                        }
                    }
                    break;
                }
            }
            return currentView;
        }

        @Override
        public void slideIn() {
            // Start and end are computed at slide-in, so they follow the tile layout of that
            // moment.
            AnimParams animParams = computeAnimParams();
            // The view is tagged with the gift so onRelease can recompute this flight later.
            itemView.setTag(R.id.live_gift_lianfa_model, gift);
            itemView.setX(animParams.startX);
            itemView.setY(animParams.startY);
            itemView.setScaleX(animParams.startScaleX);
            itemView.setScaleY(animParams.startScaleY);
            itemView.setVisibility(View.VISIBLE);
            if (gift != null) {
                if (!TextUtils.isEmpty(gift.getGiftModel().getGiftModel().getSmallPicUrl())) {
                    giftImage.setImageURI(Uri.parse(gift.getGiftModel().getGiftModel().getSmallPicUrl()));
                }
                Logger6.d(getLogTag(), "viewAnimation LiveGiftMultiLiveController multi " + gift + " getStartX  " + animParams.startX
                        + " getStartY " + animParams.startY + " get endX " + animParams.endX + " get endY " + animParams.endY
                        + getDebugInfo());

            }

            isPlayingFront = true;
            updateLastPlayTime();
            // One-second linear flight to the end scale and translation; animListener takes over
            // on landing.
            itemView.animate().setListener(animListener).setInterpolator(new LinearInterpolator()).setDuration(1000L)
                    .scaleY(animParams.endScaleY)
                    .scaleX(animParams.endScaleX)
                    .translationX(animParams.endX)
                    .translationY(animParams.endY);
        }

        @Override
        public boolean canAcceptGift(LiveGiftLianFaModel model) {
            boolean canAccept = false;
            if (model != null && !isPlaying()) {
                int userIndex = getPosition();
                if (model.getGiftMsgModel() != null) {
                    userIndex = roomConfig.getBaseLiveDC().getMultiLiveManager()
                            .getUserIndexById(model.getGiftMsgModel().getGiftReceiveUid());
                }
                if (userIndex == -1) {
                    return false;
                }
                if (userIndex == getPosition()) {
                    canAccept = true;
                }
            }
            return canAccept;
        }

        @Override
        public void onRelease() {
            super.onRelease();
            try {
                LiveGiftLianFaModel tempGift = gift;
                LiveGiftLianFaModel model = (LiveGiftLianFaModel) itemView.getTag(R.id.live_gift_lianfa_model);
                if (model == null) {
                    return;
                }
                gift = model;
                if (isMultiLiveRoom()) {
                    ViewPropertyAnimator viewPropertyAnimator = itemView.animate();
                    AnimParams animParams = computeAnimParams();
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.cancel();
                        itemView.animate().setListener(animListener).setInterpolator(new LinearInterpolator()).setDuration(300)
                                .scaleY(animParams.endScaleY)
                                .scaleX(animParams.endScaleX)
                                .translationX(animParams.endX)
                                .translationY(animParams.endY)
                                .start();
                    }
                }
                this.gift = tempGift;
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    comboView.setVisibility(View.GONE);
                    nameView.setVisibility(View.GONE);
                } else {
                    // In non-game rooms the count is visible only for counts above 1.
                    if (gift.getLianfaNum() > 1) {
                        comboView.setVisibility(View.VISIBLE);
                    } else {
                        comboView.setVisibility(View.INVISIBLE);
                    }
                    nameView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        public final AnimParams computeAnimParams() {
            // Flights always start at 0.1 scale. Game mode uses real window positions when the
            // sender or receiver view is found, and every other path falls back to the
            // tile-position getters at full end scale.
            AnimParams animParams = new AnimParams();
            animParams.startScaleX = 0.1f;
            animParams.startScaleY = 0.1f;
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                try {
                    Logger6.d(LOG_TAG, "游戏直播间送礼Uid = " + gift.getGiftSendUid() + ",  接受礼物Uid = "
                            + gift.getGiftMsgModel().getGiftReceiveUid());
                    int width = itemView.getWidth();
                    int height = itemView.getHeight();
                    View view;
                    int[] location;
                    view = findUserView(gift.getGiftSendUid());
                    if (view != null) {
                        location = new int[2];
                        view.getLocationInWindow(location);
                        location[1] -= AppDeviceUtils.getStatusBarHeight(getManager().getContext());
                        // Centres the row on the sender view; for example, a 100 px view at x 300
                        // and a 200 px row give 300 − 100 + 50 = 250.
                        animParams.startX = (location[0] - width * 1.0f / 2 + view.getWidth() * 1.0f / 2);
                        animParams.startY = (location[1] - height * 1.0f / 2 + view.getHeight() * 1.0f / 2);
                    } else {
                        animParams.startX = getStartX();
                        animParams.startY = getStartY();
                    }
                    view = findUserView(gift.getGiftMsgModel().getGiftReceiveUid());
                    if (view != null) {
                        // The end scale makes the row match the receiver view's size; a 100 px
                        // view and a 200 px row give 0.5.
                        animParams.endScaleX = view.getWidth() * 1.0f / width;
                        animParams.endScaleY = view.getHeight() * 1.0f / height;
                        location = new int[2];
                        view.getLocationInWindow(location);
                        location[1] -= AppDeviceUtils.getStatusBarHeight(getManager().getContext());
                        // Scaling happens about the view centre by default, so the X is shifted by
                        // half the shrink. In the example that is 300 − (200 − 100) / 2 = 250, and
                        // the scaled row then covers 300 to 400, matching the receiver view.
                        animParams.endX = location[0] - (width - width * animParams.endScaleX) / 2;
                        animParams.endY = location[1] - (height - height * animParams.endScaleY) / 2;
                    } else {
                        animParams.endX = getTargetX();
                        animParams.endY = computeEndY();
                        animParams.endScaleY = 1f;
                        animParams.endScaleX = 1f;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                    animParams.startX = getStartX();
                    animParams.startY = getStartY();
                    animParams.endX = getTargetX();
                    animParams.endY = computeEndY();
                    animParams.endScaleY = 1f;
                    animParams.endScaleX = 1f;
                }
            } else {
                animParams.startX = getStartX();
                animParams.startY = getStartY();
                animParams.endX = getTargetX();
                animParams.endY = computeEndY();
                animParams.endScaleY = 1f;
                animParams.endScaleX = 1f;
            }
            return animParams;
        }

        public int getPosition() {
            return position;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setPosition(int p) {
            this.position = p;
        }

        @Override
        public String getDebugInfo() {
            return super.getDebugInfo() + " ,getPosition = " + getPosition() + " ,isPlayingAni = " + isPlaying();
        }

        @Override
        public String getLogTag() {
            return "LiveGiftMultiLiveController position  " + getPosition();
        }

    }

    /**
     * Start and end of one tile flight: positions in pixels, scales as factors, filled only by
     * computeAnimParams.
     */
    public static class AnimParams {
        public float endScaleX;
        public float endScaleY;
        public float startScaleX;
        public float startScaleY;
        public float startX;
        public float startY;
        public float endX;
        public float endY;

    }
}
