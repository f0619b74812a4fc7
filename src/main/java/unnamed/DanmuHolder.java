/*
 * Shows chat messages as a scrolling overlay: each incoming room message becomes a queued
 * DanmuMessage, and a fixed set of row views stacked from the bottom slide across the screen, one
 * message per row at a time. addDanmu builds the message and appends it to pendingDanmus, then
 * play hands queued messages to idle, enabled rows. Each DanmuItem inflates a layout chosen by
 * message type, sizes the row, and animates it horizontally. When the animation ends, the row
 * resets and calls back onDanmuFinished, which binds the next queued message, so the queue drains
 * by chaining. addDanmu calls initItems first, which lazily creates the queue and rows; release
 * empties the queue and cancels running animations.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.AnchorTransPop;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.json.BaseExtroInfo;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the listener for its own rows; initViews must have set danmuLayout before initItems adds
 * rows to it.
 */
public class DanmuHolder extends LiveBaseHolder implements DanmuListener {

    /**
     * Parent of all rows; setBottomMargin casts its layout params to RelativeLayout.LayoutParams,
     * so its own parent must be a RelativeLayout.
     */
    public FrameLayout danmuLayout;
    public LayoutInflater inflater;
    /**
     * Stays null until the first initItems call, and that null is what tells initItems the rows
     * are not built yet.
     */
    public List<DanmuItem> itemHolders;
    /**
     * FIFO queue: addDanmu appends at the tail and pollDanmu removes index 0.
     */
    public List<DanmuMessage> pendingDanmus;
    /**
     * Outer field assigned by whichever row most recently inflated the animation layout; bind
     * starts its light animation only when it is non-null.
     */
    public PPImageView lightView;
    /**
     * Number of rows initItems creates; row i sits i row heights above the bottom, so three rows
     * of height h sit at margins 0, h and 2h.
     */
    public int visibleCount = 3;
    /**
     * Base animation time in milliseconds; calcDuration adds a per-type extra and a random offset
     * of -200 to +199.
     */
    public long displayDuration = 7000;
    public BaseLiveDc liveRoom;

    public DanmuHolder(BaseView view, BaseLiveDc liveRoom) {
        super(view);
        this.liveRoom = liveRoom;
    }

    /**
     * The payload is cast to ConnectorUser.UserPopUp, so only messages carrying that type may be
     * passed here.
     */
    public void addDanmu(LiveMsgModel message) {

        initItems();

        ConnectorUser.UserPopUp content = (ConnectorUser.UserPopUp) message.getMessage();


        DanmuMessage danmuMessage = new DanmuMessage();
        danmuMessage.setUserInfo(message.getUserInfo());
        danmuMessage.setAvatarUrl(message.getUserInfo().getUserIcon());
        danmuMessage.setUsername(LiveRoomUtils.getDisplayName(message.getUserInfo()));
        danmuMessage.setUid(message.getUserInfo().getUId());

        danmuMessage.setExtraInfo(message.parseExtroUserInfo());

        String transContent = null;
        // Localized text from the ext JSON wins; if the JSON is empty, parses to null or gives
        // empty text, the raw content is used instead.
        if (!TextUtils.isEmpty(content.getExtJson())) {
            BaseExtroInfo baseExtroInfo = new Gson().fromJson(content.getExtJson(), BaseExtroInfo.class);
            if (baseExtroInfo != null) {
                transContent = LiveRoomUtils.getLocalizedText(baseExtroInfo.contentCurrentLan, baseExtroInfo.contentJson);
            }
        }
        if (TextUtils.isEmpty(transContent)) {
            transContent = content.getContent();
        }
        // Filtering applies only when all four hold: the sender is not flagged as white, the
        // message came from the server, user info is present, and the uid is not in the whitelist.
        if (!message.isWhiteUser() && message.isServerMsg && message.getUserInfo() != null && !message.isUidInWhiteList(message.getUserInfo().getUId())) {
            transContent = SensitiveWordFilter.filter(transContent);
        }


        danmuMessage.setContent(transContent);
        // The gift id is stored as the display type, which then picks the layout, duration and
        // styling in DanmuItem.
        danmuMessage.setType(content.getGiftId());
        danmuMessage.setVipLevel(LiveRoomUtils.getVipLevel(message.getUserInfo().getUserLabelsList()));

        // If every row is busy, the message waits here until a row finishes and onDanmuFinished
        // pulls it.
        pendingDanmus.add(danmuMessage);
        Logger6.d("danmuHolder", "收到弹幕消息 加入队列" + content.getContent() + " 当前数量 " + pendingDanmus.size());

        play();
    }

