/*
 * Runs the host's decoration picker in a live room and applies the chosen decoration to the stream
 * as a sticker through BaseLiveDc. Two asynchronous responses, the full gift map and the host's
 * decoration id list, both feed updateDatas, which builds decorGifts once both are present and
 * starts background zip preloads. showDecorPanel lazily inflates a five-column grid whose first
 * cell is a "no decoration" header, and tapping a cell updates selectedIndex and selectedDecor and
 * calls applySticker. The static applySticker and applyStickerByZip look up a cached zip and swap
 * the sticker in a named group, or request a download, and onGiftDownloadEvent and
 * onStickerDealDecorDownloadEvent re-apply once told a download finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.event.StickerDealDecorDownloadCompleteEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LiveDecorHolder extends LiveBaseHolder implements View.OnClickListener {

    protected View decorRoot;
    ViewGroup decorLayout;

    RecyclerView decorList;
    ViewStub decorViewStub;
    DecorAdapter adapter;
    TextView hintView;

    private LongSparseArray<GiftModel> allGiftModels;
    private HostGiftListResponse hostGiftList;
    /**
     * Decoration gifts in grid order, rebuilt in place by updateDatas; list index i is shown at
     * adapter position i + 1 because position 0 is the header.
     */
    private final List<DecorGiftModel> decorGifts = new ArrayList<>();
    private final List<DecorGiftModel> secondaryDecorGifts = new ArrayList<>();
    /**
     * True once the panel stub has been inflated and adapter, decorList and hintView exist; every
     * method that touches those views checks it first.
     */
    private boolean loaded = false;
    private DecorGiftModel selectedDecor;
    protected BaseLiveDc liveManager;
    /**
     * Adapter position of the highlighted cell, not an index into decorGifts; the starting value 0
     * is the "no decoration" header.
     */
    private int selectedIndex = 0;
    private static final String ST_ANCHOR_STICKER_MARK = "st_anchor_sticker_mark";

    String logTag = "LiveDecorHolder";

    public LiveDecorHolder(BaseView baseView, BaseLiveDc liveManager) {
        super(baseView);
        this.liveManager = liveManager;
    }

    /**
     * Returns early on an empty list, so no background task is queued before updateDatas has
     * produced gifts.
     */
    private void preloadDecorZips() {
        if (decorGifts.size() == 0) {
            return;
        }
        // The background loop walks a snapshot, so a later clear and refill of decorGifts on
        // another thread cannot change the list while it is being iterated.
        List<DecorGiftModel> decorGiftModels = new ArrayList<>(decorGifts);
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            for (DecorGiftModel gift : decorGiftModels) {
                gift.checkDecorZipInCache();
                if (!gift.isZipInCache()) {
                    GiftResourceUtils.INSTANCE.dealDecorZipDownload(gift);
                }
            }
        });
    }

    /**
     * Gives null until the panel has been opened once, even if selectedDecor was set earlier.
     */
    public DecorGiftModel getActiveDecor() {
        if (!loaded) {
            return null;
        }
        return selectedDecor;
    }

    public void onHostGiftListResponse(HostGiftListResponse giftListResponse) {
        Logger6.debug(logTag, "onHostGiftListResponse giftListResponse = " + giftListResponse);
        // Only a successful response with a body is stored; a failed one leaves any earlier
        // hostGiftList in place.
        if (null != giftListResponse && giftListResponse.getCode() == ResultResponse.Code.SC_SUCCESS && null != giftListResponse.getResponse()) {
            this.hostGiftList = giftListResponse;

            updateDatas();
        }
    }

    public void showDecorPanel() {
        // decorViewStub stays null when initViews returned early, so in that case the panel can
        // never be shown.
        if (null == decorViewStub) {
            return;
        }
        StatisticsManager.onEvent("chatroom_anchor_dressup_click");
        if (!loaded) {
            // A ViewStub can be inflated only once, which is why this block runs only while loaded
            // is false and the views are kept in fields.
            decorLayout = (ViewGroup) decorViewStub.inflate();
            decorList = decorLayout.findViewById(R.id.decorList);
            hintView = decorLayout.findViewById(R.id.tvDecorHint);
            adapter = new DecorAdapter(getManager(), decorGifts);
            decorList.setAdapter(adapter);
            decorList.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5));
            loaded = true;
        }
        decorLayout.setVisibility(View.VISIBLE);
        // Tapping the panel's backdrop closes it; the listener is reset on every show, replacing
        // the previous one.
        decorLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                LiveDecorHolder.this.dismiss();
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Needs both the host id list and the full gift map, so it does nothing until the second of
     * onHostGiftListResponse and onGiftAllListResponse arrives, whichever order they come in.
     */
    private void updateDatas() {
        if (null == hostGiftList || null == allGiftModels) {
            return;
        }
        // An empty or missing id list returns before decorGifts.clear(), so the previously built
        // list stays shown.
        if (null == hostGiftList.getResponse() || CommonUtils.isListEmpty(hostGiftList.getResponse().getDecorationGiftIdsList())) {
            return;
        }
        decorGifts.clear();
        for (int giftId : hostGiftList.getResponse().getDecorationGiftIdsList()) {
            GiftModel giftModel = allGiftModels.get(giftId);
            // An id is kept only if the map holds a DecorGiftModel of type 23; for example ids [5,
            // 9] where only 9 passes produce a one-item list, and duplicate ids would add the same
            // model twice.
            if (null != giftModel && giftModel instanceof DecorGiftModel && giftModel.getType() == 23) {
                giftModel.setOnLined(true);
                decorGifts.add((DecorGiftModel) giftModel);
            }
            Logger6.debug(logTag, "updateDatas did not find gift id =  " + giftId + " ,giftModel = " + giftModel);

        }
        Logger6.debug(logTag, "updateDatas size = " + decorGifts.size());

        preloadDecorZips();

        // Before the panel exists there is no adapter to notify; showDecorPanel refreshes it when
        // it first opens.
        if (!loaded) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public void dismiss() {
        if (!loaded) {
            return;
        }
        if (null != decorLayout) {
            decorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews(View rootView) {
        // Leaves decorViewStub null, which disables the panel, when there is no manager, the
        // isPopOpt9 check fails, the feature flag is off, or the room is a voice live.
        if (null == liveManager || !liveManager.isPopOpt9() || LiveRoomUtils.featureDisabled) {
            return;
        }
        if (null != roomInfo && roomInfo.isVoiceLive()) {
            return;
        }

        decorViewStub = rootView.findViewById(R.id.decorViewStub);
    }

    public void onGiftAllListResponse(GiftListResponse giftListResponse) {
        if (giftListResponse == null || giftListResponse.getAllGiftModelsMap() == null) {
            return;
        }
        this.allGiftModels = giftListResponse.getAllGiftModelsMap();
        Logger6.debug(logTag, "onGiftAllListResponse size = " + allGiftModels.size());
        updateDatas();
    }

    /**
     * A null gift clears whatever sticker is in the group; otherwise the gift's zip is resolved to
     * a cached file and placed in the group, or a download is requested when no cached file
     * exists.
     */
    public static void applySticker(BaseLiveDc liveManager, DecorGiftModel gift, String group) {
        Logger6.log("setSticker group=" + group + ",tag=" + gift);
        if (gift == null) {
            StickerItem currentSticker = liveManager.getStreamInfo(group);
            Logger6.log("setSticker currentSticker=" + currentSticker);
            if (currentSticker != null) {
                liveManager.removeSticker((int) currentSticker.getId());
            }
            return;
        }
        // The host's own decoration is refused, with a toast posted through TaskExecutor, while a
        // decoration gift is playing or the treasure burst lamp sticker is shown; a user reward
        // sticker first removes the host's decoration.
        if (ST_ANCHOR_STICKER_MARK.equals(group)) {
            if (liveManager.isDecorGiftPlaying() || liveManager.getStreamInfo("st_treasure_burst_lamp_sticker_mark") != null) {
                TaskExecutor.getInstance().post(() -> showWaitToast(liveManager));
                return;
            }
        } else if ("st_user_reward_sticker_mark".equals(group)) {
            if (liveManager.getStreamInfo(ST_ANCHOR_STICKER_MARK) != null) {
                applySticker(liveManager, null, ST_ANCHOR_STICKER_MARK);
            }
        }
        CacheManager cacheManager = CacheManager.INSTANCE;
        // Looks in the internal decoration directory first and falls back to the default download
        // location only if nothing exists there.
        File cache = cacheManager.getDownloadedFileFromUrl(gift.getDecorZip(), StorageUtils.Configs.PENGPENG_DECOR_DIR_INTERNAL);
        if (cache == null || !cache.exists()) {
            cache = cacheManager.getDownloadedFileFromUrl(gift.getDecorZip());
        }
        if (cache != null && cache.exists()) {

            Logger6.log("setSticker gift = " + gift);
            StickerItem currentSticker = liveManager.getStreamInfo(group);
            String cacheAbsolutePath = cache.getAbsolutePath();
            // When the group already holds a sticker from a different path it is replaced under
            // that sticker's own key; the same path leaves it untouched, so repeated calls do not
            // reload it.
            if (currentSticker != null) {
                if (!cacheAbsolutePath.equals(currentSticker.getPath())) {
                    liveManager.removeSticker((int) currentSticker.getId());
                    liveManager.addSticker(currentSticker.getKey(), cacheAbsolutePath);
                }
                Logger6.log("setSticker currentSticker=" + currentSticker + ",cacheAbsolutePath=" + cacheAbsolutePath);
            } else {
                Logger6.log("setSticker group=" + group + ",cacheAbsolutePath=" + cacheAbsolutePath);
                liveManager.addSticker(group, cacheAbsolutePath);
            }
        } else {
            Logger6.log("setSticker cache == null || !cache.exists()=" + (cache == null || !cache.exists()));
            GiftResourceUtils.INSTANCE.dealDecorZipDownload(gift, true, true);
        }
    }

    /**
     * An empty zip clears the group and, unless a decoration gift is playing, re-applies the host
     * decoration held by the bottom holder; with no bottom holder, or one without a decoration,
     * the null gift just clears the host group.
     */
    public static void applyStickerByZip(BaseLiveDc liveManager, String group, String decorZip) {
        Logger6.log("setSticker group=" + group + ",decorZip=" + decorZip);
        if (TextUtils.isEmpty(decorZip)) {
            StickerItem currentSticker = liveManager.getStreamInfo(group);
            Logger6.log("setSticker currentSticker=" + currentSticker);
            if (currentSticker != null) {
                liveManager.removeSticker((int) currentSticker.getId());
            }
            if (!liveManager.isDecorGiftPlaying()) {
                Logger6.log("setSticker 恢复原来主播自己的穿戴");
                LiveBottomHolder bottoms = liveManager.getBottomHolder();
                applySticker(liveManager, bottoms != null ? bottoms.getDecorGift() : null, ST_ANCHOR_STICKER_MARK);
            }
            return;
        }
        // A non-empty zip first removes the host's own decoration, so the two stickers are not
        // shown at the same time.
        if (liveManager.getStreamInfo(ST_ANCHOR_STICKER_MARK) != null) {
            applySticker(liveManager, null, ST_ANCHOR_STICKER_MARK);
        }
        // Unlike applySticker, only the internal decoration directory is checked, and a miss
        // downloads by group and zip URL rather than by gift.
        File cache = CacheManager.INSTANCE.getDownloadedFileFromUrl(decorZip, StorageUtils.Configs.PENGPENG_DECOR_DIR_INTERNAL);
        if (cache != null && cache.exists()) {
            StickerItem currentSticker = liveManager.getStreamInfo(group);
            String cacheAbsolutePath = cache.getAbsolutePath();
            if (currentSticker != null) {
                if (!cacheAbsolutePath.equals(currentSticker.getPath())) {
                    liveManager.removeSticker((int) currentSticker.getId());
                    liveManager.addSticker(currentSticker.getKey(), cacheAbsolutePath);
                }
                Logger6.log("setSticker currentSticker=" + currentSticker + ",cacheAbsolutePath=" + cacheAbsolutePath);
            } else {
                Logger6.log("setSticker group=" + group + ",cacheAbsolutePath=" + cacheAbsolutePath);
                liveManager.addSticker(group, cacheAbsolutePath);
            }
        } else {
            Logger6.log("setSticker cache == null || !cache.exists()=" + (cache == null || !cache.exists()));
            GiftResourceUtils.INSTANCE.dealDecorZipDownload(group, decorZip, true);
        }
    }

    /**
     * state.isEnabled() picks which list to search and state.getValue() is matched against gift
     * ids; only the first matching gift is checked, then the loop stops.
     */
    public void onGiftDownloadEvent(final SettingsState state) {
        if (!loaded) {
            return;
        }
        if (adapter != null) {
            for (int i = 0; i < (state.isEnabled() ? secondaryDecorGifts : decorGifts).size(); i++) {
                DecorGiftModel gift = (state.isEnabled() ? secondaryDecorGifts : decorGifts).get(i);
                if (state.getValue() == gift.getGiftId()) {
                    gift.checkDecorZipInCache();
                    if (gift.isZipInCache()) {
                        // The gift at list index i sits at adapter position i + 1, so the sticker
                        // is applied only if that cell is the one currently selected; for example
                        // the third gift (i = 2) matches when selectedIndex is 3.
                        if (selectedIndex - 1 == i) {
                            selectedDecor = gift;
                            applySticker(liveManager, gift, ST_ANCHOR_STICKER_MARK);
                        }
                    }
                    break;
                }
            }
            // Runs whether or not a gift matched, so cells redraw their download and progress
            // state.
            adapter.notifyDataSetChanged();
        }
    }

    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        if (null != decorRoot) {
            decorRoot.setVisibility(roomInfo.isVoiceLive() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Consumes the press by closing the panel when it is visible and returns true; otherwise
     * returns false so the caller handles it.
     */
    public boolean shouldTakePress() {
        if (null != decorLayout && decorLayout.getVisibility() == View.VISIBLE) {
            dismiss();
            return true;
        }
        return false;
    }

    public static void showWaitToast(BaseLiveDc liveManager) {
        liveManager.showToastSysCenter(R.string.decor_should_wait_current);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    /**
     * A null event is ignored; otherwise the event's group and zip go to applyStickerByZip, which
     * may clear or set the sticker.
     */
    public void onStickerDealDecorDownloadEvent(StickerDealDecorDownloadCompleteEvent stickerDealDecorDownloadCompleteEvent) {
        if (stickerDealDecorDownloadCompleteEvent != null) {
            applyStickerByZip(liveManager, stickerDealDecorDownloadCompleteEvent.getGroup(), stickerDealDecorDownloadCompleteEvent.getDecorZip());
        }
    }

    /**
     * Adds one leading header cell before the decoration gifts; the header uses the same layout
     * but is built with showGift false.
     */
    public class DecorAdapter extends RecyclerAdapter<DecorGiftModel> {


        static final int TYPE_HEADER = 0;
        static final int TYPE_ITEM = 1;

        public DecorAdapter(BaseView manager, List<DecorGiftModel> datas) {
            super(datas);
            this.manager = manager;
        }

        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_ITEM:
                    return new DecorHolder(manager, inflater.inflate(R.layout.decor_host_item, parent, false), true);
                case TYPE_HEADER:
                    return new DecorHolder(manager, inflater.inflate(R.layout.decor_host_item, parent, false), false);
            }
            return super.getViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            // The extra count is the header, so the grid shows one cell even when decorGifts is
            // empty.
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public int getPosition(int position) {
            // Shifts the value from super back by one so adapter position n binds data item n - 1,
            // clamping the header's -1 to 0.
            return super.getPosition(position) - 1 < 0 ? 0 : super.getPosition(position) - 1;
        }
    }

    public class DecorHolder extends RecyclerHolder<DecorGiftModel> implements View.OnClickListener {
        PPImageView icon;
        TextView priceText;
        final View progressView;
        View downloadIcon;
        private boolean showGift;
        private boolean animating;
        Animator pulseAnimator;

        /**
         * The animating flag stays true after the animation ends, so rebinding a selected cell
         * does not restart the pulse until stopSelectAnimation resets it.
         */
        public void playSelectAnimation() {
            if (animating) {
                return;
            }
            Logger6.log("gift_list start animation position " + selectedIndex);
            itemView.setVisibility(View.VISIBLE);
            if (null == pulseAnimator) {
                // Both axes scale from 0.90 to 1.2 at 70% of the run and settle at 1.0, over 300
                // ms; the animator is built once per holder and reused.
                PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y.getName(),
                        Keyframe.ofFloat(0f, 0.90f),
                        Keyframe.ofFloat(0.7f, 1.2f),
                        Keyframe.ofFloat(1f, 1.0f)
                );
                PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X.getName(),
                        Keyframe.ofFloat(0f, 0.90f),
                        Keyframe.ofFloat(0.7f, 1.2f),
                        Keyframe.ofFloat(1f, 1.0f)
                );
                pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(itemView, holderX, holderY);
                pulseAnimator.setDuration(300);
            }
            pulseAnimator.start();
            animating = true;
        }

        public DecorHolder(BaseView manager, View itemView, boolean showGift) {
            super(itemView);
            this.manager = manager;
            this.showGift = showGift;

            icon = itemView.findViewById(R.id.icon);
            downloadIcon = itemView.findViewById(R.id.decorDownload);
            priceText = itemView.findViewById(R.id.decorUcoin);
            progressView = itemView.findViewById(R.id.progress);

            // The header variant hides the download and price views and shows the fixed "none"
            // image, since it has no gift of its own.
            if (!showGift) {
                downloadIcon.setVisibility(View.GONE);
                icon.setImageResource(R.mipmap.decor_none);
                priceText.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(this);
        }


        public void setDatas(@NonNull DecorGiftModel decorGift) {
            super.setDatas(decorGift);
            final int adapterPosition = getAdapterPosition();
            if (showGift) {
                if (!TextUtils.isEmpty(decorGift.getBigPicUrl())) {
                    icon.setImageURI(Uri.parse(decorGift.getBigPicUrl()));
                }
                if (decorGift.isZipInCache()) {
                    progressView.setVisibility(View.GONE);
                    downloadIcon.setVisibility(View.GONE);
                    icon.setAlpha(1f);
                } else {
                    // Progress visibility is the holder's own record of a download it started in
                    // onClick; while it shows, the download icon is hidden and the icon is dimmed
                    // to 0.6.
                    boolean isDownloading = progressView.getVisibility() == View.VISIBLE;
                    downloadIcon.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
                    icon.setAlpha(isDownloading ? 0.6f : 1f);
                }
                itemView.setTag(decorGift);
                // The price hint appears only for gift cells whose host price is above zero and
                // above the coin balance; for example a price of 500 with a balance of 300 shows
                // it. onClick reads that visibility to block selection.
                if (adapterPosition > 0 && decorGift.getHostBill() > 0 && decorGift.getHostBill() > LiveConfigs.getCoinsBalance()) {
                    String priceText = StringFormatter.format(manager.getString(R.string.decor_need_ucoins), CommonUtils.formatCountI18nDigits(decorGift.getHostBill(), 0));
                    this.priceText.setText(priceText);
                    this.priceText.setVisibility(View.VISIBLE);
                } else {
                    this.priceText.setVisibility(View.GONE);
                }
            } else {//无装饰item并不展示
                // A null tag is how onClick recognises the header cell and clears the decoration.
                itemView.setTag(null);
                this.priceText.setVisibility(View.GONE);
            }
            // The highlight and pulse follow selectedIndex, so after a tap the whole adapter is
            // notified and every visible cell re-evaluates this.
            if (selectedIndex == adapterPosition) {
                playSelectAnimation();
                itemView.setBackgroundResource(R.drawable.live_gift_checked_bg_video);
            } else {
                stopSelectAnimation();
                itemView.setBackgroundResource(R.drawable.live_gift_item_bg);
            }
        }

        public void stopSelectAnimation() {
            if (null != pulseAnimator) {
                pulseAnimator.cancel();
                Logger6.log("gift_list holder animationPlayer stop position " + selectedIndex);
            }
            // Scale is reset by hand because cancelling can leave the view part-way through the
            // pulse.
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
            animating = false;
        }

        @Override
        public void onClick(View v) {
            StatisticsManager.onEvent("chatroom_anchor_dressup_choose");
            final int adapterPosition = getAdapterPosition();
            // A visible price means the host cannot afford the gift, so a toast shows the needed
            // coins and the selection is left unchanged.
            if (priceText.getVisibility() == View.VISIBLE) {//提示xx ucoins解锁本装扮
                if (v.getTag() != null) {
                    String text = StringFormatter.format(manager.getString(R.string.decor_need_more_ucoins), ((DecorGiftModel) v.getTag()).getHostBill());
                    manager.showToastSys(text);
                }
                return;
            }
            LiveDecorHolder.this.selectedIndex = adapterPosition;
            if (v.getTag() == null) {
                hintView.setVisibility(View.GONE);
                selectedDecor = null;
                applySticker(liveManager, selectedDecor, ST_ANCHOR_STICKER_MARK);
            } else {
                final DecorGiftModel gift = (DecorGiftModel) v.getTag();
                // Shows progress and hides the download icon; the gift is still selected and
                // applySticker runs, but the sticker appears only once the zip is cached.
                if (downloadIcon.getVisibility() == View.VISIBLE) {//下载美化zip包
                    Logger6.log("Decor需要下载" + gift);
                    GiftResourceUtils.INSTANCE.dealDecorZipDownload(gift, true, true);
                    progressView.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                }
                selectedDecor = gift;

                String desc = selectedDecor.getIntro();
                if (!TextUtils.isEmpty(desc)) {
                    hintView.setText(desc);
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    hintView.setVisibility(View.GONE);
                }
                applySticker(liveManager, selectedDecor, ST_ANCHOR_STICKER_MARK);
            }
            // Redraws every cell so the old selection loses its highlight and pulse and the new
            // one gains them.
            adapter.notifyDataSetChanged();
        }
    }

}
