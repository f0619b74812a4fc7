package com.ixdevex.uplive.live.model.json;

public class UserInfoExtraInfo {
    public boolean isGuard;//是否守护
    public int guardLevel; //守护等级
    public int guardStar;//守护星级

    public int getGuardLevel() {
        return guardLevel;
    }

    public int getGuardStar() {
        return guardStar;
    }

    /**
     * True when the guard flag is set (by setGuard or the JSON's isGuard), or when guardLevel is
     * 100 or more for callers that set only the level.
     */
    public boolean isGuard() {
        return isGuard || guardLevel >= 100;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void setGuardStar(int guardStar) {
        this.guardStar = guardStar;
    }
}
