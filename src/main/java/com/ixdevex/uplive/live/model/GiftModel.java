/*
 * Holds one live-room gift: catalogue fields copied in through setters, rules that decide where
 * the gift is listed, and two countdowns. The visibility checks (shouldShow*, canSendToHostOther)
 * combine the gift type code, the isGifto flag, guardLevel, onLined and, for some types, the
 * viewer's role or showType. countDown() advances a per-tick free-gift timer and, once it expires,
 * sweeps an alpha value that getFreeColor() and isStopFreeGiftTimer() read. setLockGift() seeds a
 * seconds-based lock countdown that countDownLockTime() decrements and the reComputer* methods
 * format. The deal*ResourceInfo methods fill the picture URLs and the three combo-effect slots
 * from proto resource lists.
 */
package com.ixdevex.uplive.live.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.bridge.IDNSSwitcherBridge;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import unnamed.StringFormatter;
import unnamed.TimeUtils2;
import unnamed.GiftPolicy;

public class GiftModel {


    public String nameInDb;
    //礼物的类型.
    public int type;
    public String countryCode;
    //language
    public String language;
    public Long id;
    /**
     * Starts true, so a gift built by either constructor allows combo until setCanCombo(false) is
     * called.
     */
    public boolean canCombo = true;
    public int giftId;
    public int showType;
    //钻石数
    public int price;
    //经验
    public int experience;
    public String bigPic;
    public String middlePic;
    public String smallPic;

    public int version;
    private int vipGrade = 0;//VIP等级
    /**
     * Direction of the alpha sweep in countDown(): true counts translate up toward 100, false
     * counts it down toward 0.
     */
    private boolean is_cirle_translate_Up = false;
    /**
     * Number of full down-and-up alpha sweeps finished after the free timer expired; countDown()
     * stops sweeping once it reaches 3.
     */
    private int blingTimes = 0;
    /**
     * Alpha as a percentage from 0 to 100; getFreeColor() scales it to 0..255.
     */
    private int translate = 100;
    /**
     * Length of one countDown() tick in milliseconds; getRealTimeLimit() and getCurrentSeconds()
     * divide 1000 by it to convert between seconds and ticks.
     */
    private long refresh_limit = 1000;//刷新间隔 1000ms
    /**
     * The sweep bounds are found by equality with 0 and 100, so the step has to land on them
     * exactly; the default 10 does.
     */
    private int translate_step = 10;//变幻步长


    private boolean isGifto;//混血礼物
    private String giftoPrice;
    /**
     * A value above 0 hides a non-Gifto gift from shouldShowForMultiAll() and
     * shouldShowToOthers().
     */
    private int guardLevel;
    private boolean canSendToAllUsers;//是否显示在全体礼物中
    private int nameId;
    private int iconId;
    private int smallIconId;
    private int showResoure;
    private String intro;
    private boolean onLined;
    private long biggerRatio;
    private int playTimes;
    private int produceType;
    private int fansExclusive;
    private int fansExclusiveLevel;
    private int fansExclusiveExp;

    /**
     * A nonzero value makes getSmallPicUrl() return a local resource URI in place of smallPic.
     */
    private int localIconResId = 0;
    private int localNameResId = 0;
    private List<Integer> giftIds;
    /**
     * Read as milliseconds: delayMinute() divides it by 60000.
     */
    private long delayTime;
    private MallGiftLabelListSimple.LockGift lockGift;
    /**
     * While lockGift is set, 0 means locked (see isLocked()); countDownLockTime() forces it back
     * to 0 when the lock time runs out.
     */
    private int lockStatus;
    /**
     * Seconds left on the lock; setLockGift() computes it and countDownLockTime() takes one off
     * per call.
     */
    private long lockGiftTime = 0;
    private int amount = 0;//锁礼物 如果达成条件 已赠送多少个
    private String lockGiftTimeStr;
    /**
     * Set to true only by countDownLockTime() when the lock time expires; only the setter clears
     * it.
     */
    private boolean updateStatusWhenCountDown = false;
    /**
     * Tag of the caller that first drove countDownLockTime(); calls carrying any other tag are
     * ignored, so only one ticker decrements the lock time.
     */
    private String lockTimeCountDownTag;

