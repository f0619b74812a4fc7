/*
 * Queues announcements for a live room and plays them one at a time as an animated banner.
 * addMarquee builds a MarqueeItem from a system broadcast and picks its style from the broadcast
 * level and its ext JSON; enqueue adds it to the shared queue and calls showNextMarquee. The inner
 * MarqueeView rebuilds the text view for each item, measures the text and runs an AnimatorSet, and
 * when the set ends it clears its animating flag and calls showNextMarquee again, so the queue
 * drains item by item. Whether the whole banner slides in and out or only the text scrolls depends
 * on hasPlayedOnce and on whether the next queued item has the same type. initViews must run
 * before any item is added, because enqueue uses marqueeView directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.MarqueeLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class MarqueeHolder extends LiveBaseHolder {
    /**
     * Duration in milliseconds of the banner's slide-in and slide-out; the text scroll steps use
     * their own durations.
     */
    private static final int ANIMATION_DURATION = 500;
    private LiveTopHolder topHolder;
    private MarqueeLayout marqueeLayout;
    private FrameLayout rankChangeContainer;
    private View container;
    private String logTag = "LiveMarqueeHolder";
    private MarqueeView marqueeView;
    /**
     * Items waiting to play, in arrival order; the head is polled only when no animation runs, and
     * cancelAnimation clears it.
     */
    private Queue<MarqueeItem> marqueeQueue = new LinkedBlockingQueue<>();
    /**
     * Fetched on the first enqueue and kept afterwards, since it is read again only while it is
     * still zero.
     */
    private int screenWidth;
    /**
     * Starts from LiveConfigs.isFirstMarqueeClick and is read again on a click while it is still
     * true; it is then sent with the room switch message.
     */
    private boolean shouldShowHint = false;
    /**
     * Top margin for the rank-change container in a multi-live room; otherTopMargin is used in all
     * other rooms.
     */
    private int normalTopMargin = 0;
    private int otherTopMargin = 0;

    public MarqueeHolder(BaseView manager) {
        super(manager);
        this.shouldShowHint = LiveConfigs.isFirstMarqueeClick();
        normalTopMargin = manager.getDimenForPixSize(R.dimen.marque_loud_top_normal);
        otherTopMargin = manager.getDimenForPixSize(R.dimen.marque_loud_top_other);
    }

    /**
     * showNextMarquee returns at once while an item is playing, so a new item waits at the tail
     * until the current set ends.
     */
    private void enqueue(MarqueeItem item) {
        if (screenWidth == 0) {
            screenWidth = CommonUtils.getSafeActivityWidth(getManager().getContext());
        }
        marqueeQueue.add(item);
        showNextMarquee();
    }

    /**
     * Returns without queuing when sbType is 7, level is 2 or 3 and UserSession does not allow the
     * game. Items whose level and default level match no known value, and items with empty
     * content, are logged and dropped.
     */
    public void addMarquee(final ConnectorSystem.SystemBroadcast broadcast) {
        MarqueeItem marqueeItem = null;
        Logger6.d(logTag, "marquee msg addMarquee = " + broadcast);
        marqueeItem = new MarqueeItem();
        marqueeItem.setContent(LiveRoomUtils.getBroadcastContent(broadcast));
        marqueeItem.setTargetRoomId(broadcast.getRRoomId());
        marqueeItem.setTargetHostUid(broadcast.getRAId());
        boolean outOfMarqueeArea = false;
        int level = broadcast.getLevel();
        int defaultLevel = broadcast.getDefaultLevel();
        marqueeItem.setSBroadcastType(broadcast.getSbType());
        JsonObject jsonObject = null;
        // The ext JSON is parsed only when it is non-empty. This parse sits outside the try below,
        // so malformed JSON or JSON that is not an object throws out of this method.
        if (!TextUtils.isEmpty(broadcast.getExtJson())) {
            jsonObject = JsonParser.parseString(broadcast.getExtJson()).getAsJsonObject();
        }
        if (broadcast.getSbType() == 7) {
            if (jsonObject != null) {
                if (jsonObject.has("jumpType")) {
                    marqueeItem.setJumpType(jsonObject.get("jumpType").getAsInt());
                }
                if (jsonObject.has("url")) {
                    marqueeItem.setUrl(jsonObject.get("url").getAsString());
                }
                if (jsonObject.has("uid")) {
                    marqueeItem.setExtraUid(jsonObject.get("uid").getAsLong());
                }
            }
            // For levels 2 and 3 the "type" key replaces the jumpType read above; for example
            // {"jumpType":1,"type":3} ends with jump type 3.
            if (level == 2 || level == 3) {
                if (jsonObject != null && jsonObject.has("type")) {
                    marqueeItem.setJumpType(jsonObject.get("type").getAsInt());
                }
                if (!UserSession.canShowThirdOrSelfGame("LiveMarqueeHolder_addMarquee")) {
                    return;
                }
            }
        }
        try {
            // A luckyGift style wins over any level. Otherwise level picks the type, and
            // defaultLevel is read only when level is none of 0, 1, 2, 3 or 5. For example level 4
            // with defaultLevel 2 gives TYPE_SPECIAL, and level 4 with defaultLevel 4 drops the
            // item. Level numbers differ from the type constants: level 2 maps to TYPE_SPECIAL (3)
            // and level 3 to TYPE_TREASURE (4).
            if (null != jsonObject && jsonObject.has("marqueeStyle") && jsonObject.get("marqueeStyle").getAsString().equals("luckyGift")) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_LUCKY_GIFT);
            } else {
                if (level == 1) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HIGH_LEVEL);
                } else if (level == 0) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_NORMAL);
                } else if (level == 2) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_SPECIAL);
                } else if (level == 3) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_TREASURE);
                } else if (level == 5) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HOST_RANK);
                } else if (defaultLevel == 0) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_NORMAL);
                } else if (defaultLevel == 1) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HIGH_LEVEL);
                } else if (defaultLevel == 2) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_SPECIAL);
                } else if (defaultLevel == 3) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_TREASURE);
                } else if (defaultLevel == 5) {
                    marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HOST_RANK);
                } else {
                    outOfMarqueeArea = true;
                }
            }
        } catch (Exception e) {
            // Reached when reading marqueeStyle throws, for example when it is not a primitive.
            // The same level mapping then runs without the lucky-gift check, so the item can still
            // play.
            e.printStackTrace();
            Logger6.d(logTag, "addMarquee error " + e.getMessage());
            if (level == 1) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HIGH_LEVEL);
            } else if (level == 0) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_NORMAL);
            } else if (level == 2) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_SPECIAL);
            } else if (level == 3) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_TREASURE);
            } else if (level == 5) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HOST_RANK);
            } else if (defaultLevel == 0) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_NORMAL);
            } else if (defaultLevel == 1) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HIGH_LEVEL);
            } else if (defaultLevel == 2) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_SPECIAL);
            } else if (defaultLevel == 3) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_TREASURE);
            } else if (defaultLevel == 5) {
                marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HOST_RANK);
            } else {
                outOfMarqueeArea = true;
            }
        }
        if (outOfMarqueeArea) {
            Logger6.d(logTag, "addMarquee level " + level + "defaultLevel " + defaultLevel);
        } else {
            // Empty content is never queued, so playAnimation's empty-text branch is not reached
            // from here.
            if (!TextUtils.isEmpty(marqueeItem.getContent())) {
                enqueue(marqueeItem);
                Logger6.d(logTag, "addMarquee item = " + marqueeItem.toString()
                        + " msg getRRoomId = " + broadcast.getRRoomId()
                        + ",queen count = " + marqueeQueue.size()
                        + ",getRAId = " + broadcast.getRAId()
                        + ",getContent = " + broadcast.getContent()
                        + ",getExtJson = " + broadcast.getExtJson());
            }
        }
    }

    /**
     * Queues a normal-style item with fixed sample text, room 100 and host uid 10086. The content
     * check always passes because the text is a non-empty literal.
     */
    public void addNormalMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("普通跑马灯XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈 kasjdfl;kjas;dlfj;ldkjsa;fjla;sjkfd;laskdflaskj ");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_NORMAL);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }

    /**
     * Same pattern as addNormalMarquee, with TYPE_SPECIAL, so the wider left padding and no rocket
     * icon apply.
     */
    public void addRandomTextMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("a;'lsdfjkl;aksdjf;lasjkdf;klajsdf;kamdf,kajs;ldfjk;alksdjfl;akjsdf;lkasjdfk;ljsf");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_SPECIAL);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }

    /**
     * Same pattern, with TYPE_LUCKY_GIFT fixed sample content.
     */
    public void addLuckyGiftMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("幸运礼物跑马灯XXXX 送给 YYYY 100000个玫瑰，快去围观吧");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_LUCKY_GIFT);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }

    /**
     * Same pattern, with TYPE_HOST_RANK, which gets the widest left padding in getLeftPadding.
     */
    public void addHostAchievementMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("恭喜主播Lena Vogt获得本小时榜TOP1. 恭喜主播Lena Vogt获得本小时榜TOP1");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HOST_RANK);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }

    /**
     * Same pattern, with TYPE_HIGH_LEVEL, which shows the premium rocket icon.
     */
    public void addHighLevelMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("高级跑马灯 XXXX 送给 YYYY 100000个玫瑰，快去围观吧，哈哈哈 asdf;alsjdfl;askjdfl;askjdflaskdflsdjfl;sadjf");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_HIGH_LEVEL);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }


    /**
     * Same pattern, with TYPE_TREASURE.
     */
    public void addTreasureBookMarquee() {
        MarqueeItem marqueeItem = new MarqueeItem();
        marqueeItem.setContent("宝藏之书XXXX 送给 YYYY 100000个玫瑰，快去围观吧");
        marqueeItem.setTargetRoomId(100l);
        marqueeItem.setTargetHostUid(10086l);
        marqueeItem.setMarqueeType2(MarqueeItem.TYPE_TREASURE);
        if (!TextUtils.isEmpty(marqueeItem.getContent())) {
            enqueue(marqueeItem);
        }
    }

    /**
     * Runs after every banner visibility change: enter start, exit end and exit cancel. It is
     * skipped until setTopHolder and initViews have both run.
     */
    private void updateTopHolderVisibility() {
        if (this.topHolder != null && this.marqueeLayout != null) {
            this.topHolder.marqueeIsShowOrHide(marqueeLayout, marqueeLayout.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * lastOrSwitch is true when nothing waits or the next item has a different type, and that
     * makes this item end by sliding the banner out. For the queue [NORMAL, NORMAL, SPECIAL], the
     * first item gets false, the second true because of the switch, and the third true because it
     * is last. An item that arrives after this call does not change the choice.
     */
    private void showNextMarquee() {
        if (marqueeView.isAnimating()) {
            return;
        }
        MarqueeItem current = marqueeQueue.poll();
        if (current != null) {
            MarqueeItem next = marqueeQueue.peek();
            boolean lastOrSwitch = next == null
                    || (current.getMarqueeType() != next.getMarqueeType());
            marqueeView.startMarquee(current, lastOrSwitch);
        }
    }

    @Override
    public void initViews(View root) {
        // The banner starts hidden. Child clipping is turned off so the text can be drawn while it
        // is translated past the layout's bounds. MarqueeView is created last because its
        // constructor inflates into marqueeLayout.
        marqueeLayout = root.findViewById(R.id.flMarquee);
        rankChangeContainer = root.findViewById(R.id.flMarqueeRankChange);
        container = root.findViewById(R.id.llMarqueeContainer);
        marqueeLayout.setVisibility(View.GONE);
        marqueeLayout.setClipChildren(false);
        marqueeView = new MarqueeView();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (marqueeView != null) {
            // Only later playAnimation calls use the new width; a set already running keeps the
            // positions it was built with.
            marqueeView.updateViewWidth();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (marqueeView != null) {
            // Also empties the queue, so no further item starts after the view is destroyed.
            marqueeView.cancelAnimation();
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfo) {
        super.setCurrentUserRoomInfo(roomInfo);
        // Layout params are reassigned only when the margin really changes, which avoids a
        // needless layout request.
        int margin = isMultiLiveRoom() ? normalTopMargin : otherTopMargin;
        if (rankChangeContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rankChangeContainer.getLayoutParams();
            if (params.topMargin != margin) {
                params.topMargin = margin;
                rankChangeContainer.setLayoutParams(params);
            }
        }
    }


    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        super.setViewVisibilityOnOrientationChanged(visibility);
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        if (container != null) {
            container.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Owns the single text view inside marqueeLayout and the AnimatorSet currently running; holds
     * one item at a time.
     */
    private class MarqueeView implements View.OnClickListener {
        TextView textView;
        /**
         * Milliseconds for the middle scroll step; updateText resets it to 4500 for each item.
         */
        int scrollDuration = 4500;
        MarqueeItem marqueeItem;
        AnimatorSet animatorSet;
        /**
         * True from the end of the banner's enter animation until the end of its exit. While it is
         * true, the next item skips the enter slide and scrolls its text in from offscreen.
         */
        boolean hasPlayedOnce;
        int viewWidth;
        /**
         * Width of the plain text measured with textPaint, in px.
         */
        int textWidth;
        int leftPadding;//px
        int rightPadding;
        Paint textPaint;
        /**
         * Set just before the set starts and cleared in its end listener; showNextMarquee checks
         * it to play one item at a time.
         */
        boolean animating;

        public MarqueeView() {
            createView();
        }

        /**
         * Depends on marqueeItem, so it gives the right value only after startMarquee sets the
         * item; from the constructor it returns 8dp. Host rank gets 58dp, and lucky gift, special
         * and treasure get 35dp.
         */
        private int getLeftPadding() {
            float dip = 8;
            if (marqueeItem != null) {
                if (marqueeItem.getMarqueeType() == MarqueeItem.TYPE_LUCKY_GIFT ||
                        marqueeItem.getMarqueeType() == MarqueeItem.TYPE_SPECIAL ||
                        marqueeItem.getMarqueeType() == MarqueeItem.TYPE_TREASURE
                ) {
                    dip = 35;
                } else if (marqueeItem.getMarqueeType() == MarqueeItem.TYPE_HOST_RANK) {
                    dip = 58;
                }
            }
            return PixelUtils.dip2px(getManager().getContext(), dip);
        }

        /**
         * In LTR the text starts at 0. In RTL its right edge lines up with the content's right
         * edge: viewWidth minus the text view width minus both paddings.
         */
        private float getStartX() {
            return isRtl() ? viewWidth - textView.getMeasuredWidth() - (leftPadding + rightPadding) : 0;
        }

        /**
         * Final position of the leave-scroll: fully past the left edge in LTR, or at viewWidth in
         * RTL.
         */
        private float getEndX() {
            return isRtl() ? viewWidth : -textWidth;
        }

        /**
         * Start position of the text before it scrolls in: just right of the view in LTR, or left
         * of the padding in RTL.
         */
        private int getOffscreenX() {
            return isRtl() ? -textView.getMeasuredWidth() - leftPadding : viewWidth;
        }

        /**
         * End of the middle scroll. In LTR a long text moves left until its tail shows with 20dp
         * to spare, and a short one stays put. For example, with viewWidth 1080, paddings 48 and
         * 20dp as 60: textWidth 1500 gives min(-528, 0) = -528, and textWidth 400 gives min(572,
         * 0) = 0.
         */
        private float getTailX() {
            int textWidth = this.textWidth;
            return isRtl() ? Math.max(0, getStartX()) : Math.min(viewWidth - textWidth - (leftPadding + rightPadding) - getManager().getDimenForPixSize(R.dimen.twenty_dp), getStartX());
        }

        /**
         * Never returns null, so the regex and HTML steps in updateText always get a string.
         */
        public String getMarqueeText() {
            if (marqueeItem == null || TextUtils.isEmpty(marqueeItem.getContent())) {

                return "";
            } else {
                return marqueeItem.getContent();
            }
        }

        public boolean isAnimating() {
            return animating;
        }

        /**
         * The queue is cleared first. AnimatorSet.cancel also calls the end listener, which runs
         * showNextMarquee, and that must find nothing to play.
         */
        public void cancelAnimation() {
            marqueeQueue.clear();
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet = null;
            }
            if (marqueeLayout != null) {
                marqueeLayout.stopMarquee();
            }
        }

        /**
         * Each <name> element becomes a coloured font element before HTML parsing, so
         * "<name>Ann</name> sent" shows Ann in that colour. Text direction is forced only when a
         * default language is set.
         */
        private void updateText() {
            String oldText = getMarqueeText();
            String replacedText = oldText.replaceAll("<name>(.*?)</name>", "<font color=\\\"#F1DEFF\\\">$1</font>");
            Spanned spannedText = Html.fromHtml(replacedText);
            if (AppConfig.defaultLanguage != null) {
                if ("ar-EG".equals(AppConfig.defaultLanguage)) {
                    textView.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
            scrollDuration = 4500;
            textView.setText(spannedText);

            if (marqueeItem != null) {
                try {
                    Drawable drawable = null;
                    Resources res = getManager().getContext().getResources();
                    // Only normal and high-level items get the premium rocket; other non-special
                    // types get the plain rocket. Lucky gift, special, treasure and host rank
                    // items get no left drawable.
                    if (marqueeItem.isNormalType()) {
                        if (marqueeItem.getMarqueeType() == MarqueeItem.TYPE_NORMAL || marqueeItem.getMarqueeType() == MarqueeItem.TYPE_HIGH_LEVEL) {
                            drawable = ResourcesCompat.getDrawable(res, R.mipmap.rocket_normal_premium, null);
                        } else {
                            drawable = ResourcesCompat.getDrawable(res, R.mipmap.rocket, null);
                        }

                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        }
                    }
                    textView.setCompoundDrawables(drawable, null, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setTextSize(getManager().getDimenForPixSize(R.dimen.txt_fourteen_sp));
            }
            // Measured on the plain string with a separate 14sp Paint, so the HTML spans and the
            // compound drawable do not count toward textWidth.
            this.textWidth = (int) textPaint.measureText(textView.getText().toString());
            // These params replace the ones set in createView, so the text view's width becomes
            // the text width plus 50dp and its gravity becomes only CENTER_VERTICAL.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(textWidth + getManager().getDimenForPixSize(R.dimen.fifty_dp), FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // For example, textWidth 1620 on viewWidth 1080 gives rate 1.5, time (int)6.75 = 6,
            // and 6000 after clamping to 4500..9000.
            float rate = (float) textWidth / viewWidth;
            int time = (int) (rate * 4.5);
            // only logged, the scroll keeps its fixed duration
            int measuredDuration = Math.min(9000, Math.max(4500, time * 1000));
            Logger6.d(logTag, "remeasure rate " + rate + " time " + measuredDuration
                    + ",getMeasuredWidth = " + textWidth
                    + ",paint getwidth = " + this.textWidth
            );
            textView.setLayoutParams(layoutParams);
            //重置
            textView.setTranslationX(getOffscreenX());
        }

        /**
         * A fresh text view for each item makes the padding follow the new item's type and gives
         * it a new click listener.
         */
        private void resetAndRefresh() {
            marqueeLayout.removeAllViews();
            createView();
            updateText();
        }

        /**
         * Clicks are ignored when isShowOrWatch is set. Broadcast type 1 sends message 2024 to the
         * manager with the target host and room. Type 7 opens a profile, a web page or the VIP
         * grade route depending on style and jump type. Any other type does nothing.
         */
        @Override
        public void onClick(View v) {
            if (isShowOrWatch) {
                return;
            }
            int type = marqueeItem.getSBroadcastType();
            switch (type) {
                case 1:
                    if (shouldShowHint) {
                        shouldShowHint = LiveConfigs.isFirstMarqueeClick();
                    }
                    Message message = Message.obtain(getManager(), 2024);
                    LiveListModel livelistmodel = new LiveListModel();
                    livelistmodel.setUid(marqueeItem.getTargetHostUid());
                    livelistmodel.setRoomId(marqueeItem.getTargetRoomId());
                    livelistmodel.setShouldShowHint(shouldShowHint);
                    livelistmodel.setKey("isFirstMarqueeClick");
                    message.obj = livelistmodel;
                    getManager().sendMessage(message);
                    Logger6.d(logTag, "onClick marquee = " + marqueeItem);
                    StatisticsManager.recordEventWithParam("chatroom_road_click", LiveConfigs.getRegionCode().toUpperCase());
                    break;
                case 7:
                    if (marqueeItem.getMarqueeType() == MarqueeItem.TYPE_SPECIAL || marqueeItem.getMarqueeType() == MarqueeItem.TYPE_TREASURE) {
                        // For special and treasure styles, jump type 2 opens the extra uid's
                        // profile and type 3 opens the url; for other styles type 2 means
                        // something else, handled below.
                        if (marqueeItem.getJumpType() == 2) {
                            if (marqueeItem.getExtraUid() > 0) {
                                LiveJumpHelper.openUserProfile(getManager().getContext(), marqueeItem.getExtraUid(), 1, roomInfo);
                            }
                        } else if (marqueeItem.getJumpType() == 3) {
                            if (!TextUtils.isEmpty(marqueeItem.getUrl())) {
                                LiveJumpHelper.openH5Url(getManager().getContext(), marqueeItem.getUrl());
                            }
                        }
                    } else {
                        if (marqueeItem.getJumpType() == 1) {
                            Router.create("router://scheme.ixdevex.module/user/vip/grade")
                                    .open(getManager().getContext());
                        } else if (marqueeItem.getJumpType() == 2) {
                            // For the other styles, jump type 2 prefers a non-empty url and falls
                            // back to the profile only when the url is empty.
                            if (!TextUtils.isEmpty(marqueeItem.getUrl())) {
                                LiveJumpHelper.openH5Url(getManager().getContext(), marqueeItem.getUrl());
                            } else if (marqueeItem.getExtraUid() > 0) {
                                LiveJumpHelper.openUserProfile(getManager().getContext(), marqueeItem.getExtraUid(), 1, roomInfo);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        }

        private void createView() {
            // Inflating with marqueeLayout as the parent but not attaching gives the view
            // FrameLayout params, which the cast below relies on.
            textView = (TextView) LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_marquee_item, marqueeLayout, false);
            leftPadding = getLeftPadding();
            rightPadding = PixelUtils.dip2px(getManager().getContext(), 8);
            marqueeLayout.setPadding(leftPadding, 0, rightPadding, 0);
            updateViewWidth();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            textView.setSingleLine(true);
            textView.setLayoutParams(layoutParams);
            marqueeLayout.addView(textView);
            textView.setOnClickListener(this);
        }

        private boolean isRtl() {
            return ViewCompat.getLayoutDirection(textView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        }

        public void updateViewWidth() {
            this.viewWidth = CommonUtils.getSafeActivityWidth(getManager().getContext());
        }

        /**
         * If anything throws before the set starts, animating stays false; the queue resumes only
         * on the next enqueue.
         */
        public void startMarquee(MarqueeItem item, boolean lastOrSwitch) {
            try {
                marqueeItem = item;
                resetAndRefresh();
                playAnimation(lastOrSwitch);
                Logger6.d(logTag, "startMarquee lastOrSwitch " + lastOrSwitch + " item " + item.toString());
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        /**
         * Items reaching here have non-empty text because every enqueue path checks the content;
         * an empty text returns without starting any set.
         */
        public void playAnimation(boolean lastOrSwitch) {
            String text = getMarqueeText();
            if (TextUtils.isEmpty(text)) {
                Logger6.log("没有跑马灯信息，跳过");
                return;
            }
            marqueeLayout.setMarqueeType(marqueeItem.getMarqueeType());
            StatisticsManager.recordEventWithParam("chatroom_road_show", LiveConfigs.getRegionCode().toUpperCase());
            animatorSet = new AnimatorSet();
            //动画-入场
            ObjectAnimator animatorEnter = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_X, CommonUtils.getScreenWidth(getManager().context), 0);
            animatorEnter.setInterpolator(new FastOutSlowInInterpolator());
            animatorEnter.setDuration(ANIMATION_DURATION);
            animatorEnter.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    Logger6.log("Animation enter");
                    marqueeLayout.setVisibility(View.VISIBLE);
                    marqueeLayout.startMarquee();
                    textView.setTranslationX(getStartX());

                    updateTopHolderVisibility();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Marks the banner as on screen so that following items of the same type skip
                    // the enter slide.
                    hasPlayedOnce = true;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            //动画-退场
            ObjectAnimator animatorExit = ObjectAnimator.ofFloat(marqueeLayout, View.TRANSLATION_X, 0, -CommonUtils.getScreenWidth(getManager().context));
            animatorExit.setInterpolator(new FastOutSlowInInterpolator());
            animatorExit.setDuration(ANIMATION_DURATION);
            animatorExit.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Only the exit end resets hasPlayedOnce; a cancel hides the banner but leaves
                    // the flag as it was.
                    hasPlayedOnce = false;
                    marqueeLayout.stopMarquee();
                    marqueeLayout.setVisibility(View.GONE);

                    updateTopHolderVisibility();
                }


                @Override
                public void onAnimationCancel(Animator animator) {
                    marqueeLayout.stopMarquee();
                    marqueeLayout.setVisibility(View.GONE);

                    updateTopHolderVisibility();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            //动画-滚动-第一次入走
            ObjectAnimator animatorFirstScroll = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getOffscreenX(), getStartX());
            animatorFirstScroll.setInterpolator(new FastOutLinearInInterpolator());
            animatorFirstScroll.setDuration(1500);
            //动画-滚动-停住
            ObjectAnimator animatorStayScroll = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getStartX(), getTailX());
            animatorStayScroll.setInterpolator(new LinearInterpolator());
            animatorStayScroll.setStartDelay(500);
            animatorStayScroll.setDuration(scrollDuration);
            //动画-滚动-往左离开动画
            ObjectAnimator animatorLastScroll = ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, getTailX(), getEndX());
            animatorLastScroll.setInterpolator(new FastOutLinearInInterpolator());
            animatorLastScroll.setStartDelay(300);
            animatorLastScroll.setDuration(1700);

            // Four cases. A first item with nothing after it plays enter, scroll and exit. A first
            // item followed by the same type plays enter, scroll and leave-scroll, so the banner
            // stays up. Items after that play scroll-in, scroll and then exit or leave-scroll,
            // depending on lastOrSwitch.
            if (!hasPlayedOnce && lastOrSwitch) {
                animatorSet.playSequentially(animatorEnter, animatorStayScroll, animatorExit);
            } else if (!hasPlayedOnce) {
                animatorSet.playSequentially(animatorEnter, animatorStayScroll, animatorLastScroll);
            } else if (lastOrSwitch) {
                animatorSet.playSequentially(animatorFirstScroll, animatorStayScroll, animatorExit);
            } else {
                animatorSet.playSequentially(animatorFirstScroll, animatorStayScroll, animatorLastScroll);
            }
            animating = true;
            animatorSet.start();
            // The end listener calls showNextMarquee, which is how the queue advances.
            animatorSet.addListener(new HideOnEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    onMarqueeFinished();
                }
            });
        }
    }

    private void onMarqueeFinished() {
        showNextMarquee();
    }

    /**
     * Type constants are not the broadcast level numbers; addMarquee maps between them.
     */
    private static class MarqueeItem {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_HIGH_LEVEL = 1;
        public static final int TYPE_SPECIAL = 3;
        public static final int TYPE_TREASURE = 4;
        public static final int TYPE_LUCKY_GIFT = 2;
        //主播排行榜变化跑马灯
        public static final int TYPE_HOST_RANK = 5;
        private String content;
        private long targetRoomId;
        private long targetHostUid;
        /**
         * Items with no type set play in the normal style.
         */
        private int marqueeType = TYPE_NORMAL;
        private int sBroadcastType;
        private int jumpType;
        private long extraUid;
        String url;//用于WebView加载url

        public MarqueeItem() {
        }


        /**
         * True for any type outside the four special styles, including TYPE_NORMAL,
         * TYPE_HIGH_LEVEL and unknown values.
         */
        public boolean isNormalType() {
            return getMarqueeType() != TYPE_LUCKY_GIFT && getMarqueeType() != TYPE_SPECIAL && getMarqueeType() != TYPE_TREASURE && getMarqueeType() != TYPE_HOST_RANK;
        }

        public boolean isHostRankType(){
            return getMarqueeType() == TYPE_HOST_RANK;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public long getExtraUid() {
            return extraUid;
        }

        public void setExtraUid(long extraUid) {
            this.extraUid = extraUid;
        }

        public int getSBroadcastType() {
            return sBroadcastType;
        }

        public void setSBroadcastType(int sBroadcastType) {
            this.sBroadcastType = sBroadcastType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTargetRoomId() {
            return targetRoomId;
        }

        public void setTargetRoomId(long targetRoomId) {
            this.targetRoomId = targetRoomId;
        }

        public long getTargetHostUid() {
            return targetHostUid;
        }

        public void setTargetHostUid(long targetHostUid) {
            this.targetHostUid = targetHostUid;
        }

        public int getMarqueeType() {
            return marqueeType;
        }

        public void setMarqueeType2(int marqueeType) {
            this.marqueeType = marqueeType;
        }

        @Override
        public String toString() {
            return " content " + content
                    + " targetRoomId " + targetRoomId
                    + " targetHostUid " + targetHostUid
                    + " jumpType " + jumpType
                    + " url " + url
                    + " sBroadcastType " + sBroadcastType
                    + " extraUid " + extraUid;
        }
    }


    /**
     * May stay unset; updateTopHolderVisibility then does nothing.
     */
    public void setTopHolder(LiveTopHolder topHolder) {
        this.topHolder = topHolder;
    }
}
