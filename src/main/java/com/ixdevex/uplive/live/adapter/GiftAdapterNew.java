/*
 * Adapts a mixed list of gift, backpack, banner and special-entry models into the cells of a gift
 * picker RecyclerView. getItemViewType picks a holder kind from the model class and flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item to that
 * holder and wires a click handler that forwards to GiftClickListener. The inner GiftHolder reads
 * the adapter's shared state (host, displayMode, selectedPosition, serverTime, showPriceTag and
 * the players list), so a change to any of these shows only after a rebind. The string payload
 * constants let callers refresh one part of a gift cell, such as pack expiry, a countdown, a
 * download state, a purchase limit or a lock badge, without a full bind. Selection is drawn with
 * animations; every breathing animation is kept in players so release() can stop them together.
 */
package com.ixdevex.uplive.live.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.live.base.GiftDownloadManager;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.widget.GiftVipBadge;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationPlayer;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.LintSuppress;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.SafeClickListener;
import unnamed.StringFormatter;
import unnamed.TimeUtils2;

public class GiftAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag passed to the debug logger by this adapter and its holders.
     */
    public String logTag = "GiftAdapter";
    /**
     * Payload for a partial rebind that refreshes only a backpack cell's expiry text, darkening
     * and price cover through updatePackInfo. addItems also sends it when it reports a changed
     * range.
     */
    public static final String PAYLOAD_PACK = "giftPack";
    /**
     * Payload that refreshes only the free-gift countdown or intro through updateFreeTime.
     */
    public static final String PAYLOAD_FREE_TIME = "freeGiftTime";
    /**
     * Payload that refreshes only the download progress, loading overlay and alpha through
     * updateDownloadIcon.
     */
    public static final String PAYLOAD_DOWNLOAD_ICON = "giftDownloadIcon";
    /**
     * Payload that refreshes the limited-purchase badge and countdown. It has effect only when
     * gold gifts are enabled and the gift has a first purchase time.
     */
    public static final String PAYLOAD_GOLD_GIFT_LIMIT = "goldGiftLimit";
    //锁定的礼物装备有变化
    public static final String PAYLOAD_LOCK_GIFT_ITEM = "lockGiftItem";

    /**
     * Read by updateName. When false, every gift name shows the experience text instead of the
     * gift name.
     */
    public boolean showPriceTag;
    /**
     * Gives access to context, strings, colors and dimensions, and also shows toasts. Holders read
     * it as the enclosing adapter's field.
     */
    public BaseView host;
    /**
     * Picks the styling branch. 0 pops a cover overlay on selection, 1 uses the dark text and
     * checked background, 2 uses the video checked background and never shows a corner icon.
     */
    public int displayMode = 0;
    /**
     * Clock used to judge backpack expiry. It starts from the device time until updateServerTime
     * or updateCurrentTime replaces it.
     */
    public long serverTime = System.currentTimeMillis();
    /**
     * Owned copy of the caller's list. The constructor and updateDatas copy elements into it
     * instead of keeping the caller's list.
     */
    public List<?> dataList;
    public LiveGiftPublicHolder.GiftTag publicHolderData;
    public GiftClickListener clickListener;


    public boolean showLimitInfo = false;

    /**
     * Supplies the send amount shown on the cover text. When it is null the amount shown is 1.
     */
    public LiveNumberModel numberModel;

    /**
     * Callback for a tap on any cell. It receives the bound model object as the view argument,
     * plus its adapter position.
     */
    public interface GiftClickListener {
        void onItemClicked(GiftAdapterNew giftAdapter, Object view, int position);
    }

    /**
     * Copies the data list instead of storing it, so later changes to the caller's list don't
     * reach the adapter. inLiveRoom is fixed here from the host context type and later picks the
     * grid item layout.
     */
    public GiftAdapterNew(BaseView host, LiveGiftPublicHolder.GiftTag publicHolderData,
                          List datas, int displayMode, boolean showPriceTag,
                          LiveNumberModel numberModel, boolean showLimitInfo, GiftClickListener clickListener) {
        this.displayMode = displayMode;
        this.host = host;
        this.clickListener = clickListener;
        this.publicHolderData = publicHolderData;
        this.dataList = new ArrayList<>();
        this.numberModel = numberModel;
        this.showLimitInfo = showLimitInfo;
        if (CommonUtils.isListNotEmpty(datas)) {
            dataList.addAll(datas);
        }
        this.showPriceTag = showPriceTag;
        inLiveRoom = host.getContext() instanceof BaseLiveActivity;
    }

    /**
     * Every breathing animation started by a GiftHolder is added here, and resetAnimation removes
     * it again, so release() can stop any that are still running.
     */
    public List<AnimationPlayer> players = new ArrayList<>();

    /**
     * Adapter position of the selected cell, or -1 when none is selected. Holders compare it with
     * their own position to start animations and show the intro marquee.
     */
    public int selectedPosition = -1;

    /**
     * Sets the clock without notifying, so the new time shows only at the next bind or
     * PAYLOAD_PACK refresh.
     */
    public void updateServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getCurrentTime() {
        return serverTime;
    }

    public List<?> getItems() {
        return dataList;
    }

    /**
     * Returns the item at the position when it is in range. Past the end, it returns the first
     * item when the list holds more than one element, and null otherwise. For example, size 3 and
     * position 5 gives item 0, while size 1 and position 1 gives null.
     */
    public Object getItem(int position) {
        if (getItems().size() > position) {
            return getItems().get(position);
        } else if (getItemCount() > 1) {
            return getItems().get(0);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }



    public static final int VIEW_TYPE_BANNER = 1000;
    public static final int VIEW_TYPE_BALLOON = 1001;
    public static final int VIEW_TYPE_FIRST_RECHARGE = 1002;
    public static final int VIEW_TYPE_MAGIC_HOUSE = 1003;

    /**
     * Only banners and three kinds of PackGiftModel get their own view types. The local-icon check
     * runs first, so a local-icon item counts as a balloon even if it is also a first-recharge or
     * magic-house item. Everything else falls back to the default type 0, which onCreateViewHolder
     * builds as a GiftHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof GiftBannerModel) {
            return VIEW_TYPE_BANNER;
        } else if (item instanceof PackGiftModel) {
            PackGiftModel packGiftModel = (PackGiftModel) item;
            if (packGiftModel.isLocalIcon()) {
                return VIEW_TYPE_BALLOON;
            }
            if (packGiftModel.isFirstRechargeItem()) {
                return VIEW_TYPE_FIRST_RECHARGE;
            }
            if(packGiftModel.isMagicHouseItem()){
                return VIEW_TYPE_MAGIC_HOUSE;
            }
        }

        return super.getItemViewType(position);
    }

    /**
     * 设置选中
     *
     * @param position 选中位置
     */
    public void setSelected(int position) {
        // A full notify is needed because both the old and the new selected cell must rebind, so
        // updateSelected stops one animation and starts the other. When the position is unchanged,
        // nothing is redrawn.
        if (selectedPosition != position) {
            selectedPosition = position;
            this.notifyDataSetChanged();
        }
    }


    /**
     * Inserts at the given index. When needNotifyAll is false, the new range is reported as a
     * changed range carrying PAYLOAD_PACK, so GiftHolders redo only their pack info and not a full
     * bind.
     */
    public void addItems(int position, @Nullable List objects, boolean needNotifyAll) {
        if (objects != null) {
            this.dataList.addAll(position, objects);
            if (needNotifyAll) {
                this.notifyDataSetChanged();
            } else {
                this.notifyItemRangeChanged(position, objects.size(), PAYLOAD_PACK);
            }

        }
    }


    /**
     * The needNotify flag is not read. Removal is reported only when the old count is greater than
     * curSize. For example, 12 old items with curSize 10 notify a removal of 0..12, while 8 old
     * items with curSize 10 notify nothing here.
     */
    public void clearItems(boolean needNotify, int curSize) {
        int count = this.getItemCount();
        this.dataList.clear();
        if (count > curSize) {
            this.notifyItemRangeRemoved(0, count);
        }
    }

    /**
     * Stops every animation player still registered by holders and empties the list. This is meant
     * for when the picker goes away, since the breathing animations repeat without end.
     */
    public void release() {
        for (AnimationPlayer player : players) {
            player.stop();
        }
        players.clear();
        Logger6.logInfo("gift_list adapter onDestory players size " + players.size());
    }

    /**
     * Unlike updateServerTime, this rebinds every cell so pack expiry texts and darkening follow
     * the new clock.
     */
    public void updateCurrentTime(long serverTime) {
        this.serverTime = serverTime;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents. Traces: with 10 old and 10 new items and no forced notify, nothing is
     * removed and addItems sends a PAYLOAD_PACK range change for 0..10. With 12 old and 10 new,
     * clearItems reports removal of 0..12 and addItems does a full notify because the counts
     * differ. A null list clears and notifies the whole set.
     */
    public void updateDatas(List datas, boolean isNeedNotifyAll) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        int originalCount = getItemCount();
        int newCount = 0;
        if (!CommonUtils.isListEmpty(datas)) {
            newCount = datas.size();
        }
        clearItems(false, newCount);
        if (datas != null) {
            // After clearItems the count is 0, so the new items go in at index 0.
            addItems(getItemCount(), datas,
                    isNeedNotifyAll || originalCount != datas.size());
        } else {
            this.notifyDataSetChanged();
        }
    }

    public List<?> getDatas() {
        return dataList;
    }

    public LiveGiftPublicHolder.GiftTag getPublicHolderData() {
        return publicHolderData;
    }

    public void setPublicHolderData(LiveGiftPublicHolder.GiftTag publicHolderData) {
        this.publicHolderData = publicHolderData;
    }

    @Override
    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }

    /**
     * Ids are plain positions, so an item that moves to a new index gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Full bind. Items of other kinds, such as first-recharge and magic-house cells, get no data
     * bind but still get the click handler. A null item, reachable from getItem past the end,
     * leaves the holder untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final Object item = getItem(position);
        if (item == null) {
            return;
        }
        if (holder instanceof GiftHolder) {
            ((GiftHolder) holder).bind(item, position, numberModel, showLimitInfo);
        } else if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).setData(item);
        } else if (holder instanceof BalloonHolder) {
            ((BalloonHolder) holder).setData(item);
        }
        // A fresh listener is set on each bind, so it captures the item and position of the latest
        // bind.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                if (clickListener != null) {
                    if (DebugConfig2.isGoldGiftEnabled()) {
                        if (item instanceof GoldGiftModel) {
                            int canBuy = ((GoldGiftModel) item).getCanBuy();
                            // A limited gold gift with no purchases left shows the limit toast,
                            // formatted with canBuy, which is 0 here. The click is not forwarded
                            // in that case.
                            if (canBuy == 0 && ((GoldGiftModel) item).isLimitGoldGift()) {
                                String tips = StringFormatter.format(host.getString(R.string.ludo_gift_limit_tips_170), canBuy);
                                host.showToastShort(tips);
                                return;
                            }
                        }
                    }
                    clickListener.onItemClicked(GiftAdapterNew.this, item, position);
                }
            }
        });
    }

    /**
     * Cell for a GiftBannerModel, showing its banner image with auto-play.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        public PPImageView bannerImage;
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.giftBannerSd);
        }

        public void setData(Object item) {
            if (item instanceof GiftBannerModel) {
                String url = ((GiftBannerModel) item).getBannerUrl();
                // The URL is cached in the view tag so rebinding the same banner does not restart
                // image loading.
                if (bannerImage.getTag() == null || !bannerImage.getTag().equals(url)) {
                    bannerImage.setAutoPlayUrl(url);
                    bannerImage.setTag(url);
                }
            }
        }
    }

    public static class FirstRechargeHolder extends RecyclerView.ViewHolder {
        public FirstRechargeHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class MagicHouseHolder extends RecyclerView.ViewHolder {
        public MagicHouseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Cell for local-icon backpack entries. It shows a localized label and an icon whose size
     * depends on whether the entry is a balloon.
     */
    public static class BalloonHolder extends RecyclerView.ViewHolder {
        public PPImageView balloonIcon;
        public TextView nameText;
        public Context context;
        public BalloonHolder(@NonNull View itemView, Activity host) {
            super(itemView);
            context = host;
            balloonIcon = itemView.findViewById(R.id.balloonIconSd);
            nameText = itemView.findViewById(R.id.tvName);
        }

        public void setData(Object item) {
            try {
                if (item instanceof PackBaseModel) {
                    if (nameText != null) {
                        // getLocalTxt holds a string resource id, so the int overload of setText
                        // looks up the text.
                        nameText.setText(((PackBaseModel) item).getLocalTxt().intValue());
                        String url = ((PackBaseModel) item).getLocalUrl();
                        try {
                            if (balloonIcon.getTag() == null || !balloonIcon.getTag().equals(url)) {
                                balloonIcon.setAutoPlayUrl(url);
                                balloonIcon.setTag(url);
                            }
                            ViewGroup.LayoutParams layoutParams = balloonIcon.getLayoutParams();
                            int newW = 0;
                            // Balloon items get a 64dp square icon and other local-icon items a
                            // 30dp square. Layout params are set again only when the width
                            // differs, which avoids a needless layout pass on rebinds.
                            if (((PackBaseModel) item).isBalloonItem()) {
                                newW = (int) context.getResources().getDimension(R.dimen.sixty_four_dp);
                            } else {
                                newW = (int) context
                                    .getResources().getDimension(R.dimen.thirty_dp);
                            }

                            int newH = newW;
                            if (layoutParams.width != newW) {
                                layoutParams.width = newW;
                                layoutParams.height = newH;
                                balloonIcon.setLayoutParams(layoutParams);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Inflates the layout for the view type from getItemViewType. The first-recharge layout
     * depends on a config switch, and gift cells use the occ-style layout only inside a live room
     * with that style enabled.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_banner_item,
                            parent, false);
            return new BannerHolder(view);
        } else if (viewType == VIEW_TYPE_BALLOON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_balloon_item, parent, false);
            return new BalloonHolder(view, host.getContext());
        } else if (viewType == VIEW_TYPE_FIRST_RECHARGE) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(LiveConfigs.isFirstRechargeTypeTwo() ?
                    R.layout.live_gift_first_recharge_item_new : R.layout.live_gift_first_recharge_item, parent, false);
            return new FirstRechargeHolder(view);
        }else if (viewType == VIEW_TYPE_MAGIC_HOUSE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_magic_house_item, parent, false);
            return new MagicHouseHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(inLiveRoom && LiveRoomUtils.isOccStyleEnabled() ? R.layout.live_gift_grid_item_occstyle
                                    : R.layout.live_gift_grid_item,
                            parent, false);
            return new GiftHolder(v);
        }
    };

    /**
     * True when the host context is a BaseLiveActivity. It is set once in the constructor.
     */
    public boolean inLiveRoom = false;

    /**
     * Partial bind. An empty payload list falls back to the full bind. Otherwise each string flag
     * refreshes one part of a GiftHolder, and other holder kinds ignore payloads. The item is
     * checked against the model class each flag needs, so a mismatched flag is skipped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object o : payloads) {
                if (o instanceof String) {
                    String flag = (String) o;
                    if (holder instanceof GiftHolder) {
                        GiftHolder giftHolder = (GiftHolder) holder;
                        if (flag.equals(PAYLOAD_PACK)) {
                            if (getItem(position) instanceof PackBaseModel) {
                                giftHolder.updatePackInfo((PackBaseModel) getItem(position), position);
                            }
                        } else if (flag.equals(PAYLOAD_FREE_TIME)) {
                            if (getItem(position) instanceof GiftModel) {
                                giftHolder.updateFreeTime((GiftModel) getItem(position));
                            }
                        } else if (flag.equals(PAYLOAD_DOWNLOAD_ICON)) {
                            if (getItem(position) instanceof GiftModel) {
                                giftHolder.updateDownloadIcon((GiftModel) getItem(position));
                            }
                        } else if (flag.equals(PAYLOAD_GOLD_GIFT_LIMIT)) {
                            if (DebugConfig2.isGoldGiftEnabled()) {
                                if (getItem(position) instanceof GoldGiftModel) {
                                    GoldGiftModel goldGiftModel = (GoldGiftModel) getItem(position);
                                    // A first purchase time of 0 means no limit countdown is
                                    // running, and the cell is not touched.
                                    if (goldGiftModel.isLimitGoldGift() &&
                                        goldGiftModel.getFirstPurchaseTime() != 0) {
                                        giftHolder.updateLimitBuy((GoldGiftModel) getItem(position));
                                    }
                                }
                            }
                        } else if(flag.equals(PAYLOAD_LOCK_GIFT_ITEM)){
                            if (getItem(position) instanceof GiftModel) {
                                GiftModel giftModel = (GiftModel) getItem(position);
                                if(DebugConfig2.isDebug()){
                                    Logger6.logDebug(logTag,"lock_gift update gift list item "+giftModel.getName());
                                }
                                giftHolder.updateLockInfo(giftModel);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner, not static, so it can read the adapter's selection, display mode, host, clock and
     * players list. It also holds per-cell animation state that persists across rebinds of the
     * same view.
     */
    public class GiftHolder extends RecyclerView.ViewHolder {
        public PPImageView giftImage;
        public PPImageView leftTopIcon;
        public TextView fansLevelText;
        public TextView priceText;
        public TextView nameText;
        public View packTimeIcon;
        public ImageView luckyBadge;
        public GiftVipBadge vipBadge;
        public FrameLayout giftFrame;
        public FrameLayout giftContainer;
        public PPImageView cornerIcon;
        public TextView comboText;
        public View loadingLayout;
        public PPImageView diamondIcon;
        /**
         * Adapter position from the last bindGift. startAnimation logs it and updateIntro compares
         * it with selectedPosition.
         */
        public int position;
        /**
         * True while this cell's intro marquee is running, so that rebinding the selected cell
         * does not start a second animator.
         */
        public boolean marqueeStarted = false;
        /**
         * Set on each bind from the adapter's showLimitInfo. In display mode 0 it decides whether
         * the cover shows the send line and how high the price cover sits.
         */
        public boolean showPackTime = false;
        public View badgeIcon;
        public View marqueeView;
        public ProgressBar downloadProgress;
        public AnimationPlayer animPlayer;
        /**
         * Guards startAnimation so repeated binds of the selected cell don't restart the
         * animation. resetAnimation clears it, and so does the breathing animation's end callback.
         */
        public boolean animationStarted;
        public View introLayout;
        public Animator scaleAnimator;
        public RelativeLayout coverLayout;
        public PPImageView coinIcon;
        public View priceCover;
        public TextView priceCoverText;
        public TextView sendCoverText;
        public TextView stackCountText;
        public ObjectAnimator marqueeAnimator;
        public TextView introText;

        public View packCorner;
        public View storeCorner;
        public PPImageView giftCoverImage;

        public TextView lockTimeText;
        public View lockIcon;

        public View limitBuyLayout;
        public TextView limitBuyText;
        public ImageView limitBuyIcon;
        public TextView limitPriceCover;
        public TextView limitPrice;


        public GiftHolder(@NonNull View itemView) {
            super(itemView);
            initViews(itemView);
        }

        /**
         * Formats the span between two millisecond timestamps as zero-padded hours, minutes and
         * seconds. For example, 3,723,000 ms gives 1 h, 2 min and 3 s, printed as "01:02:03".
         * Hours of 100 or more keep all their digits.
         */
        public final String formatCountdown(long startTime, long endTime) {
            long diff = endTime - startTime;
            long hour = diff / (3600 * 1000);
            long remain = diff % (3600 * 1000);
            long minute = remain / (60 * 1000);
            long second = remain % (60 * 1000) / 1000;
            String hourStr = "";
            if (hour < 10) {
                hourStr = "0" + hour;
            } else {
                hourStr = "" + hour;
            }
            String minuteStr = "";
            if (minute < 10) {
                minuteStr = "0" + minute;
            } else {
                minuteStr = "" + minute;
            }
            String secondStr = "";
            if (second < 10) {
                secondStr = "0" + second;
            } else {
                secondStr = "" + second;
            }
            return hourStr + ":" + minuteStr + ":" + secondStr;
        }

        //限定购买功能
        public final void updateLimitGoldGift(GiftModel giftModel) {
            try {
                if (!DebugConfig2.isGoldGiftEnabled()) {
                    return;
                }
                limitPriceCover.setVisibility(View.GONE);
                limitPrice.setVisibility(View.GONE);
                limitBuyLayout.setVisibility(View.GONE);
                limitBuyText.setVisibility(View.GONE);
                limitBuyIcon.setVisibility(View.GONE);
                // Alpha is reset to full here because updateLimitBuy may have dimmed a recycled
                // view that was sold out.
                itemView.setAlpha(1f);

                priceCoverText.setVisibility(View.VISIBLE);
                priceText.setVisibility(View.VISIBLE);
                diamondIcon.setVisibility(View.VISIBLE);
                coinIcon.setVisibility(View.VISIBLE);

                if (giftModel instanceof GoldGiftModel) {
                    if (((GoldGiftModel) giftModel).isLimitGoldGift()) {
                        String priceAll;
                        if (giftModel.isGifto()) {
                            priceAll = giftModel.getGiftoPrice();
                        } else {
                            priceAll = String.valueOf(giftModel.getPrice());
                        }
                        // String.valueOf never gives an empty string, so only an empty Gifto price
                        // skips the limited layout.
                        if (!priceAll.isEmpty()) {
                            limitBuyText.setText(
                                String.valueOf(((GoldGiftModel) giftModel).getLimitNumber()));
                            String price = String.valueOf(((GoldGiftModel) giftModel).getDisplayPrice());
                            updateLimitBuy(((GoldGiftModel) giftModel));
                            // 2.构造带删除线价格
                            String finalPrice = "  " + price + " " + priceAll;
                            SpannableStringBuilder builder = new SpannableStringBuilder(finalPrice);
                            //设置字体颜色
                            ForegroundColorSpan foregroundColorSpan =
                                new ForegroundColorSpan(Color.parseColor("#80FFFFFF"));
                            int start = finalPrice.length() - priceAll.length();
                            int end = finalPrice.length();
                            builder.setSpan(foregroundColorSpan, start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            //设置字体大小
                            Float textSize =
                                host.getContext().getResources().getDimension(R.dimen.txt_body4);
                            AbsoluteSizeSpan absoluteSizeSpan =
                                new AbsoluteSizeSpan(textSize.intValue());
                            builder.setSpan(absoluteSizeSpan, start, end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            StrikethroughSpan span = new StrikethroughSpan();
                            builder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            //金币小图标
                            Resources r = host.getContext().getResources();
                            Drawable backGroundDrawable =
                                ResourcesCompat.getDrawable(r, R.mipmap.recharge_gold_icon, null);
                            if (null != backGroundDrawable) {
                                double scale = 0.7;
                                // The coin image replaces the first leading space, scaled to 70%
                                // of the text line height so it sits inline with the digits.
                                int width = (int) (scale * (limitPriceCover.getLineHeight()));
                                int height = width;
                                backGroundDrawable.setBounds(0, 0, width, height);
                                VerticalImageSpan backGroundSpan = new VerticalImageSpan(backGroundDrawable);
                                builder.setSpan(backGroundSpan, 0, 1, 1);
                            }

                            // The same text goes into both the cover and the plain price views, so
                            // the limited price shows whichever of the two the layout displays.
                            limitPriceCover.setText(builder);
                            limitPrice.setText(builder);

                            limitPriceCover.setVisibility(View.VISIBLE);
                            limitPrice.setVisibility(View.VISIBLE);
                            limitBuyLayout.setVisibility(View.VISIBLE);
                            limitBuyText.setVisibility(View.VISIBLE);
                            limitBuyIcon.setVisibility(View.VISIBLE);
                            priceCoverText.setVisibility(View.GONE);
                            priceText.setVisibility(View.GONE);
                            diamondIcon.setVisibility(View.GONE);
                            coinIcon.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception ex) {
                Logger6.logError(ex);
            }
        }

        /**
         * Plays the selection effect once per selection. Display mode 0 shows the cover layer and
         * pops it. Other modes hide the cover and make the gift image breathe.
         */
        public void startAnimation() {
            if (animationStarted) {
                return;
            }
            Logger6.logInfo("gift_list start animation position " + position);
            if (displayMode == 0) {
                coverLayout.setVisibility(View.VISIBLE);
                sendCoverText.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) priceCover.getLayoutParams();
                // With pack time shown, the price cover sits 26dp up to leave room for the send
                // line. Otherwise the send line is hidden and the margin drops to 6dp.
                params.bottomMargin = host.getDimenForPixSize(R.dimen.twenty_six_dp);
                if (!showPackTime) {
                    sendCoverText.setVisibility(View.GONE);
                    params.bottomMargin = host.getDimenForPixSize(R.dimen.six_dp);
                }
                priceCover.setLayoutParams(params);
                // The pop animator is built once per holder and reused. Over 300 ms it scales from
                // 0.9 up to 1.2 at 70% of the way, then settles at 1.0.
                if (scaleAnimator == null) {
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y.getName(), Keyframe.ofFloat(0, 0.9f), Keyframe.ofFloat(0.7f,
                            1.2f),
                            Keyframe.ofFloat(1.0f, 1.0f));
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X.getName(), Keyframe.ofFloat(0, 0.9f), Keyframe.ofFloat(0.7f,
                            1.2f), Keyframe.ofFloat(1.0f, 1.0f));
                    scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(coverLayout, scaleX, scaleY);
                    scaleAnimator.setDuration(300);
                }
                scaleAnimator.start();
            } else {
                coverLayout.setVisibility(View.GONE);
                // A new player is built after each resetAnimation, which nulls it. It scales the
                // image between 1.0 and 0.7, reversing for each of its 1000 ms cycles without end,
                // and registers in players so release() can stop it.
                if (animPlayer == null) {
                    animPlayer = new AnimationPlayer();
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(1000);
                    ObjectAnimator animator =
                            ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f);
                    ObjectAnimator animator1 =
                            ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator1.setRepeatMode(ValueAnimator.REVERSE);
                    animator1.setRepeatCount(ValueAnimator.INFINITE);
                    animatorSet.playTogether(animator, animator1);
                    animPlayer.setAnimator(animatorSet);
                    animPlayer.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Lets the next startAnimation run again once the player has stopped.
                            animationStarted = false;
                            Logger6.logInfo("gift_list stop animation");
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    players.add(animPlayer);
                }
                animPlayer.start();
            }
            animationStarted = true;
        }

        /**
         * Fills a gift cell. When showPack is true the call comes from bindPack, and badges and
         * lock labels are skipped because bindPack sets its own. A null model leaves the cell as
         * is after hiding the pack time icon.
         */
        public void bindGift(GiftModel model, int position, LiveNumberModel numberModel,
                             boolean showPackTime, boolean showPack) {
            this.showPackTime = showPackTime;
            this.position = position;
            this.packTimeIcon.setVisibility(View.GONE);
            if (model == null) {
                return;
            }
            if (!showPack) {
                updateBadges(model);
            }
            updateDownloadIcon(model);
            //已添加的背包礼物不请客锁定标签信息
            if (!showPack) {
                updateLockInfo(model);
            } else {
                if (lockTimeText != null && lockIcon != null) {
                    lockTimeText.setVisibility(View.GONE);
                    lockIcon.setVisibility(View.GONE);
                }
            }
            // The gold-gift and silver-exchange checks each reset to the diamond icon in their
            // else branches. When both switches are on, the silver check runs last and its result
            // is what shows.
            if (DebugConfig2.isGoldGiftEnabled()) {
                if (model instanceof GoldGiftModel) {
                    diamondIcon.setImageResource(R.mipmap.recharge_gold_icon);
                    coinIcon.setImageResource(R.mipmap.recharge_gold_icon);
                } else {
                    diamondIcon.setImageResource(R.mipmap.ic_diamond_normal);
                    coinIcon.setImageResource(R.mipmap.ic_diamond_normal);
                }
            }
            if (DebugConfig2.isSilverExchangeEnabled()) {
                if (model.getProduceType() == 5) {
                    diamondIcon.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                    coinIcon.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                } else {
                    diamondIcon.setImageResource(R.mipmap.ic_diamond_normal);
                    coinIcon.setImageResource(R.mipmap.ic_diamond_normal);
                }
            }

            storeCorner.setVisibility(View.VISIBLE);
            packCorner.setVisibility(View.GONE);
            if (model.isGifto()) {
                packCorner.setVisibility(View.GONE);
            }

            // Must run before updateIntro, since updateSelected starts or resets animations.
            // updateIntro then reads the same selectedPosition to decide on the marquee.
            updateSelected(position);
            int colorRes = R.color.white;
            // Type 28 gifts get the red-pack name color in every mode. In mode 1 the name is dark.
            // Otherwise occ style uses full white and the default style uses half-transparent
            // white.
            if (28 == model.getType()) {
                colorRes = R.color.redpack_gift;
            } else if (displayMode == 1) {
                colorRes = R.color.black_profile_9;
            } else {
                if (LiveRoomUtils.isOccStyleEnabled()) {
                    colorRes = R.color.white;
                } else {
                    colorRes = R.color.white_50;
                }
            }
            nameText.setTextColor(host.getColor(colorRes));
            colorRes = R.color.white;

            // The price color mirrors the name color: with occ style the price is the dimmer one,
            // and in the default style the name is.
            if (displayMode == 1) {
                colorRes = R.color.black_profile_3;
            } else {
                if (LiveRoomUtils.isOccStyleEnabled()) {
                    colorRes = R.color.white_50;
                } else {
                    colorRes = R.color.white;
                }
            }
            priceText.setTextColor(host.getColor(colorRes));

            // Display mode 2 never shows a corner icon and shows only the combo label for combo
            // gifts.
            if (displayMode == 2) {
                if (model.canCombo) {
                    comboText.setVisibility(View.VISIBLE);
                } else {
                    comboText.setVisibility(View.GONE);
                }
                cornerIcon.setVisibility(View.GONE);
            } else {
                // The first match wins: produce type 2, then type 7, then type 24, then delayed
                // gift or red pack. -1 means no icon, in which case the combo label may show
                // instead.
                int cornerIconRes = -1;
                if (2 == model.getProduceType()) {
                    cornerIconRes = R.mipmap.gift_diamond;
                } else if (7 == model.getType()) {
                    cornerIconRes = R.mipmap.live_gift_zhua_icon;
                } else if (24 == model.getType()) {
                    cornerIconRes = R.mipmap.live_gift_decor_icon;
                } else if (model.isDelayGift() || model.isDelayRedPack()) {
                    cornerIconRes = R.mipmap.delay_icon;
                }
                if (cornerIconRes > 0) {
                    cornerIcon.setVisibility(View.VISIBLE);
                    comboText.setVisibility(View.GONE);
                    // The tag holds the resource id as an Integer, so an unchanged icon is not
                    // reloaded on rebind.
                    if (cornerIcon.getTag() == null || cornerIconRes != (int) cornerIcon.getTag()) {
                        cornerIcon.setTag(cornerIconRes);
                        cornerIcon.setImageURI(Uri.parse("res:///" + cornerIconRes));
                    }
                } else {
                    if (model.canCombo) {
                        comboText.setVisibility(View.VISIBLE);
                    } else {
                        comboText.setVisibility(View.GONE);
                    }
                    cornerIcon.setVisibility(View.GONE);
                }
            }
            // A local resource icon has priority over the remote picture. With neither, the
            // default picture is shown and the tags are cleared, so the next bind with a real
            // source loads it.
            if (model.getLocalIconResId() != 0) {
                if (giftImage.getTag() == null || !giftImage.getTag().equals(model.getLocalIconResId())) {
                    giftImage.setImageURI(Uri.parse("res:///" + model.getLocalIconResId()));
                    giftImage.setTag(model.getLocalIconResId());
                }
                if (giftCoverImage.getTag() == null ||
                        !giftCoverImage.getTag().equals(model.getLocalIconResId())) {
                    giftCoverImage.setImageURI(Uri.parse("res:///" + model.getLocalIconResId()));
                    giftCoverImage.setTag(model.getLocalIconResId());
                }
            } else if (!TextUtils.isEmpty(model.getBigPicUrl())) {
                if (giftImage.getTag() == null || !giftImage.getTag().equals(model.getBigPicUrl())) {
                    giftImage.setImageURI(Uri.parse(model.getBigPicUrl()));
                    giftImage.setTag(model.getBigPicUrl());
                }
                if (giftCoverImage.getTag() == null ||
                        !giftCoverImage.getTag().equals(model.getBigPicUrl())) {
                    giftCoverImage.setImageURI(Uri.parse(model.getBigPicUrl()));
                    giftCoverImage.setTag(model.getBigPicUrl());
                }
            } else {
                giftImage.setImageURI(Uri.parse("res:///" + R.mipmap.gift_default_big));
                giftImage.setTag(null);
                giftCoverImage.setImageURI(Uri.parse("res:///" + R.mipmap.gift_default_big));
                giftCoverImage.setTag(null);
            }
            // Type 17 shows a free countdown, and type 28 shows fixed share-packet texts in place
            // of a price. All others show the price and run updateIntro, which also sets the name.
            if (17 == model.getType()) {
                updateFreeTime(model);
            } else if (28 == model.getType()) {
                diamondIcon.setVisibility(View.GONE);
                priceText.setText(R.string.share_pack_gift);
                nameText.setText(R.string.share_packet_title);
            } else {
                if (model.isGifto()) {
                    diamondIcon.setImageURI("res:///" + R.mipmap.gifto_gift_icon);
                }
                diamondIcon.setVisibility(View.VISIBLE);
                updateIntro(model);
                priceText.setText(model.isGifto() ? model.getGiftoPrice() :
                        String.valueOf(model.getPrice()));
            }
            String priceAll;
            if(model.isGifto()){
                priceAll = model.getGiftoPrice();
            }else{
                priceAll = String.valueOf(model.getPrice());
            }

            // The cover text is set before updateLimitGoldGift, which may then hide it in favor of
            // the struck-through limited price.
            priceCoverText.setText(String.valueOf(priceAll));
            //限时秒杀功能
            updateLimitGoldGift(model);

            // A price of empty or "0" hides the price cover.
            if (TextUtils.isEmpty(priceAll) || priceAll.equalsIgnoreCase("0")) {
                priceCover.setVisibility(View.GONE);
            } else {
                priceCover.setVisibility(View.VISIBLE);
            }
            sendCoverText.setText(StringFormatter.format(host.getString(R.string.gift_cover_send_format),
                    numberModel != null ? numberModel.amount : 1));
        }

        /**
         * Fills a backpack cell. It resets the badge views, binds the wrapped gift when there is
         * one, then overrides the corners, stack count, picture and price with backpack data.
         */
        @LintSuppress("SetTextI18n")
        public void bindPack(PackBaseModel packModel, int position, LiveNumberModel numberModel,
                             boolean showPackTime) {
            this.showPackTime = showPackTime;
            luckyBadge.setVisibility(View.GONE);
            vipBadge.setGrade(0);
            fansLevelText.setVisibility(View.GONE);
            badgeIcon.setVisibility(View.GONE);
            GiftActivityModel giftActivityModel =
                    LiveGiftPublicHolder.activityGiftMap == null ? null :
                            LiveGiftPublicHolder.activityGiftMap.get(packModel.getGiftId());
            // Activity gifts in the backpack get the activity float icon. Otherwise the top-left
            // icon is cleared.
            setTopLeftIcon(giftActivityModel != null ?
                    "res:///" + R.mipmap.live_gift_activity_float_icon : null);

            if (packModel instanceof PackGiftModel) {
                bindGift(((PackGiftModel) packModel).getGiftModel(), position, numberModel,
                        showPackTime, true);
            }
            updateSelected(position);
            if (packModel instanceof PackProGridModel) {
                diamondIcon.setVisibility(View.GONE);
                priceText.setText(packModel.getName());
            } else {
                diamondIcon.setVisibility(View.VISIBLE);
            }
            // These run after bindGift, so the pack corner, the time icon and the hidden store
            // corner below replace what bindGift set.
            packCorner.setVisibility(View.VISIBLE);
            packTimeIcon.setVisibility(View.VISIBLE);
            stackCountText.setVisibility(View.VISIBLE);
            // Shows the stack size, for example amount 3 as "X3".
            stackCountText.setText("X" + packModel.getAmount());

            try {
                if (!TextUtils.isEmpty(packModel.getBigPicUrl())) {
                    // The backpack picture is set again even if the tag matches, so it replaces
                    // the gift picture bindGift may have loaded.
                    giftImage.setImageURI(Uri.parse(packModel.getBigPicUrl()));
                    giftImage.setTag(packModel.getBigPicUrl());
                    if (giftCoverImage.getTag() == null ||
                            !giftCoverImage.getTag().equals(packModel.getBigPicUrl())) {
                        giftCoverImage.setImageURI(Uri.parse(packModel.getBigPicUrl()));
                        giftCoverImage.setTag(packModel.getBigPicUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            coinIcon.setVisibility(View.VISIBLE);
            updatePackInfo(packModel, position);
            storeCorner.setVisibility(View.GONE);
        }

        /**
         * Routes to the gift or backpack binder by model class. The model is read from the list
         * again by position.
         */
        public void bind(Object item, int position, LiveNumberModel numberModel,
                         boolean showPackTime) {
            if (item instanceof GiftModel) {
                Object o = getItems().get(position);
                bindGift((GiftModel) o, position, numberModel, showPackTime, false);
            } else if (item instanceof PackBaseModel) {
                bindPack((PackBaseModel) getItems().get(position), position, numberModel, showPackTime);
            }
        }

        /**
         * Shows the intro marquee only on the selected cell of a gift with an intro. Display mode
         * 0 keeps the marquee view but leaves the intro text hidden. Any other case cancels and
         * drops the animator, so a recycled cell never scrolls a stale intro. It ends by setting
         * the name.
         */
        public final void updateIntro(GiftModel model) {
            try {
                introText.setText("");
                introText.setVisibility(View.GONE);
                // 判断每个Gift是否应该播放介绍文本marquee动画
                if (model.shouldShowIntro()) {
                    if (position == selectedPosition) {
                        marqueeView.setVisibility(View.VISIBLE);
                        if (displayMode != 0) {
                            introText.setVisibility(View.VISIBLE);
                            introText.setText(model.getIntro());
                            // The expected cell width is a quarter of the activity width minus a
                            // 10dp margin, which matches a four-column grid.
                            int parentWidth =
                                    CommonUtils.getSafeActivityWidth(host.getContext()) / 4 -
                                            host.getDimenForPixSize(R.dimen.tendp);
                            introText.measure(0, 0);
                            int introWidth = introText.getMeasuredWidth();

                            LinearLayout.LayoutParams layoutParams =
                                    (LinearLayout.LayoutParams) introText.getLayoutParams();
                            layoutParams.width = introWidth;

                            // This uses integer division. For example, introWidth 300 and
                            // parentWidth 150 give 5 * 300 / 150 = 10, times 600 is 6000 ms. A
                            // zero parentWidth uses introWidth, giving 5 * 600 = 3000 ms.
                            long duration = (5L * introWidth / (parentWidth == 0 ? introWidth : parentWidth))
                                    * 600L;
                            introText.setLayoutParams(layoutParams);
                            // This is the fraction of the cycle at which the text reaches its rest
                            // place. With 300 and 150 it is 0.9 * 150 / 450 = 0.3, capped at 0.8
                            // so the pause and the exit still fit.
                            float key1Value = parentWidth == 0 || introWidth == 0 ? 0.3f :
                                    (0.9f * parentWidth) / (introWidth + parentWidth);
                            key1Value = Math.min(0.8f, key1Value);
                            Logger6.logDebug(logTag, "setGiftName introWidth " + introWidth + " parentWidth " + parentWidth + " time " + duration + ",key1Value = " + key1Value);
                            if (!marqueeStarted) {
                                // The text enters from the right, offset by the smaller of its own
                                // width and the cell width. It reaches 0 at key1Value, holds there
                                // for a tenth of the cycle, then scrolls out to 1.1 times its
                                // width to the left before restarting.
                                PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X.getName(),
                                        Keyframe.ofFloat(0, Math.min(introWidth,
                                                parentWidth == 0 ? introWidth : parentWidth)),
                                        Keyframe.ofFloat(key1Value, 0),
                                        Keyframe.ofFloat(key1Value + 0.1f, 0),
                                        Keyframe.ofFloat(1.0f, introWidth * -1.1f));

                                marqueeAnimator =
                                        ObjectAnimator.ofPropertyValuesHolder(introText, scaleX);
                                marqueeAnimator.setRepeatMode(ValueAnimator.RESTART);
                                marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                                marqueeAnimator.setDuration(duration);
                                Logger6.logDebug(logTag, "setGiftName model " + model + " shouldShowIntro " + model.shouldShowIntro());
                                marqueeStarted = true;
                                marqueeAnimator.start();
                            }
                        }
                    } else {
                        if (marqueeAnimator != null) {
                            marqueeAnimator.cancel();
                            marqueeAnimator = null;
                        }
                        marqueeView.setVisibility(View.GONE);
                        marqueeStarted = false;
                    }
                } else {
                    if (marqueeAnimator != null) {
                        marqueeAnimator.cancel();
                        marqueeAnimator = null;
                    }
                    marqueeView.setVisibility(View.GONE);
                    marqueeStarted = false;
                }


                updateName(model);
            } catch (Exception ex) {
                Logger6.logError(ex);
            }
        }

        /**
         * Display mode 0 keeps its background when selected and relies on the cover pop alone.
         */
        public void updateSelected(int position) {
            if (position == selectedPosition) {
                startAnimation();
                if (displayMode == 2) {
                    giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg_video);
                } else {
                    if (displayMode != 0) {
                        giftFrame.setBackgroundResource(R.drawable.live_gift_checked_bg);
                    }
                }
            } else {
                resetAnimation();
                giftFrame.setBackgroundResource(R.drawable.live_gift_item_bg);
            }
        }

        /**
         * Looks up every child view once per holder. The limited-purchase views start hidden when
         * gold gifts are off, since updateLimitGoldGift returns early in that case and never hides
         * them.
         */
        public final void initViews(View item) {
            giftImage = item.findViewById(R.id.sdvGift);
            leftTopIcon = item.findViewById(R.id.leftTopIconSd);
            fansLevelText = item.findViewById(R.id.fansLimitLevelTv);
            priceText = item.findViewById(R.id.tvPrice);
            nameText = item.findViewById(R.id.tvName);
            packTimeIcon = item.findViewById(R.id.ivPackTime);
            giftFrame = item.findViewById(R.id.flGift);
            giftContainer = item.findViewById(R.id.flGiftContainer);
            cornerIcon = item.findViewById(R.id.sdCornerIcon);
            comboText = item.findViewById(R.id.tvLian);
            loadingLayout = item.findViewById(R.id.llLoading);
            storeCorner = item.findViewById(R.id.topCornerStore);
            packCorner = item.findViewById(R.id.topCornerPack);
            stackCountText = item.findViewById(R.id.tvStackCount);
            vipBadge = item.findViewById(R.id.vipBadge);
            diamondIcon = item.findViewById(R.id.sdvDiamond);
            luckyBadge = item.findViewById(R.id.luckyBadge);
            badgeIcon = item.findViewById(R.id.ivBadge);
            coverLayout = item.findViewById(R.id.rlCover);
            downloadProgress = item.findViewById(R.id.pbDownloading);
            giftCoverImage = item.findViewById(R.id.sdvGiftCover);
            priceCover = item.findViewById(R.id.llPriceCover);
            sendCoverText = item.findViewById(R.id.tvSendCover);
            introText = item.findViewById(R.id.tvIntroCover);
            priceCoverText = item.findViewById(R.id.tvPriceCover);
            coinIcon = item.findViewById(R.id.ivCoinCover);
            marqueeView = item.findViewById(R.id.tvMarqueCover);
            introLayout = item.findViewById(R.id.llIntro);
            lockTimeText = item.findViewById(R.id.tvLockTime);
            lockIcon = item.findViewById(R.id.icLockedIcon);
            limitBuyText = item.findViewById(R.id.tvLimitBuy);
            limitBuyLayout = item.findViewById(R.id.topLimitBuy);
            limitBuyIcon = item.findViewById(R.id.sdLimitBuy);
            limitPriceCover = item.findViewById(R.id.tvPriceLimitCover);
            limitPrice = item.findViewById(R.id.tvPriceLimit);
            if (!DebugConfig2.isGoldGiftEnabled()) {
                limitBuyText.setVisibility(View.GONE);
                limitBuyLayout.setVisibility(View.GONE);
                limitBuyIcon.setVisibility(View.GONE);
                limitPriceCover.setVisibility(View.GONE);
                limitPrice.setVisibility(View.GONE);
            }

            // The fans-level label gets a pill background with 10dp corners, colored for dark or
            // light mode.
            GradientDrawable floatBackground = new GradientDrawable();
            floatBackground.setCornerRadius(PixelUtils.dip2px(host.getContext(), 10f));
            if (displayMode == 1) {
                fansLevelText.setTextColor(host.getColor(R.color.giftFansLevelLimitFloatTxt2));
                floatBackground.setColor(host.getColor(R.color.giftFansLevelLimitFloatBg2));
            } else {
                fansLevelText.setTextColor(host.getColor(R.color.giftFansLevelLimitFloatTxt1));
                floatBackground.setColor(host.getColor(R.color.giftFansLevelLimitFloatBg1));
            }
            fansLevelText.setBackground(floatBackground);
        }

        public final void updateName(GiftModel model) {
            // By operator precedence this reads !showPriceTag || (no name && no local name). So a
            // hidden price tag shows the experience text even for named gifts.
            if (!showPriceTag || TextUtils.isEmpty(model.getName()) &&
                    model.getLocalNameResId() == 0) {
                nameText.setText(
                        StringFormatter.format(host.getString(R.string.live_add_jingyan), model.getExperience()));
            } else {
                // A localized name resource has priority over the server-supplied name.
                if (model.getLocalNameResId() != 0) {
                    nameText.setText(model.getLocalNameResId());
                } else {
                    nameText.setText(model.getName());
                }
            }
        }

        /**
         * Undoes startAnimation. It stops and unregisters the breathing player, cancels the pop,
         * restores scale 1, and hides the cover. Nulling the player and clearing the flag let the
         * next selection build a fresh animation.
         */
        public void resetAnimation() {
            if (animPlayer != null) {
                animPlayer.stop();
                players.remove(animPlayer);
            }
            if (scaleAnimator != null) {
                scaleAnimator.cancel();
            }
            giftImage.setScaleX(1f);
            giftImage.setScaleY(1f);
            coverLayout.setScaleX(1f);
            coverLayout.setScaleY(1f);
            coverLayout.setVisibility(View.GONE);
            animPlayer = null;
            animationStarted = false;
        }

        /**
         * Dims the cell to 0.4 while an animated (WebP) gift's resources are not ready. A gift in
         * the download manager's high-priority list shows the tinted progress bar, and others show
         * the loading overlay. Locked gifts are also dimmed.
         */
        public void updateDownloadIcon(GiftModel model) {
            float alpha = 1f;
            if (GiftDownloadManager.INSTANCE.inHighPriorityList(model.getGiftId())) {
                if (DebugConfig2.isDebug()) {
                    Logger6.logInfo("updateDownLoadIcon start update model = " + model.toSimpleString() + ",getAlpha = " + giftFrame.getAlpha());
                }
            }
            if (model instanceof WebpGiftModel) {
                WebpGiftModel videoModel = (WebpGiftModel) model;
                boolean isAnimShow = videoModel.getCouldAnimShow();
                if (!isAnimShow) {
                    // The spinner is tinted with the primary color in display mode 1 and white in
                    // the other modes.
                    downloadProgress.getIndeterminateDrawable().setColorFilter(
                        ContextCompat.getColor(host.getContext(),
                            displayMode == 1 ? R.color.colorPrimary : R.color.white),
                        PorterDuff.Mode.SRC_ATOP);
                    if (GiftDownloadManager.INSTANCE.inHighPriorityList(model.getGiftId())) {
                        downloadProgress.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.GONE);
                        downloadProgress.requestLayout();
                        downloadProgress.setProgress(0);
                        if (DebugConfig2.isDebug()) {
                            Logger6.logInfo("updateDownLoadIcon show loading model " + model.toSimpleString() + ",pbDownloading is visibily = " +
                                    (downloadProgress.getVisibility() == View.VISIBLE) + ",getAlpha = " + giftFrame.getAlpha());
                        }
                    } else {
                        downloadProgress.setVisibility(View.INVISIBLE);
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                    alpha = 0.4f;
                } else {
                    downloadProgress.setVisibility(View.INVISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }
            } else {
                loadingLayout.setVisibility(View.GONE);
                downloadProgress.setVisibility(View.INVISIBLE);
            }
            if (alpha == 1f && model.isLocked()) {
                alpha = 0.4f;
            }
            giftContainer.setAlpha(alpha);
        }

        /**
         * Draws backpack expiry and price from the adapter clock. A negative expire time reads as
         * forever. A cell is darkened and its stack count disabled once serverTime passes an
         * expire time other than -1.
         */
        public void updatePackInfo(PackBaseModel model, int position) {
            if (model == null) {
                return;
            }
            String time;
            if (model.getExpireTime() < 0) {
                time = host.getString(R.string.forever);
            } else {
                time = TimeUtils2.getRemainTimeForLivePack2(host.getContext(),
                        serverTime, model.getExpireTime());
            }
            nameText.setText(time);
            if (serverTime > model.getExpireTime() && model.getExpireTime() != -1) {
                giftImage.setColorFilter(Integer.valueOf(host.getColor(R.color.black_40)));
                stackCountText.setEnabled(false);
            } else {
                giftImage.setColorFilter(Integer.valueOf(0));
                stackCountText.setEnabled(true);
            }
            if (model instanceof PackGiftModel) {
                GiftModel giftModel = ((PackGiftModel) model).getGiftModel();
                String price = null;
                if (giftModel != null) {
                    price = giftModel.isGifto() ? giftModel.getGiftoPrice() :
                            String.valueOf(giftModel.getPrice());
                }
                Logger6.logDebug(logTag, "set data pack priceStr " + price + " expireStr " + time);

                // With no price, or a zero price, the cover shows the remaining time and drops the
                // coin. The cover is hidden only when that time text is empty as well.
                if (TextUtils.isEmpty(price) || price.equalsIgnoreCase("0")) {
                    price = time;
                    coinIcon.setVisibility(View.GONE);
                }
                priceCoverText.setText(String.valueOf(price));
                if (TextUtils.isEmpty(price) || price.equalsIgnoreCase("0")) {
                    priceCover.setVisibility(View.GONE);
                } else {
                    priceCover.setVisibility(View.VISIBLE);
                }
            } else if (model instanceof PackProGridModel) {
                // Prop items show their remaining time with a "use" label in the cover, without a
                // coin.
                coinIcon.setVisibility(View.GONE);
                priceCoverText.setText(String.valueOf(time));
                sendCoverText.setText(R.string.use);
                giftCoverImage.setImageURI(((PackProGridModel) model).getBigPicUrl());
            }
        }

        /**
         * Free gifts hide the diamond icon and show "free" as the price. While seconds remain, the
         * name slot shows the countdown; otherwise updateIntro restores the intro and name.
         */
        public void updateFreeTime(GiftModel model) {
            diamondIcon.setVisibility(View.GONE);
            int currentSeconds = model.getCurrentSeconds();
            if (currentSeconds > 0) {
                try {
                    nameText.setText(StringFormatter.format(host.getString(R.string.gift_countdown), currentSeconds));
                } catch (Exception ex) {
                    Logger6.logError(ex);
                }
            } else {
                updateIntro(model);
            }
            priceText.setText(host.getString(R.string.free));
        }

        /**
         * Shows remaining purchases for a limited gold gift. A sold-out cell is half-transparent
         * with grey styling, and otherwise the cell is opaque with red styling.
         */
        public void updateLimitBuy(GoldGiftModel model) {
            if (!DebugConfig2.isGoldGiftEnabled()) {
                return;
            }
            try {
                if (model.isLimitGoldGift()) {
                    limitBuyText.setText(String.valueOf(model.getCanBuy()));
                    if (model.getCanBuy() == 0) {
                        itemView.setAlpha(0.5f);
                        limitBuyLayout.setBackgroundResource(R.drawable.gift_top_limit_unbuy_grey);
                        limitBuyIcon.setImageResource(R.mipmap.icon_sale_limit_unbuy);
                    } else {
                        itemView.setAlpha(1f);
                        limitBuyLayout.setBackgroundResource(R.drawable.gift_top_limit_buy_red);
                        limitBuyIcon.setImageResource(R.mipmap.icon_sale_limit_buy);
                    }
                    long startTime = model.getFirstPurchaseTime();
                    // The countdown runs only after a purchase in the window, when canBuy is below
                    // the limit. For example, countDown 5, a first purchase at T and now at T + 1
                    // h leave 4 h, shown as "04:00:00".
                    if (model.getCanBuy() < model.getLimitNumber()) {
                        int countDown = model.getCountDown();

                        long endTime = System.currentTimeMillis();
                        long endTime5Hours = startTime + countDown * 3600000L;
                        if (endTime < endTime5Hours) {
                            String countDownTime = formatCountdown(endTime, endTime5Hours);
                            if (!"".equals(countDownTime)) {
                                nameText.setText(countDownTime);
                            } else {
                                nameText.setText(model.getName());
                            }

                        } else {
                            // 限时结束
                            model.setCanBuy(model.getLimitNumber());
                            model.setFirstPurchaseTime(0);
                            // 限定限时结束
                            updateLimitBuy(model);
                            nameText.setText(model.getName());
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }

        /**
         * Shows at most one badge. The order is VIP grade, then amateur, then fans level, then
         * guard medal, then lucky type 30, then activity icon. Each match returns, and all badge
         * views are cleared first so a recycled cell keeps none from its previous gift.
         */
        public final void updateBadges(GiftModel model) {
            luckyBadge.setVisibility(View.GONE);
            fansLevelText.setVisibility(View.GONE);
            setTopLeftIcon("");
            // A true result from setGrade ends the chain, so no other badge shows.
            if (vipBadge.setGrade(model.getVipGrade())) {
                return;
            }
            // 公会真人礼物
            if (model.isAmateurGift()) {
                setTopLeftIcon("res:///" + R.mipmap.live_gift_icon_amateur);
                return;
            }
            // 粉丝专属礼物，优先级高于守护
            if (model.isFansGroupGift() && model.getFansExclusiveLevel() > 0) {
                fansLevelText.setVisibility(View.VISIBLE);
                fansLevelText.setText(StringFormatter.format("Lv.%1$s", model.getFansExclusiveLevel()));
                return;
            }
            // Guard，优先级高于幸运礼物
            if (model.getGuardLevel() > 0) {
                GuardianResourceConfigs config = LiveConfigs.getGuardianResource(model.getGuardLevel());
                // A guard level with no matching resource config still returns here, leaving the
                // top-left icon empty.
                if (config != null) {
                    setTopLeftIcon(config.getGuardBorderMedalSmall());
                }
                return;
            }
            // 幸运礼物
            if (30 == model.getType()) {
                luckyBadge.setVisibility(View.VISIBLE);
                return;
            }
            // 活动礼物，左上角显示活动图标
            GiftActivityModel giftActivityModel =
                    LiveGiftPublicHolder.activityGiftMap == null ? null :
                            LiveGiftPublicHolder.activityGiftMap.get(model.giftId);
            if (giftActivityModel != null) {
                setTopLeftIcon("res:///" + R.mipmap.live_gift_activity_float_icon);
            }
        }

        /**
         * An empty or null uri hides the icon and clears its image and tag. Otherwise the image is
         * reloaded only when the tag is not the same String object, because the check compares
         * references and not text.
         */
        public final void setTopLeftIcon(String uri) {
            int visibility = View.VISIBLE;
            if (TextUtils.isEmpty(uri)) {
                visibility = View.GONE;
                leftTopIcon.setTag(null);
                leftTopIcon.setImageURI("");
            } else {
                if (leftTopIcon.getTag() == null || leftTopIcon.getTag() != uri) {
                    leftTopIcon.setTag(uri);
                    leftTopIcon.setImageURI(uri);
                }
            }
            // Visibility is written only on a change, to avoid a needless layout request.
            if (leftTopIcon.getVisibility() != visibility) {
                leftTopIcon.setVisibility(visibility);
            }
        }

        /**
         * Shows the lock badge or the lock time of lock-type gifts once the download progress bar
         * is hidden. It also sets the container alpha, and since bindGift calls it after
         * updateDownloadIcon, its alpha is the one that shows for those gifts.
         */
        public void updateLockInfo(GiftModel model){
            //礼物装备锁定功能显示特殊标签和素材
            if(lockTimeText != null && lockIcon != null){
                if(DebugConfig2.isDebug()){
                    Logger6.logDebug(logTag, "lock_gift update updateLockInfo "+model.getName()+" "+model.isLocked());
                }
                //锁定礼物只有下载完成之后才会显示出来
                if (model.isLockTypeGift() && downloadProgress != null && downloadProgress.getVisibility() != View.VISIBLE) {
                    float alpha = 1f;
                    if(model.isLocked()){//显示锁定礼物的样式
                        lockTimeText.setVisibility(View.GONE);
                        lockIcon.setVisibility(View.VISIBLE);
                        alpha = 0.4f;
                    }else{
                        // Unlocked lock-type gifts show their lock time label. The text is
                        // replaced only when a time string exists, so an empty string keeps the
                        // previous text.
                        lockTimeText.setVisibility(View.VISIBLE);
                        lockIcon.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(model.getLockGiftTimeStr())){
                            lockTimeText.setText(model.getLockGiftTimeStr());
                        }
                        alpha = 1f;
                    }
                    //设置灰色样式
                    if(giftContainer != null){
                        giftContainer.setAlpha(alpha);
                    }

                }else{
                    //非锁定礼物默认都隐藏锁定标签
                    lockTimeText.setVisibility(View.GONE);
                    lockIcon.setVisibility(View.GONE);
                }
            }
        }
    }



}