    /**
     * True whenever lock data is attached, whatever its status; isLocked() adds the status check.
     */
    public boolean isLockTypeGift() {
        return lockGift != null;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public int delayMinute() {
        // The cast applies to delayTime before the division, and integer division truncates:
        // 150000 ms gives 2.
        return (int) delayTime / 60000;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public List<Integer> getGiftIds() {
        return giftIds;
    }

    public void setGiftIds(List<Integer> giftIds) {
        this.giftIds = giftIds;
    }

    public boolean shouldShowIntro() {
        // Null and empty intros both count as no intro.
        return !TextUtils.isEmpty(getIntro());
    }

    public boolean isLuckyGift() {
        return type == TYPE_LUCKY;
    }

    public boolean isDelayRedPack() {
        // A red-pack type with no positive delay is an ordinary red pack, not a delayed one.
        return getType() == TYPE_RED_PACK && getDelayTime() > 0;
    }

    public boolean shouldShowForAuthor() {
        // Gifto gifts reach the author list only as online type-13 gifts; every other gift uses
        // the shared shouldShowNormal() rules.
        if (isGifto()) {
            if (getType() != TYPE_MULTI_GIFT_GIFTO) {
                return false;
            }
            return isOnLined();
        } else {
            return shouldShowNormal();
        }
    }

    private boolean isSupportTypeForMultiAll() {
        // Type set shared by canSendToHostOther(true) and shouldShowForMultiAll(); it ignores
        // online state and guard level.
        return getType() == TYPE_IN_PACK
                || getType() == TYPE_NORMAL_GIFT_INT
                || getType() == TYPE_LUCKY
                || getType() == TYPE_GIFT_AMATEUR;


    }

    /**
     * 全体礼物时: checkTypeOnly 只校验类型, 否则还校验上线状态和守护等级
     */
    public boolean canSendToHostOther(boolean checkTypeOnly) {
        // The type-only path skips the online and guard-level checks that shouldShowForMultiAll()
        // applies; canSendToAllUsers is required on both paths.
        if (checkTypeOnly) {
            return isSupportTypeForMultiAll() && isCanSendToAllUsers();
        }
        return shouldShowForMultiAll() && isCanSendToAllUsers();
    }

    public boolean shouldShowForMultiAll() {
        // Gifto and non-Gifto gifts need the same type and online state; only non-Gifto gifts are
        // also excluded by a guard level above 0.
        boolean showForMultiAll = false;
        if (isGifto()) {
            if (isSupportTypeForMultiAll()) {
                showForMultiAll = isOnLined();
            }
        } else {
            if (guardLevel > 0) {
                return showForMultiAll;
            }
            if (isSupportTypeForMultiAll()) {
                showForMultiAll = isOnLined();
            }
        }
        return showForMultiAll;
    }

    public boolean shouldShowNormal() {
        boolean showForAuthor = false;
        if (getType() == GiftModel.TYPE_PLAY_ANIMATION) {
            // The play-animation type depends only on the global policy switch, not on onLined.
            showForAuthor = GiftPolicy.isEnabled();
        } else {
            switch (getType()) {
                case GiftModel.TYPE_IN_PACK:
                case GiftModel.TYPE_DECORATION:
                case GiftModel.TYPE_PLAY_ANIMATION:
                case GiftModel.TYPE_SOCIAL_ANIMATION:
                case GiftModel.TYPE_FOLLOW_GIFT:
                case GiftModel.TYPE_DECORATION_PACK_VISIBLE:
                case GiftModel.TYPE_SHARE_RED_PACK:
                case GiftModel.TYPE_LUCKY:
                case GiftModel.TYPE_DELAY_GIFT:
                case GiftModel.TYPE_GIFT_AMATEUR:
                case GiftModel.TYPE_NORMAL_GIFT_INT:
                case GiftModel.TYPE_RED_PACK:
                // Type 17 follows the same online-only rule as the named types above.
                case 17:
                    showForAuthor = isOnLined();
                    break;
                // Type 16 also needs a showType that isSupportShowTpye() accepts (1, 3 or 4).
                case 16:
                    showForAuthor = isOnLined() && isSupportShowTpye();
                    break;
            }
        }

        // Types that match no case stay hidden.
        return showForAuthor;
    }

    public boolean shouldShowToOthers(boolean isManager, boolean isAuthor) {
        boolean showToOthers = false;
        if (isGifto()) {
            // Gifto gifts are shown to others regardless of online state, except type 13 and types
            // 23 and 24, which equal the two decoration-pack constants.
            if (getType() == TYPE_RED_PACK || getType() == 23 || getType() == 24) {
                return false;
            }
            return true;
        } else {
            if (getType() == GiftModel.TYPE_PLAY_ANIMATION) {
                // Equivalent to: policy enabled, and (online or the viewer is the author), and the
                // viewer is a manager.
                return !(!GiftPolicy.isEnabled() || (!isOnLined() && !isAuthor) || !isManager);
            } else if (guardLevel > 0) {
                return showToOthers;
            } else {
                // For the listed types the author also sees gifts that are not online.
                switch (getType()) {
                    case GiftModel.TYPE_IN_PACK:
                    case GiftModel.TYPE_DECORATION:
                    case GiftModel.TYPE_SOCIAL_ANIMATION:
                    case GiftModel.TYPE_FOLLOW_GIFT:
                    case GiftModel.TYPE_NORMAL_GIFT_INT:
                    case GiftModel.TYPE_LUCKY:
                    case GiftModel.TYPE_GIFT_AMATEUR:
                    case 17:
                        showToOthers = isOnLined() || isAuthor;
                        break;
                    case GiftModel.TYPE_PLAY_ANIMATION:
                        showToOthers = (isOnLined() || isAuthor) && isManager;
                        break;
                    // Type 16 also needs a showType of 1, 3 or 4.
                    case 16:
                        showToOthers = (isOnLined() || isAuthor) && isSupportShowTpye();
                        break;
                }
            }
        }
        return showToOthers;
    }

    public boolean shouldShowHostDecor() {
        // The hidden and visible decoration packs are split between this method and
        // shouldShowDecor(); both require onLined.
        return isOnLined() && getType() == GiftModel.TYPE_DECORATION_PACK_HIDDEN;
    }

    public boolean shouldShowDecor() {
        return isOnLined() && getType() == GiftModel.TYPE_DECORATION_PACK_VISIBLE;
    }

    public boolean shouldShowForChat() {
        // Only these five types can appear in chat, and only while online; all other types return
        // false.
        boolean showForChat = false;
        switch (getType()) {
            case GiftModel.TYPE_IN_PACK:
            case GiftModel.TYPE_DECORATION:
            case GiftModel.TYPE_NORMAL_GIFT_INT:
            case GiftModel.TYPE_LUCKY:
            case GiftModel.TYPE_GIFT_AMATEUR:
                showForChat = isOnLined();
                break;
        }
        return showForChat;
    }

    /**
     * 背包显示聊天
     */
    public boolean shouldShowFroChatInPack() {
        // Unlike shouldShowForChat(), this check ignores online state, so backpack items stay
        // visible after they go offline.
        return getType() == GiftModel.TYPE_IN_PACK
                || getType() == GiftModel.TYPE_DECORATION
                || getType() == GiftModel.TYPE_NORMAL_GIFT_INT;
    }

    /**
     * Indexes of the gift list tabs, a separate numbering from the private gift type codes below;
     * equal values in the two sets are not related.
     */
    public static final int TYPE_GIFT_LIST_STORE = 0;//每一个新加一个礼物列表-商城
    public static final int TYPE_GIFT_LIST_PACK = 1;//每一个新加一个礼物列表-背包
    public static final int TYPE_GIFT_LIST_DECORATION = 2;//每一个新加一个礼物列表-装扮
    public static final int TYPE_GIFT_LIST_TOP = 3;//每一个新加一个礼物列表-守护
    public static final int TYPE_GIFT_MULTI = 4;//幸运全体礼物
    public static final int TYPE_GIFT_GIFTO = 5;
    /**
     * Same value as TYPE_GIFT_GIFTO, so code holding 5 cannot tell the two apart.
     */
    public static final int TYPE_SILVER_DIAMOND_GIFT = 5;
    /**
     * Values compared against the type field by the visibility checks.
     */
    private static final int TYPE_IN_PACK = 1;//包裹里边的礼物
    private static final int TYPE_DECORATION = 2;//装饰
    private static final int TYPE_MULTI_GIFT_GIFTO = 13;//主播发的Gifto礼物. 红包
    private static final int TYPE_PLAY_ANIMATION = 6;
    private static final int TYPE_SOCIAL_ANIMATION = 7;
    private static final int TYPE_FOLLOW_GIFT = 9;
    private static final int TYPE_NORMAL_GIFT_INT = 12;
    private static final int TYPE_LUCKY = 30;//全体礼物
    private static final int TYPE_GIFT_AMATEUR = 35;//幕后

    /**
     * Shares 13 with TYPE_MULTI_GIFT_GIFTO, so isRedPack() and the Gifto author check match the
     * same gifts.
     */
    private static final int TYPE_RED_PACK = 13;//红包
    private static final int TYPE_DECORATION_PACK_HIDDEN = 23;  // 隐身装饰，只允许主播赠送
    private static final int TYPE_DECORATION_PACK_VISIBLE = 24; // 不隐身的装饰，都允许赠送
    private static final int TYPE_SHARE_RED_PACK = 28;//分享红包
    private static final int TYPE_DELAY_GIFT = 33;//延时礼物

    public static final int LIVE_GIFT_GOLD_TYPE = 100;//金币商城

    /**
     * Counts countDown() ticks, not seconds; getCurrentSeconds() converts back.
     */
    private int currentSeconds;
    /**
     * Free-gift time limit in seconds, converted to ticks by getRealTimeLimit().
     */
    private int timeLimit;

    public int getRealTimeLimit() {
        // Converts seconds to ticks: with refresh_limit 1000 the factor is 1, so 30 gives 30; with
        // 100 it is 10, so 30 gives 300. The factor is integer division: refresh_limit above 1000
        // makes it 0, so timeUp() holds at once, and 0 throws ArithmeticException.
        return (int) (timeLimit * (1000 / refresh_limit));
    }

    public GiftModel(int giftId, int nameId, int iconId, int type, int price) {
        this.giftId = giftId;
        this.nameId = nameId;
        this.iconId = iconId;
        this.type = type;
        this.price = price;
    }

    public void countDown() {
        // The tick counter stops at the limit, so timeUp() stays true and getProgress() never
        // exceeds 100.
        if (currentSeconds < getRealTimeLimit()) {
            currentSeconds++;
        }

        // After three sweeps the alpha stays at 100.
        if (blingTimes < 3) {
            if (timeUp()) {
                // Direction flips only exactly at a bound. From 100 with step 10: 90, 80 ... 0,
                // then 10 ... 100, so one sweep takes 20 ticks and three take 60.
                if (translate == 0) {
                    is_cirle_translate_Up = true;
                } else if (translate == 100) {
                    is_cirle_translate_Up = false;
                }
                if (is_cirle_translate_Up) {
                    translate += translate_step;
                } else {
                    translate -= translate_step;
                }
                // A sweep counts as finished on each return to 100.
                if (this.translate == 100) {
                    blingTimes++;
                }
            }
        }
    }

    public boolean countDownLockTime(String tag) {
        // The first non-null tag claims the countdown; a null tag is also accepted while nothing
        // has claimed it.
        if (lockTimeCountDownTag == null || lockTimeCountDownTag.equals(tag)) {
            lockTimeCountDownTag = tag;
            // Time already at or below zero is not decremented, so a negative time from a past
            // lockTime never hits the zero check below.
            if (getLockGiftTime() > 0) {
                setLockGiftTime(getLockGiftTime() - 1);
            }
            // Reports the expiry once: it relocks the gift, clears the sent amount and raises the
            // flag; later calls return false because lockStatus is already 0.
            if (getLockGiftTime() == 0 && lockStatus != 0) {
                setLockStatus(0);
                amount = 0;
                updateStatusWhenCountDown = true;
                return true;
            }
        }
        return false;
    }

    public void updateLockStatus() {
    }

    /**
     * Restarts the free timer and the sweep; the lock countdown, refresh_limit and translate_step
     * are left unchanged.
     */
    public void resetCountDown() {
        currentSeconds = 0;
        is_cirle_translate_Up = false;
        blingTimes = 0;
        translate = 100;
    }

    public boolean isStopFreeGiftTimer() {
        // True only after the timer has expired and three full sweeps have run.
        if (blingTimes >= 3 && timeUp()) {
            return true;
        }
        return false;
    }

    public boolean timeUp() {
        return currentSeconds >= getRealTimeLimit();
    }

    public int getProgress() {
        int progress = 0;

        // A zero limit gives 0 instead of dividing by zero. Example: limit 30 ticks, 15 elapsed
        // gives 50.
        if (getRealTimeLimit() > 0) {
            progress = 100 * currentSeconds / getRealTimeLimit();
        }

        return progress;
    }

    public int getCurrentSeconds() {
        // Returns the remaining time in seconds, not the elapsed time: with refresh_limit 1000, a
        // 30-tick limit and 10 ticks elapsed, it gives 20.
        return (int) ((getRealTimeLimit() - currentSeconds) / (1000 / refresh_limit));
    }

    public void setCurrentSeconds(int currentSeconds) {
        this.currentSeconds = currentSeconds;
    }

    public int getFreeColor(Context context) {
        // The sweep colour shows only between expiry and the third sweep; otherwise the resource
        // colour is used.
        if (blingTimes != 3) {
            if (timeUp()) {
                // Yellow whose alpha follows translate: 50 gives 50*255/100 = 127.
                return Color.argb(translate * 255 / 100, 255, 240, 0);
            }
        }

        return context.getResources().getColor(R.color.gift_circle);
    }

    public void setGiftoResourcesList(List<GiftoMallGiftList.GiftResourceInfo> resources) {
        // Each entry overwrites the field for its type, so for a repeated type the last entry
        // wins.
        for (GiftoMallGiftList.GiftResourceInfo resource : resources) {
            dealGiftoResourceInfo(resource);
        }
    }

    public void setResourcesList(List<MallGiftList.GiftResourceInfo> resourcesList) {
        // Unlike the Gifto list, picture URLs from this list go through replaceUrlDomainIfNeed().
        for (MallGiftList.GiftResourceInfo resource : resourcesList) {
            dealResourceInfo(resource);
        }
    }

    public void dealGiftoResourceInfo(GiftoMallGiftList.GiftResourceInfo resourceInfo) {
        // Types other than the three pictures and EFFECT_LEVEL fall through the switch and change
        // nothing.
        switch (resourceInfo.getType()) {
            case BIG_PIC:
                setBigPic(resourceInfo.getUrl());
                break;
            case MIDDLE_PIC:
                setMiddlePic(resourceInfo.getUrl());
                break;
            case SMALL_PIC:
                setSmallPic(resourceInfo.getUrl());
                break;
            case EFFECT_LEVEL:
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                // Here the payload is parsed with no catch, so syntax errors reach the caller. A
                // payload that is not a JSON object is skipped.
                JsonElement root = parser.parse(resourceInfo.getJson());
                if (!root.isJsonObject()) break;
                JsonObject jsonObj = root.getAsJsonObject();
                // Keys effect_lv1 to effect_lv3 fill slots 0 to 2; a missing key leaves that
                // slot's earlier value in place.
                if (jsonObj.has("effect_lv1")) {
                    JsonElement effect_lv1 = jsonObj.get("effect_lv1");
                    giftComboResources[0] = gson.fromJson(effect_lv1, GiftComboResourceModel.class);
                }
                if (jsonObj.has("effect_lv2")) {
                    JsonElement effect_lv2 = jsonObj.get("effect_lv2");
                    giftComboResources[1] = gson.fromJson(effect_lv2, GiftComboResourceModel.class);
                }
                if (jsonObj.has("effect_lv3")) {
                    JsonElement effect_lv3 = jsonObj.get("effect_lv3");
                    giftComboResources[2] = gson.fromJson(effect_lv3, GiftComboResourceModel.class);
                }
                break;
        }
    }

    public void dealResourceInfo(MallGiftList.GiftResourceInfo resourceInfo) {
        switch (resourceInfo.getType()) {
            case BIG_PIC:
                setBigPic(replaceUrlDomainIfNeed(resourceInfo.getUrl()));
                break;
            case MIDDLE_PIC:
                setMiddlePic(replaceUrlDomainIfNeed(resourceInfo.getUrl()));
                break;
            case SMALL_PIC:
                setSmallPic(replaceUrlDomainIfNeed(resourceInfo.getUrl()));
                break;
            case EFFECT_LEVEL:
                try {
                    // An empty or null payload leaves the combo slots unchanged.
                    if (TextUtils.isEmpty(resourceInfo.getJson())) return;
                    Gson gson = new Gson();
                    JsonParser parser = new JsonParser();
                    // A payload that parses but is not a JSON object throws from
                    // getAsJsonObject(), which the catch below does not cover.
                    JsonObject jsonObj = parser.parse(resourceInfo.getJson()).getAsJsonObject();
                    if (jsonObj.has("effect_lv1")) {
                        JsonElement effect_lv1 = jsonObj.get("effect_lv1");
                        giftComboResources[0] = gson.fromJson(effect_lv1, GiftComboResourceModel.class);
                    }
                    if (jsonObj.has("effect_lv2")) {
                        JsonElement effect_lv2 = jsonObj.get("effect_lv2");
                        giftComboResources[1] = gson.fromJson(effect_lv2, GiftComboResourceModel.class);
                    }
                    if (jsonObj.has("effect_lv3")) {
                        JsonElement effect_lv3 = jsonObj.get("effect_lv3");
                        giftComboResources[2] = gson.fromJson(effect_lv3, GiftComboResourceModel.class);
                    }
                } catch (JsonSyntaxException e) {
                    // On malformed JSON, slots already filled before the error keep their new
                    // values and the remaining slots keep their old ones.
                    e.printStackTrace();
                }
                break;
        }
    }

    private String replaceUrlDomainIfNeed(String originUrl) {
        // The bridge is looked up on each call; with no bridge or an empty URL the URL is returned
        // as given.
        final IDNSSwitcherBridge bridge = TempConfigHelper.INSTANCE.getTempConfig().getDNSSwitcherBridge();
        if (bridge != null && !TextUtils.isEmpty(originUrl)) {
            return bridge.replacePicDomainIfNeed(originUrl);
        }
        return originUrl;
    }

    public String getSmallPicUrl() {
        if (getLocalIconResId() != 0) {
            // A local icon resource wins over any downloaded small picture.
            return "res:///" + getLocalIconResId();
        }
        return smallPic;
    }

    public String getBigPicUrl() {
        // Falls back to the small picture URL (which may be a local res URI) and, when both are
        // empty, returns bigPic as it is, null or empty.
        if (!TextUtils.isEmpty(bigPic)) {
            return bigPic;
        }
        if (!TextUtils.isEmpty(getSmallPicUrl())) {
            return getSmallPicUrl();
        }
        return bigPic;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GiftModel) {
            // Identity is giftId alone, matching hashCode(), so gifts with the same id are
            // duplicates in sets and maps whatever their other fields.
            return giftId == ((GiftModel) obj).giftId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return giftId;
    }


    public boolean isFansGroupGift() {
        return fansExclusive == 1;
    }

    /**
     * Always three slots; entries stay null until an EFFECT_LEVEL resource fills them.
     */
    private GiftComboResourceModel[] giftComboResources = new GiftComboResourceModel[3];//连击特效资源, 对应 effect_lv1~effect_lv3
    /**
     * Resource type codes matched against GiftResourceInfo.getType() in the deal methods; only the
     * picture codes and EFFECT_LEVEL are handled there.
     */
    public static final int BIG_ANIMATION = 4;//大动画
    public static final int MIDDLE_ANIMATION = 5;//中动画
    public static final int SMALL_ANIMATION = 6;//小动画
    public static final int SOUND = 7;//礼物声音
    public static final int DECOR_ZIP = 8;//zip包
    public static final int EFFECT_LEVEL = 11;
    public static final int BIG_PIC = 1;
    public static final int MIDDLE_PIC = 2;
    public static final int SMALL_PIC = 3;
    public static final int PREVIEW_ANIMATION = 10;//预览动画
    public static final int SMALL_PAG = 26;
    public static final int MIDDLE_PAG = 25;
    public static final int BIG_PAG = 24;
    public static final int BIG_MP4 = 21;
    public static final int MIDDLE_MP4 = 22;
    public static final int SMALL_MP4 = 23;
    public static final int TREASURE_START_ANIMATION = 12;//开宝箱动画
    public static final int TREASURE_PROGRESS_ANIMATION = 13;//宝箱进行中动画
    public static final int TREASURE_END_ANIMATION = 14;//宝箱结束动画

    /*宝箱*/
    public static final int TREASURE_START_AUDIO = 15;
    public static final int TREASURE_PROGRESS_AUDIO = 16;
    public static final int TREASURE_END_AUDIO = 17;


    public long getBiggerRatio() {
        return biggerRatio;
    }

    public void setBiggerRatio(long biggerRatio) {
        this.biggerRatio = biggerRatio;
    }

    public boolean is_cirle_translate_Up() {
        return is_cirle_translate_Up;
    }

    public void setIs_cirle_translate_Up(boolean is_cirle_translate_Up) {
        this.is_cirle_translate_Up = is_cirle_translate_Up;
    }

    public int getBlingTimes() {
        return blingTimes;
    }

    public void setBlingTimes(int blingTimes) {
        this.blingTimes = blingTimes;
    }

    public int getTranslate() {
        return translate;
    }

    public void setTranslate(int translate) {
        this.translate = translate;
    }

    public long getRefresh_limit() {
        return refresh_limit;
    }

    public void setRefresh_limit(long refresh_limit) {
        this.refresh_limit = refresh_limit;
    }

    public int getTranslate_step() {
        return translate_step;
    }

    public void setTranslate_step(int translate_step) {
        this.translate_step = translate_step;
    }

    public GiftComboResourceModel[] getGiftComboResources() {
        return giftComboResources;
    }


    public String getName() {
        return nameInDb;
    }

    public int getIconId() {
        return iconId;
    }

    private void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    private void setMiddlePic(String middlePic) {
        this.middlePic = middlePic;
    }


    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }


    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public String toString() {
        try {
            return "GiftModel{" +
                    "canCombo=" + canCombo +
                    ", id=" + id +
                    ", giftId=" + giftId +
                    ", nameInDb='" + nameInDb + '\'' +
                    ", type=" + type +
                    ", version=" + version +
                    ", countryCode='" + countryCode + '\'' +
                    ", language='" + language + '\'' +
                    ", showType=" + showType +
                    ", price=" + price +
                    ", experience=" + experience +
                    ", bigPic='" + bigPic + '\'' +
                    ", middlePic='" + middlePic + '\'' +
                    ", smallPic='" + smallPic + '\'' +
                    ", nameId=" + nameId +
                    ", iconId=" + iconId +
                    ", showResoure=" + showResoure +
                    ", intro='" + intro + '\'' +
                    ", onLined=" + onLined +
                    ", smallIconId=" + smallIconId +
                    ", needLoad=" + needLoad +
                    ", vipGrade=" + vipGrade +
                    ", playTimes=" + playTimes +
                    ", produceType=" + produceType +
                    ", canSendToAllUsers=" + canSendToAllUsers +
                    ", timeLimit=" + timeLimit +
                    ", currentSeconds=" + currentSeconds +
                    ", is_cirle_translate_Up=" + is_cirle_translate_Up +
                    ", blingTimes=" + blingTimes +
                    ", translate=" + translate +
                    ", refresh_limit=" + refresh_limit +
                    ", translate_step=" + translate_step +
                    ", guardLevel=" + guardLevel +
                    ", isGifto=" + isGifto +
                    ", giftoPrice='" + giftoPrice + '\'' +
                    ", giftIds=" + giftIds +
                    ", delayTime=" + delayTime +
                    ", biggerRatio=" + biggerRatio +
                    ", fansExclusive=" + fansExclusive +
                    ", fansExclusiveLevel=" + fansExclusiveLevel +
                    ", fansExclusiveExp=" + fansExclusiveExp +
                    ", localIconResId=" + localIconResId +
                    ", localNameResId=" + localNameResId +
                    ", packBaseModel=" + packBaseModel +
                    '}';
        } catch (Exception e) {
            // Any exception while building the text makes the method return an empty string.
            e.printStackTrace();
        }
        return "";
    }

    public String toSimpleString() {
        return "giftId " + getGiftId() + ",getName = " + getName();
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public boolean isRedPack() {
        return getType() == TYPE_RED_PACK;
    }

    public boolean isShareRedPack() {
        return getType() == GiftModel.TYPE_SHARE_RED_PACK;
    }

    /**幕后礼物*/
    public boolean isAmateurGift() {
        return getType() == GiftModel.TYPE_GIFT_AMATEUR;
    }
    public boolean isDelayGift() {
        return getType() == GiftModel.TYPE_DELAY_GIFT;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getLocalIconResId() {
        return localIconResId;
    }

    public void setLocalIconResId(int localIconResId) {
        this.localIconResId = localIconResId;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public boolean isCanSendToAllUsers() {
        return canSendToAllUsers;
    }

    public void setCanSendToAllUsers(boolean canSendToAllUsers) {
        this.canSendToAllUsers = canSendToAllUsers;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.nameInDb = name;
    }

    public boolean isOnLined() {
        return onLined;
    }

    public void setOnLined(boolean onLined) {
        this.onLined = onLined;
    }

    public int getLocalNameResId() {
        return localNameResId;
    }

    public void setLocalNameResId(int localNameResId) {
        this.localNameResId = localNameResId;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String introduction) {
        this.intro = introduction;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getShowResoure() {
        return showResoure;
    }

    public void setShowResoure(int showResource) {
        this.showResoure = showResource;
    }

    public boolean isSupportShowTpye() {
        // Type 16 gifts are shown only for these showType values.
        return ((1 == getShowType()) ||
                (3 == getShowType())
                || (4 == getShowType()));
    }

    public boolean isNeedLoad() {
        return needLoad;
    }

    public GiftModel() {
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int canSendToAllUsers) {
        this.playTimes = canSendToAllUsers;
    }

    public int getType() {
        return type;
    }

    public void setNeedLoad(boolean needLoad) {
        this.needLoad = needLoad;
    }

    private boolean needLoad;
    public int getProduceType() {
        return produceType;
    }

    public void setProduceType(int produceType) {
        this.produceType = produceType;
    }

    public boolean isGifto() {
        return isGifto;
    }

    public void setGifto(boolean gifto) {
        isGifto = gifto;
    }

    public String getGiftoPrice() {
        // Null and empty both read as "0".
        return TextUtils.isEmpty(giftoPrice) ? "0": giftoPrice;
    }

    public void setGiftoPrice(String giftoPrice) {
        this.giftoPrice = giftoPrice;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getFansExclusive() {
        return fansExclusive;
    }

    public void setFansExclusive(int fansExclusive) {
        this.fansExclusive = fansExclusive;
    }

    public int getFansExclusiveLevel() {
        return fansExclusiveLevel;
    }

    public void setFansExclusiveLevel(int fansExclusiveLevel) {
        this.fansExclusiveLevel = fansExclusiveLevel;
    }

    public int getFansExclusiveExp() {
        return fansExclusiveExp;
    }

    public void setFansExclusiveExp(int fansExclusiveExp) {
        this.fansExclusiveExp = fansExclusiveExp;
    }

    public MallGiftLabelListSimple.LockGift getLockGift() {
        return lockGift;
    }

    public void setLockGift(MallGiftLabelListSimple.LockGift lockGift) {
        this.lockGift = lockGift;
        if (this.lockGift != null) {
            // Treats lockTime as milliseconds on the System.currentTimeMillis() clock and stores
            // whole seconds left; a past time gives a negative value. Passing null leaves the
            // earlier time, status and amount in place.
            setLockGiftTime((this.lockGift.getLockTime() - System.currentTimeMillis()) / 1000);
            setLockStatus(this.lockGift.getLockStatus());
            setAmount(this.lockGift.getAmount());
        }
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public long getLockGiftTime() {
        return lockGiftTime;
    }

    public void setLockGiftTime(long lockGiftTime) {
        this.lockGiftTime = lockGiftTime;
    }

    public String getLockGiftTimeStr() {
        return lockGiftTimeStr;
    }

    public void setLockGiftTimeStr(String lockGiftTimeStr) {
        this.lockGiftTimeStr = lockGiftTimeStr;
    }

    public boolean isLocked() {
        // Without lock data the gift is never locked; with it, status 0 means locked.
        if (lockGift == null) {
            return false;
        }
        return getLockStatus() == 0;
    }

    public String getLockProgress() {
        if (lockGift != null && lockGift.getAmountGift() > 0) {
            // Caps the sent amount at the target: 3 of 4 gives 75%, 10 of 4 gives 100%. A missing
            // lock or non-positive target gives an empty string.
            return ((Math.min(getAmount(), lockGift.getAmountGift())) * 100 / (lockGift.getAmountGift())) + "%";
        }

        return "";
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isUpdateStatusWhenCountDown() {
        return updateStatusWhenCountDown;
    }

    public void setUpdateStatusWhenCountDown(boolean updateStatusWhenCountDown) {
        this.updateStatusWhenCountDown = updateStatusWhenCountDown;
    }

    public PackBaseModel packBaseModel;//背包数据

    public String reComputerLockTimeStr() {
        if (getLockGiftTime() > 0) {
            // Exactly 86400 seconds still uses the hour-minute form; only more than one day
            // switches to a day count.
            if (getLockGiftTime() > 24 * 60 * 60) {
                // The cast applies before the division, so 200000 seconds gives 2 days.
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int)getLockGiftTime() / (24 * 60 * 60));
            }else {
                return TimeUtils2.formatHourMinute(getLockGiftTime() * 1000);
            }
        }
        return "";
    }
    public String reComputerLockTimeStrDesc() {
        if (getLockGiftTime() > 0) {
            if (getLockGiftTime() > 24 * 60 * 60) {
                // Adds the leftover time within the last day: 200000 seconds is 2 days plus 27200
                // seconds, passed on as 27200000 ms.
                return StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, (int)getLockGiftTime() / (24 * 60 * 60)) + " " + TimeUtils2.formatHourMinute((getLockGiftTime() % (24 * 60 * 60)) * 1000);
            }else {
                return TimeUtils2.formatHourMinute(getLockGiftTime() * 1000);
            }
        }
        return "";
    }
}
