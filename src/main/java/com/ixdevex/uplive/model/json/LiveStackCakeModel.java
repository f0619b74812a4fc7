package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ap5;
import unnamed.cj5;
import unnamed.dk;
import unnamed.f75;
import unnamed.qa5;
import unnamed.t96;
import unnamed.u96;
import unnamed.vy1;

@f75(bv = {1, 0, 3}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\t\n\u0002\b\t\n\u0002\u0010!\n\u0002\b$\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b`\u0010aJ\u0011\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0011\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\nJ\r\u0010\f\u001a\u00020\b\u00a2\u0006\u0004\b\f\u0010\nJ\r\u0010\r\u001a\u00020\b\u00a2\u0006\u0004\b\r\u0010\nJ\r\u0010\u000e\u001a\u00020\b\u00a2\u0006\u0004\b\u000e\u0010\nJ\r\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0010\u0010\u0011J\r\u0010\u0012\u001a\u00020\b\u00a2\u0006\u0004\b\u0012\u0010\nJ\u0017\u0010\u0014\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0013\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0016\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0004J\r\u0010\u0017\u001a\u00020\b\u00a2\u0006\u0004\b\u0017\u0010\nJ\r\u0010\u0018\u001a\u00020\b\u00a2\u0006\u0004\b\u0018\u0010\nJ\r\u0010\u001a\u001a\u00020\u0019\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0015\u0010\u001e\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u001c\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u000f\u0010 \u001a\u00020\u0019H\u0016\u00a2\u0006\u0004\b \u0010\u001bR\"\u0010!\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b#\u0010\u0011\"\u0004\b$\u0010%R6\u0010(\u001a\u0016\u0012\u0004\u0012\u00020\u0019\u0018\u00010&j\n\u0012\u0004\u0012\u00020\u0019\u0018\u0001`'8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\"\u0010.\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b.\u0010\"\u001a\u0004\b/\u0010\u0011\"\u0004\b0\u0010%R\"\u00101\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b1\u0010\"\u001a\u0004\b2\u0010\u0011\"\u0004\b3\u0010%R\"\u00105\u001a\u0002048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b5\u00106\u001a\u0004\b7\u00108\"\u0004\b9\u0010:R\"\u0010;\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b;\u0010\"\u001a\u0004\b<\u0010\u0011\"\u0004\b=\u0010%R*\u0010?\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010>8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b?\u0010@\u001a\u0004\bA\u0010B\"\u0004\bC\u0010DR\"\u0010E\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bE\u0010\"\u001a\u0004\bF\u0010\u0011\"\u0004\bG\u0010%R*\u0010H\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010>8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bH\u0010@\u001a\u0004\bI\u0010B\"\u0004\bJ\u0010DR\"\u0010K\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bK\u0010\"\u001a\u0004\bL\u0010\u0011\"\u0004\bM\u0010%R\"\u0010N\u001a\u0002048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bN\u00106\u001a\u0004\bO\u00108\"\u0004\bP\u0010:R\"\u0010Q\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bQ\u0010\"\u001a\u0004\bR\u0010\u0011\"\u0004\bS\u0010%R\"\u0010T\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bT\u0010\"\u001a\u0004\bU\u0010\u0011\"\u0004\bV\u0010%R\"\u0010W\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bW\u0010\"\u001a\u0004\bX\u0010\u0011\"\u0004\bY\u0010%R\"\u0010Z\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bZ\u0010\"\u001a\u0004\b[\u0010\u0011\"\u0004\b\\\u0010%R\"\u0010]\u001a\u00020\u000f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b]\u0010\"\u001a\u0004\b^\u0010\u0011\"\u0004\b_\u0010%\u00a8\u0006b", d2 = {"Lcom/ixdevex/uplive/model/json/LiveStackCakeModel;", "", "Lcom/ixdevex/uplive/model/json/CakeIcon;", "getPreviousCakeRound", "()Lcom/ixdevex/uplive/model/json/CakeIcon;", "Lcom/ixdevex/uplive/model/json/CakePlies;", "getCurrentCakePlies", "()Lcom/ixdevex/uplive/model/json/CakePlies;", "", "isCakeViewCanShow", "()Z", "isCakeInProgress", "isCakeAboutToStart", "isFinalRoundAwardTime", "isCurCakeHasLight", "", "getTotalPlies", "()I", "isCanTakeAward", "roundNum", "getCakeRoundByNum", "(I)Lcom/ixdevex/uplive/model/json/CakeIcon;", "getCurrentCakeRound", "isCurrentPliesFull", "isLastCakeRound", "", "getCurCakeImageUrl", "()Ljava/lang/String;", "Ldk;", "manager", "getStackCakeDesc", "(Ldk;)Ljava/lang/String;", "toString", "cakeDiamond", "I", "getCakeDiamond", "setCakeDiamond", "(I)V", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "awardCakeIdList", "Ljava/util/ArrayList;", "getAwardCakeIdList", "()Ljava/util/ArrayList;", "setAwardCakeIdList", "(Ljava/util/ArrayList;)V", "effectiveTime", "getEffectiveTime", "setEffectiveTime", "status", "getStatus", "setStatus", "", "sid", "J", "getSid", "()J", "setSid", "(J)V", "currentRoundNum", "getCurrentRoundNum", "setCurrentRoundNum", "", "cakeIconList", "Ljava/util/List;", "getCakeIconList", "()Ljava/util/List;", "setCakeIconList", "(Ljava/util/List;)V", "countDownTime", "getCountDownTime", "setCountDownTime", "cakePlies", "getCakePlies", "setCakePlies", "currentPlies", "getCurrentPlies", "setCurrentPlies", "roomId", "getRoomId", "setRoomId", "finishTotal", "getFinishTotal", "setFinishTotal", "finishPliesNum", "getFinishPliesNum", "setFinishPliesNum", "awardStatus", "getAwardStatus", "setAwardStatus", "currentPliesProgress", "getCurrentPliesProgress", "setCurrentPliesProgress", "lastFinishCount", "getLastFinishCount", "setLastFinishCount", "<init>", "()V", "uplive_upliveV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class LiveStackCakeModel {

    @u96
    private ArrayList<String> awardCakeIdList;
    private int awardStatus;
    private int cakeDiamond;
    private long roomId;
    private long sid;
    private int status;
    private int currentRoundNum;
    private int currentPlies;
    private int currentPliesProgress;
    private int finishPliesNum;
    private int finishTotal;
    private int lastFinishCount;
    private int countDownTime;
    private int effectiveTime;
    @u96
    private List<CakePlies> cakePlies;
    @u96
    private List<CakeIcon> cakeIconList;

    public final int getTotalPlies() {
        int totalPlies = 0;
        List<CakePlies> list = this.cakePlies;
        if (list != null) {
            totalPlies = list.size();
        }
        return totalPlies;
    }

    public final boolean isCurrentPliesFull() {
        if (this.currentPliesProgress == 100) {
            return true;
        }
        CakePlies currentCakePlies = getCurrentCakePlies();
        if (currentCakePlies == null || currentCakePlies.getStatus() != 1) {
            return false;
        }
        return true;
    }

    // currentPlies is 1-based; values below 1 fall back to the first plies
    private final CakePlies getCurrentCakePlies() {
        CakePlies cakePlies2;
        int totalPlies = getTotalPlies();
        if (totalPlies > 0) {
            int plies = this.currentPlies;
            if (plies <= 0) {
                List<CakePlies> list = this.cakePlies;
                if (list != null) {
                    return list.get(0);
                }
                return null;
            } else if (plies - 1 >= totalPlies || (cakePlies2 = this.cakePlies) == null) {
                return null;
            } else {
                return cakePlies2.get(plies - 1);
            }
        } else {
            return null;
        }
    }

    private final CakeIcon getPreviousCakeRound() {
        int roundNum = this.currentRoundNum;
        if (roundNum > 1) {
            return getCakeRoundByNum(roundNum - 1);
        }
        return null;
    }

    // roundNum is 1-based; values below 1 fall back to the first round
    @u96
    public final CakeIcon getCakeRoundByNum(int roundNum) {
        List<CakeIcon> list = this.cakeIconList;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            int index = roundNum - 1;
            if (index < 0) {
                List<CakeIcon> list2 = this.cakeIconList;
                if (list2 != null) {
                    return list2.get(0);
                }
                return null;
            } else if (index < size) {
                List<CakeIcon> list2 = this.cakeIconList;
                if (list2 != null) {
                    return list2.get(index);
                }
            }
        }
        return null;
    }

    @u96
    public final CakeIcon getCurrentCakeRound() {
        return getCakeRoundByNum(this.currentRoundNum);
    }

    public final int getCurrentRoundNum() {
        return this.currentRoundNum;
    }

    public final void setCurrentRoundNum(int currentRoundNum) {
        this.currentRoundNum = currentRoundNum;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getCountDownTime() {
        return this.countDownTime;
    }

    public final void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public final int getCurrentPlies() {
        return this.currentPlies;
    }

    public final void setCurrentPlies(int currentPlies) {
        this.currentPlies = currentPlies;
    }

    public final int getCurrentPliesProgress() {
        return this.currentPliesProgress;
    }

    public final void setCurrentPliesProgress(int currentPliesProgress) {
        this.currentPliesProgress = currentPliesProgress;
    }

    public final int getFinishPliesNum() {
        return this.finishPliesNum;
    }

    public final void setFinishPliesNum(int finishPliesNum) {
        this.finishPliesNum = finishPliesNum;
    }

    public final int getLastFinishCount() {
        return this.lastFinishCount;
    }

    public final void setLastFinishCount(int lastFinishCount) {
        this.lastFinishCount = lastFinishCount;
    }

    public final int getFinishTotal() {
        return this.finishTotal;
    }

    public final void setFinishTotal(int finishTotal) {
        this.finishTotal = finishTotal;
    }

    public final int getAwardStatus() {
        return this.awardStatus;
    }

    public final void setAwardStatus(int awardStatus) {
        this.awardStatus = awardStatus;
    }

    public final int getEffectiveTime() {
        return this.effectiveTime;
    }

    public final void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    @u96
    public final ArrayList<String> getAwardCakeIdList() {
        return this.awardCakeIdList;
    }

    public final void setAwardCakeIdList(@u96 ArrayList<String> awardCakeIdList) {
        this.awardCakeIdList = awardCakeIdList;
    }

    @u96
    public final List<CakePlies> getCakePlies() {
        return this.cakePlies;
    }

    public final void setCakePlies(@u96 List<CakePlies> cakePlies) {
        this.cakePlies = cakePlies;
    }

    @u96
    public final List<CakeIcon> getCakeIconList() {
        return this.cakeIconList;
    }

    public final void setCakeIconList(@u96 List<CakeIcon> cakeIconList) {
        this.cakeIconList = cakeIconList;
    }

    public final int getCakeDiamond() {
        return this.cakeDiamond;
    }

    public final void setCakeDiamond(int cakeDiamond) {
        this.cakeDiamond = cakeDiamond;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final long getSid() {
        return this.sid;
    }

    public final void setSid(long sid) {
        this.sid = sid;
    }

    public final boolean isLastCakeRound() {
        int roundNum = this.currentRoundNum;
        if (roundNum <= 0) {
            return false;
        }
        List<CakeIcon> list = this.cakeIconList;
        if (roundNum == (list != null ? list.size() : 0)) {
            return true;
        }
        return false;
    }

    public final boolean isCakeInProgress() {
        return this.status == 1;
    }

    public final boolean isCurCakeHasLight() {
        int totalPlies = getTotalPlies();
        if (totalPlies > 0) {
            int finishPlies = this.finishPliesNum;
            if (finishPlies == totalPlies) {
                return true;
            }
            if (this.currentPlies == totalPlies && this.currentPliesProgress == 100) {
                return true;
            }
        }
        return false;
    }

    public final boolean isCanTakeAward() {
        return this.awardStatus == 1 && this.effectiveTime > 0;
    }

    public final boolean isCakeAboutToStart() {
        return this.status == 2 && this.countDownTime > 0;
    }

    public final boolean isFinalRoundAwardTime() {
        return this.status == 2 && isCanTakeAward();
    }

    public final boolean isCakeViewCanShow() {
        return isCakeInProgress() || isCakeAboutToStart() || isFinalRoundAwardTime();
    }

    @t96
    public final String getCurCakeImageUrl() {
        CakeIcon currentCakeRound = getCurrentCakeRound();
        if (currentCakeRound == null) {
            return "";
        }
        if (isCakeInProgress()) {
            if (isCanTakeAward()) {
                CakeIcon previousCakeRound = getPreviousCakeRound();
                if (previousCakeRound != null) {
                    String thirdLevelImage = previousCakeRound.getThirdLevelImage();
                    if (thirdLevelImage != null) {
                        return thirdLevelImage;
                    }
                }
                return currentCakeRound.getThirdLevelImage();
            } else if (isCurrentPliesFull()) {
                return currentCakeRound.getCurCakeImageUrl(this.currentPlies);
            } else {
                return currentCakeRound.getCurCakeImageUrl(this.currentPlies - 1);
            }
        } else if (isCakeAboutToStart()) {
            return currentCakeRound.getNotStartImage();
        } else {
            if (isFinalRoundAwardTime()) {
                List<CakeIcon> list = this.cakeIconList;
                if ((list != null ? list.size() : 0) <= 0) {
                    return "";
                }
                List<CakeIcon> list2 = this.cakeIconList;
                CakeIcon icon = list2 != null ? qa5.a3(list2) : null;
                if (icon == null) {
                    return "";
                }
                return icon.getThirdLevelImage();
            }
            return "";
        }
    }

    @t96
    public final String getStackCakeDesc(@t96 dk manager) {
        cj5.p(manager, "manager");
        if (isCakeInProgress()) {
            String hint2Message = "manager.getString(R.stri…ck_cake_take_award_hint2)";
            String hint1Message = "manager.getString(R.stri…ck_cake_take_award_hint1)";
            if (isCanTakeAward()) {
                String desc;
                if (isLastCakeRound()) {
                    desc = manager.l(R.string.live_stack_cake_take_award_hint1);
                    cj5.o(desc, hint1Message);
                } else {
                    desc = manager.l(R.string.live_stack_cake_take_award_hint2);
                    cj5.o(desc, hint2Message);
                }
                return desc;
            } else if (isCurCakeHasLight()) {
                String desc = manager.l(R.string.live_stack_cake_lights_up_hint6);
                cj5.o(desc, "manager.getString(R.stri…ack_cake_lights_up_hint6)");
                return desc;
            } else if (this.finishTotal > 0) {
                int total = this.finishTotal;
                String stackCakeTotalStr = vy1.a(manager.l(R.string.live_stack_cake_lights_up_hint1), total, total + 1);
                CakePlies currentCakePlies = getCurrentCakePlies();
                String pliesStr = "";
                if (currentCakePlies != null) {
                    pliesStr = vy1.a(manager.l(R.string.live_stack_cake_lights_up_hint2), currentCakePlies.getTargetGap(), this.currentPlies);
                    cj5.o(pliesStr, "StringUtils.format(\n    …                        )");
                }
                if (ap5.S1(pliesStr)) {
                    cj5.o(stackCakeTotalStr, "stackCakeTotalStr");
                    return stackCakeTotalStr;
                }
                return stackCakeTotalStr + "          " + pliesStr;
            } else if (this.currentRoundNum == 1 && this.currentPlies == 1 && this.cakeDiamond <= 0) {
                String desc = manager.l(R.string.live_stack_cake_started);
                cj5.o(desc, "manager.getString(R.stri….live_stack_cake_started)");
                return desc;
            } else {
                CakePlies currentCakePlies2 = getCurrentCakePlies();
                if (currentCakePlies2 == null) {
                    return "";
                }
                String desc = vy1.a(manager.l(R.string.live_stack_cake_lights_up_hint2), currentCakePlies2.getTargetGap(), this.currentPlies);
                cj5.o(desc, "StringUtils.format(\n    …                        )");
                return desc;
            }
        } else if (isCakeAboutToStart()) {
            String desc = manager.l(R.string.live_stack_cake_about_to_start);
            cj5.o(desc, "manager.getString(R.stri…tack_cake_about_to_start)");
            return desc;
        } else if (!isFinalRoundAwardTime()) {
            return "";
        } else {
            String desc = manager.l(R.string.live_stack_cake_take_award_hint1);
            cj5.o(desc, "manager.getString(R.stri…ck_cake_take_award_hint1)");
            return desc;
        }
    }

    @Override
    @t96
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ roomId: ");
        sb.append(this.roomId);
        sb.append(" ,authorUid: ");
        sb.append(this.sid);
        sb.append(" ,status: ");
        sb.append(this.status);
        sb.append(" ,currentRoundNum: ");
        sb.append(this.currentRoundNum);
        sb.append(" ,currentPlies: ");
        sb.append(this.currentPlies);
        sb.append(" ,countDownTime: ");
        sb.append(this.countDownTime);
        sb.append(" ,finishPliesNum: ");
        sb.append(this.finishPliesNum);
        sb.append(" ,lastFinishCount: ");
        sb.append(this.lastFinishCount);
        sb.append(" ,finishTotal: ");
        sb.append(this.finishTotal);
        sb.append(" ,awardStatus: ");
        sb.append(this.awardStatus);
        sb.append(" ,effectiveTime: ");
        sb.append(this.effectiveTime);
        sb.append(" ,awardCakeIdList: ");
        sb.append(this.awardCakeIdList);
        sb.append(" ,cakePlies: ");
        sb.append(this.cakePlies);
        sb.append(" ,cakeIconList: ");
        sb.append(this.cakeIconList);
        sb.append(" }");
        return sb.toString();
    }
}