    /**
     * The whole body runs once; later calls find itemHolders set and do nothing, so rows are never
     * added twice.
     */
    public final void initItems() {

        if (itemHolders == null) {

            if (pendingDanmus == null) {
                pendingDanmus = new LinkedList<>();
            }

            if (itemHolders == null) {
                itemHolders = new ArrayList<>();
            }

            if (inflater == null) {
                inflater = LayoutInflater.from(getManager().getContext());
            }

            for (int i = 0; i < visibleCount; i++) {
                // Inflated without a parent, so the FrameLayout params below supply its size and
                // position; measuring with a 0 spec (unspecified) records a natural width for
                // measureWidth.
                final View rootView = inflater.inflate(R.layout.live_danmu_item, null);
                rootView.measure(0, 0);
                final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.danmu_item_height) * i;
                lp.gravity = Gravity.BOTTOM;
                final DanmuItem itemHolder = new DanmuItem(rootView, i);
                itemHolder.setOnDanmuListener(this);
                itemHolders.add(itemHolder);
                danmuLayout.addView(rootView, lp);

                // Places the row at its off-screen start position and hides it until a message is
                // bound.
                itemHolder.reset();
            }
        }
    }

    /**
     * Only rows with index above 0 are toggled, so row 0 keeps taking messages while paused. A
     * disabled row finishes its current animation but does not chain, because onAnimationEnd
     * checks isEnabled. Resuming calls play to fill the idle rows from the queue.
     */
    public void setPaused(boolean paused) {
        if (CommonUtils.isNotEmpty(itemHolders)) {
            for (DanmuItem holder : itemHolders) {
                if (holder.getIndex() > 0) {

                    holder.setEnabled(!paused);
                }
            }

            if (!paused) {
                play();
            }
        }
    }

    @Override
    public void initViews(View v) {
        danmuLayout = (FrameLayout) v.findViewById(R.id.flDanmu);
    }

    /**
     * Called by a row after its animation ends and it has reset; bind ignores null, so with an
     * empty queue the row stays hidden until play or another finish hands it a message.
     */
    @Override
    public void onDanmuFinished(DanmuItem item) {
        Logger6.d("danmuHolder", "弹幕动画结束回调 当前剩余数量 " + pendingDanmus.size() + "个");
        if (item != null) {
            item.bind(pollDanmu());
        }
    }

    @Override
    public void onDanmuRemoved(DanmuItem item) {
    }

    /**
     * Lifts the overlay by a fixed landscape margin; onPortrait restores the portrait margin and
     * makes the overlay visible again.
     */
    @Override
    public void onLandscape() {
        super.onLandscape();
        setBottomMargin(getManager().getDimenForPixSize(R.dimen.fifty_dp));
    }

    /**
     * A room switch discards queued messages and stops the rows, so nothing from the old room
     * keeps playing.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        release();
    }

    @Override
    public void showOrHide(boolean show) {
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        setDanmuVisibility(View.VISIBLE);
        setBottomMargin(getManager().getDimenForPixSize(R.dimen.danmu_enter_margin_bottom));
    }

    /**
     * Changes only visibility; the queue and running animations continue while the overlay is
     * GONE.
     */
    public void setActive(boolean isActive) {
        setDanmuVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the oldest queued message, or null when the queue has nothing.
     */
    public DanmuMessage pollDanmu() {
        if (CommonUtils.isNotEmpty(pendingDanmus)) {
            return pendingDanmus.remove(0);
        }

        return null;
    }

    /**
     * Each idle, enabled row takes one message in row order; with three free rows and five queued
     * messages, rows 0 to 2 get the first three and two stay queued until rows finish.
     */
    public final void play() {

        if (CommonUtils.isNotEmpty(itemHolders)) {
            for (DanmuItem itemHolder : itemHolders) {
                if (!itemHolder.isAnimating() && itemHolder.isEnabled()) {
                    DanmuMessage msg = pollDanmu();
                    if (msg != null) {
                        itemHolder.bind(msg);
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // The queue is emptied first: a cancelled row ends and chains the next queued message.
        if (pendingDanmus != null) {
            pendingDanmus.clear();
        }
        if (CommonUtils.isNotEmpty(itemHolders)) {
            for (DanmuItem itemHolder : itemHolders) {
                itemHolder.cancelAnimation();
            }
        }
    }


    public final void setDanmuVisibility(int visibility) {

        if (danmuLayout != null) {
            danmuLayout.setVisibility(visibility);
        }
    }

    /**
     * Changes only the overlay's bottom margin; each row keeps its own offset inside danmuLayout.
     */
    public final void setBottomMargin(int margin) {
        if (danmuLayout != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) danmuLayout.getLayoutParams();
            lp.bottomMargin = margin;
            danmuLayout.setLayoutParams(lp);
        }
    }

    /**
     * One row. root is the inflated live_danmu_item, used as a LinearLayout container whose single
     * child is swapped for a type-specific layout on each bind; every view field below is looked
     * up again after that swap.
     */
    public class DanmuItem {

        public View rootView;
        public PPImageView avatarView;
        public VipCoverView avatarFrame;
        public ImageView vipView;
        public TextView nameView;
        public TextView contentView;
        public ImageView wingView;
        public ImageView guardBg;
        public PPImageView guardCover;
        public LinearLayout container;
        public View contentLayout;
        public View itemView;

        public ImageView aniView;
        public AnimationDrawable animation;
        public DanmuMessage message;
        public ShimmerLayout shimmerView;
        public View root;
        public DanmuListener listener;
        /**
         * True from bind until reset; play skips rows where it is set.
         */
        public boolean animating = false;
        public boolean enabled = true;
        /**
         * Row position given by initItems; setPaused never disables index 0.
         */
        public int index;
        public int lineCount;
        /**
         * Created on first use and reused for later translation requests on this row.
         */
        public AnchorTransPop transPop = null;

        public DanmuItem(View rootView, int index) {
            this.index = index;
            this.root = rootView;
            rootView.setTag("danmu_view");
            bindViews();
        }

        /**
         * Returns the row to its start position off-screen, hides it, clears the busy flag, and
         * stops any frame and shimmer animations from the previous message.
         */
        public void reset() {

            root.setX(getStartX());
            root.setY(root.getY());
            root.setVisibility(View.INVISIBLE);

            animating = false;

            if (null != animation) {
                animation.stop();
                animation = null;
            }

            if (shimmerView != null) {
                shimmerView.pauseAnimation();
            }
        }

        /**
         * Left-to-right: with a 1080 px screen the row starts between 1080 and 1179, just past the
         * right edge. Arabic: it starts at minus (width + 0 to 99), fully off the left edge.
         */
        public int getStartX() {
            if (isArabic()) {
                return -1 * (measureWidth() + new Random().nextInt(100));
            } else {
                return CommonUtils.getScreenWidth(getManager().getContext()) + new Random().nextInt(100);
            }
        }

        /**
         * Left-to-right: a measured width of 600 gives -650, and an unmeasured width of 0 gives
         * -400, so the row leaves past the left edge. Arabic: the target is the screen width, the
         * right edge.
         */
        public int getTargetX() {
            int targetX = measureWidth() == 0 ? 400 : measureWidth() + 50;
            if (isArabic()) { // 阿拉伯语区动画从左往右
                return CommonUtils.getScreenWidth(getManager().getContext());
            } else {
                return -1 * targetX;
            }
        }

        /**
         * Measures only when no width is recorded yet; otherwise it returns the last measured
         * width.
         */
        public final int measureWidth() {
            if (root != null && root.getMeasuredWidth() == 0) {
                root.measure(0, 0);
            }
            return root.getMeasuredWidth();
        }


        /**
         * The translation popup opens only in anchor mode with translation permission and when
         * bind has tagged the view with its DanmuMessage; any other click does nothing.
         */
        private void onContentClick(View v) {

            Logger6.d("danmuHolder", "tvDanmuContent.onClick.isAnchorTranslateAuth=" + LiveConfigs.isAnchorTranslateAuth() + ",model=" + v.getTag());


            if (liveRoom.isAnchorMode() && LiveConfigs.isAnchorTranslateAuth() && v.getTag() != null && v.getTag() instanceof DanmuMessage) {
                DanmuMessage danmuMessage = (DanmuMessage) v.getTag();
                showTranslationDialog(danmuMessage.getContent(), danmuMessage.getUserInfo());
            }
        }

        public final void showTranslationDialog(String content, Constant.UserInfo userInfo) {

            if (transPop == null) {
                transPop = new AnchorTransPop(getManager(), root);
            }
            // The popup's reply action goes to replyToUser with the message sender.
            transPop.setParams(content, userInfo, v -> {
                replyToUser(userInfo, v);
            });
            ClientStatisticsReporter.saveEvent("live_show_translation_dialog_count");
            transPop.show();

        }

        /**
         * Records the click, dismisses the popup, then opens the sender's profile 10 ms later from
         * a posted task instead of in the same call.
         */
        private void replyToUser(Constant.UserInfo toUser, View v) {
            ClientStatisticsReporter.saveEvent("live_show_translation_click_reply_count");
            transPop.dismiss();
            getManager().postDelayed(() -> {
                openUserProfile(toUser);

            }, 10);
        }

        private void openUserProfile(Constant.UserInfo userInfo) {
            liveRoom.getBottomHolder().showUserInfo(userInfo);
        }


        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isAnimating() {
            return animating;
        }

        /**
         * Null is a no-op, and the row keeps its current state. Otherwise it inflates the type
         * layout, sizes the row, resets it to the start, marks it busy and shows it, then posts
         * styling and the slide animation to the manager to run in a later handler turn.
         */
        public void bind(DanmuMessage message) {

            if (message == null) {
                return;
            }

            this.message = message;

            inflateLayout();

            int vipWidth = 0;
            int vipGrade = this.message.getVipLevel();

            avatarFrame.showFrameInfo(vipGrade, PremiumUtils.parsePremiumLevel(message.getUserInfo().getPremiumInfo()), message.getUserInfo().getFixedAvartarFramInfo());

            if (vipGrade > 0) {
                vipView.setVisibility(View.VISIBLE);
                try {
                    // The icon is looked up by name, "vip_" plus the level, among mipmap
                    // resources; if that lookup or setting the image throws, the icon is hidden
                    // and vipWidth stays 0.
                    final int identity = getManager().context.getResources().getIdentifier("vip_" + this.message.getVipLevel(), "mipmap", getManager().context.getPackageName());
                    vipView.setImageResource(identity);
                    vipView.measure(0, 0);
                    vipWidth = vipView.getMeasuredWidth();
                } catch (Exception e) {
                    vipView.setVisibility(View.GONE);
                }
            } else {
                vipView.setVisibility(View.GONE);
            }

            if (this.message != null) {
                nameView.setText(this.message.getUsername());
                nameView.measure(0, 0);
            }

            // The text is cut to a width of 80 by CommonUtils.truncateToWidth before measuring,
            // which keeps very long messages from producing huge rows.
            contentView.setText(CommonUtils.truncateToWidth(message.getContent(), 80));

            contentLayout.measure(0, 0);

            //设置弹幕内容 textview宽度
            contentView.measure(0, 0);
            ViewGroup.LayoutParams llParams = contentView.getLayoutParams();
            // The text view is widened to its measured text width plus 20 dp.
            llParams.width = contentView.getMeasuredWidth() + getManager().getDimenForPixSize(R.dimen.twenty_dp);
            contentView.setLayoutParams(llParams);

            contentView.setTag(message);

            //弹幕框宽度 = max(文字宽度, 名字宽度 + 会员图标宽度 + 82dp), 再与内容宽度取大 + 10dp
            int danmuItemWidth = 0;

            // Example: content 300, name 120, VIP 40 gives 300 > 160, so the width is 300; with
            // content 100 it is 100 < 160, so the width is 120 + 40 + the 82 dp dimension. The
            // result is then compared with contentLayout's width and the tendp dimension is added.
            if (contentView.getMeasuredWidth() > (vipWidth + nameView.getMeasuredWidth())) {
                danmuItemWidth = contentView.getMeasuredWidth();
            } else {
                danmuItemWidth = nameView.getMeasuredWidth() + vipWidth + getManager().getDimenForPixSize(R.dimen.eighty_two_dp);
            }

            danmuItemWidth = (getContentWidth() > danmuItemWidth ? getContentWidth() : danmuItemWidth) + getManager().getDimenForPixSize(R.dimen.tendp);

            if (rootView != null) {
                rootView.measure(0, 0);

                //背景更宽时用背景宽度 (类型 1010 除外)
                if (rootView.getMeasuredWidth() > danmuItemWidth && (message.getType() != 1010L)) {

                    danmuItemWidth = rootView.getMeasuredWidth();
                }


                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                rlParams.width = danmuItemWidth;
                rootView.setLayoutParams(rlParams);
            }


            //弹幕外层框宽度与弹幕框一致
            if (itemView != null && getContentWidth() > 0) {
                LinearLayout.LayoutParams rlParams1 = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                rlParams1.width = danmuItemWidth;
                itemView.setLayoutParams(rlParams1);
            }

            // Reset comes after sizing and before animating is set, so play treats the row as busy
            // only from this point on.
            reset();

            animating = true;

            root.setVisibility(View.VISIBLE);

            getManager().post(new Runnable() {
                @Override
                public void run() {
                    contentView.setTextDirection(LanguageUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

                    Logger6.d("danmuHolder", "开始弹幕动画 ");
                    if (DanmuItem.this.message != null) {
                        nameView.setText(DanmuItem.this.message.getUsername());
                        if (!TextUtils.isEmpty(DanmuItem.this.message.getAvatarUrl())) {
                            avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(DanmuItem.this.message.getAvatarUrl(), "_50_50")));
                        }

                        // VIP backgrounds apply only to non-guard messages of types 1000 and 1002
                        // with VIP levels 7 to 10; levels 9 and 10 also recolor the text. Other
                        // levels keep the layout's default background.
                        if (!DanmuItem.this.message.isGuard() && (DanmuItem.this.message.getType() == 1000 || DanmuItem.this.message.getType() == 1002)) {

                            View rootView = root.findViewById(R.id.llContent);
                            switch (DanmuItem.this.message.getVipLevel()) {
                                case 7:
                                    rootView.setBackgroundResource(R.drawable.live_danmu_item_bg_vip_7);
                                    break;
                                case 8:
                                    rootView.setBackgroundResource(R.drawable.live_danmu_item_bg_vip_8);
                                    break;
                                case 9:
                                    nameView.setTextColor(Color.WHITE);
                                    contentView.setTextColor(Color.parseColor("#FFE901"));
                                    rootView.setBackgroundResource(R.drawable.live_danmu_item_bg_vip_9);
                                    break;
                                case 10:
                                    nameView.setTextColor(Color.WHITE);
                                    contentView.setTextColor(Color.parseColor("#FFE901"));
                                    rootView.setBackgroundResource(R.drawable.live_danmu_item_bg_vip_10);
                                    break;
                            }
                        }
                    }

                    if (shimmerView != null) {
                        shimmerView.startAnimation();
                    }

                    if (lightView != null) {
                        lightView.setAutoPlayUrl(Uri.parse("res:///" + R.mipmap.danmu_animation_light),null);
                    }

                    // Frame animation runs only for types 1011 and 1013, the types that inflate
                    // the animation layout, which holds aniView.
                    if (message.getType() == 1011 || message.getType() == 1013) {
                        aniView.setImageResource(R.drawable.danmu_ani);
                        animation = (AnimationDrawable) aniView.getDrawable();
                        animation.start();
                    }

                    // Slides translationX linearly from the start position to getTargetX over
                    // calcDuration milliseconds.
                    root.animate()
                            .setInterpolator(new DanmuInterpolator())
                            .translationX(getTargetX())
                            .setDuration(calcDuration())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                // Resets the row first, then chains the next message only if the
                                // row is still enabled; a cancel from release also ends here.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    reset();
                                    if (DanmuItem.this.listener != null && DanmuItem.this.isEnabled()) {
                                        DanmuItem.this.listener.onDanmuFinished(DanmuItem.this);
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                }
            });


        }

        /**
         * With displayDuration 7000: types 1000/1002 and unknown types take 6800 to 7199 ms,
         * 1010/1012 take 10800 to 11199 ms, and 1011/1013 take 14800 to 15199 ms, since
         * nextInt(400) - 200 ranges from -200 to 199.
         */
        public final long calcDuration() {
            if (message.getType() == 1000 || message.getType() == 1002) {
                return displayDuration + new Random().nextInt(400) - 200;

            } else if (message.getType() == 1010 || message.getType() == 1012) {
                return (displayDuration + 4000) + new Random().nextInt(400) - 200;

            } else if (message.getType() == 1011 || message.getType() == 1013) {

                return (displayDuration + 8000) + new Random().nextInt(400) - 200;
            } else {
                return displayDuration + new Random().nextInt(400) - 200;
            }
        }

        /**
         * Chooses the layout by type: normal, or guard for guard senders of 1000/1002; color for
         * 1010/1012; animation for 1011/1013; normal for anything else. It replaces the
         * container's child with the new layout and re-finds the views from the new tree.
         */
        public void inflateLayout() {

            int resId = 0;
            if (message.getType() == 1000 || message.getType() == 1002) {

                resId = R.layout.live_danmu_item_normal;

                if (message.isGuard()) {
                    resId = R.layout.live_danmu_item_guard;
                }

            } else if (message.getType() == 1010 || message.getType() == 1012) {

                resId = R.layout.live_danmu_item_color;
            } else if (message.getType() == 1011 || message.getType() == 1013) {

                resId = R.layout.live_danmu_item_anmation;
            } else {
                resId = 0;
            }

            if (resId == 0) {
                resId = R.layout.live_danmu_item_normal;
            }

            container.removeAllViews();
            itemView = inflater.inflate(resId, container, false);
            container.addView(itemView);

            contentView = (TextView) root.findViewById(R.id.tvDanmuContent);
            avatarView = (PPImageView) root.findViewById(R.id.sdDanmuAvatar);
            avatarFrame = new VipCoverView(root);
            vipView = (ImageView) root.findViewById(R.id.vipGrade);
            nameView = (TextView) root.findViewById(R.id.tvDanmuUsername);
            contentLayout = root.findViewById(R.id.llContent);
            rootView = root.findViewById(R.id.rlBg);

            if (R.layout.live_danmu_item_anmation == resId) {
                shimmerView = (ShimmerLayout) root.findViewById(R.id.slDanmu);
                shimmerView.setTag("DanmuHolder");
                aniView = (ImageView) root.findViewById(R.id.ivAni);
                lightView = (PPImageView) root.findViewById(R.id.ivDanmuLight);
            }

            //守护
            if ((message.getType() == 1000 || message.getType() == 1002) && message.isGuard()) {
                // Guard styling: levels 200 to 299 get gold text and background with the wing
                // hidden, and any other guard level gets the king background, white text and a
                // visible wing. Exceptions here are printed and the row still plays.
                try {
                    wingView = (ImageView) root.findViewById(R.id.ivWing);
                    guardBg = (ImageView) root.findViewById(R.id.ivGuardBg);
                    guardCover = (PPImageView) root.findViewById(R.id.sdGuardCover);


                    GuardianResourceConfigs guardianResourceConfigs = LiveConfigs.getGuardianResource(message.getExtraInfo().getGuardLevel());
                    if (null != guardianResourceConfigs && !TextUtils.isEmpty(guardianResourceConfigs.getGuardBorderMiddle())) {
                        guardCover.setImageURI(Uri.parse(guardianResourceConfigs.getGuardBorderMiddle()));
                    }

                    if (this.message.getExtraInfo().getGuardLevel() >= 200 && this.message.getExtraInfo().getGuardLevel() < 300) {
                        contentView.setTextColor(getManager().getColor(R.color.danmu_guard_gold_txt));
                        guardBg.setBackgroundResource(R.drawable.danmu_guard_bg_gold);
                        wingView.setVisibility(View.GONE);
                    } else {
                        guardBg.setBackgroundResource(R.drawable.danmu_guard_bg_king);
                        contentView.setTextColor(getManager().getColor(R.color.white));
                        wingView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Click listeners are set again on each bind because the views are new; the avatar
            // click sends message 4080 with a ProfileRequest for the sender and is ignored in
            // landscape.
            avatarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    if (message != null && !isLandscape()) {
                        getManager().sendMessage(getManager().obtainMessage(4080, new ProfileRequest(DanmuItem.this.message.getUid(), true, true)));
                    }
                }
            });
            contentView.setOnClickListener(v -> {
                onContentClick(v);
            });
        }

        /**
         * Cancelling the view animator reaches the row's listener, which resets the row.
         */
        public void cancelAnimation() {
            if (root != null) {
                root.animate().cancel();
            }
        }

        /**
         * root must be a LinearLayout, because it serves as the container for the type layouts.
         */
        public void bindViews() {

            if (root == null)
                return;

            this.container = (LinearLayout) root;
        }


        /**
         * Last measured width of contentLayout; 0 until it has been measured.
         */
        public int getContentWidth() {
            return contentLayout.getMeasuredWidth();
        }

        public int getIndex() {
            return index;
        }

        public void setOnDanmuListener(DanmuListener listener) {
            this.listener = listener;
        }

        /**
         * Only the exact language tag "ar-EG" switches to left-to-right-moving rows.
         */
        public boolean isArabic() {
            return "ar-EG".equals(AppConfig.defaultLanguage);
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * Behaves exactly like LinearInterpolator, so the rows move at constant speed.
     */
    public class DanmuInterpolator extends LinearInterpolator {

        @Override
        public float getInterpolation(float input) {
            return super.getInterpolation(input);
        }
    }

    /**
     * Holds the data for one queued row; filled only in addDanmu.
     */
    public class DanmuMessage {
        public String content;
        public String username;
        public String avatarUrl;
        /**
         * Gift id from the room message; DanmuItem compares it with 1000, 1002, 1010 to 1013 to
         * choose layout and timing.
         */
        public long type;
        public long uid;

        public Constant.UserInfo userInfo;
        public UserInfoExtraInfo extraInfo;
        public int vipLevel;


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public long getType() {
            return type;
        }

        public void setType(long type) {
            this.type = type;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public Constant.UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(Constant.UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public UserInfoExtraInfo getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(UserInfoExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * A null extraInfo means not a guard. The stored guard flag counts, and so do levels
         * above 100.
         */
        public boolean isGuard() {
            // Level 100 itself does not count; 101 does.
            return extraInfo != null && (extraInfo.isGuard || extraInfo.guardLevel > 100);
        }
    }
}
