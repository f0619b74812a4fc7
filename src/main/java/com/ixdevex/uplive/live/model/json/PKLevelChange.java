/*
 * Describes how a PK rank changes after a match. It holds the level, name, picture, stars and
 * points before and after, the changed stars and points, the match result, and flags for
 * protection and playback. The boxed Boolean fields have three states, so null means the value was
 * not given. Field initializers give uid 1, pkResult -1 and playLevelWebp true, so a fresh
 * instance is not all zero. Only getters, setters and a multi-line toString are present; nothing
 * here derives one field from another.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PKLevelChange {
    //PK段位相关
    private long uid = 1;
    private int changeFlag;
    private int newLevel;
    @Nullable
    private String newLevelName;
    @Nullable
    private String newLevelPic;
    /**
     * Stored next to newMaxStar without being compared to it; the class keeps whatever both
     * setters receive.
     */
    private int newStar;
    private int newMaxStar;
    private int newPoint;
    private int oldLevel;
    @Nullable
    private String oldLevelName;
    @Nullable
    private String oldLevelPic;
    private int oldStar;
    private int oldMaxStar;
    private int oldPoint;
    /**
     * Given directly rather than computed here, so with oldStar 3 and newStar 5 this field still
     * holds exactly what was set, not 2.
     */
    private int changedStar;
    private int changedPoints;
    /**
     * Defaults to -1 rather than 0 until setPkResult assigns a value.
     */
    private int pkResult = -1;
    /**
     * A boxed Boolean, so null, true and false are three distinct states; unboxing null into a
     * boolean throws NullPointerException, so check for null before use.
     */
    @Nullable
    private Boolean levelProtect;
    /**
     * Primitive, so unlike levelProtect it can't be null and reads false when unset.
     */
    private boolean highLevelDrawStarReduce;

    /**
     * Defaults to true, so it stays on unless setPlayLevelWebp(false) is called.
     */
    private boolean playLevelWebp = true;
    /**
     * Nullable like levelProtect, with the same null check needed before unboxing.
     */
    @Nullable
    private Boolean pointToStar;
    /**
     * maxPoints, point and levelProtectPoints are independent ints with no range checks here.
     */
    private int maxPoints;
    private int point;
    private int levelProtectPoints;

    @NotNull
    @Override
    public String toString() {
        // Writes each field after a newline escape so a log shows one per line; a field added to
        // the class appears here only if a line for it is added.
        return " uid " + uid + " \nchangeFlag " + changeFlag +
                " \nnewLevel " + newLevel +
                " \nnewLevelName " + newLevelName +
                " \nnewLevelPic " + newLevelPic +
                " \nnewStar " + newStar +
                " \nnewMaxStar " + newMaxStar +
                " \nnewPoint " + newPoint +
                " \noldLevel " + oldLevel +
                " \noldLevelName " + oldLevelName +
                " \noldLevelPic " + oldLevelPic +
                " \noldStar " + oldStar +
                " \noldMaxStar " + oldMaxStar +
                " \noldPoint " + oldPoint +
                " \nchangedStar " + changedStar +
                " \nlevelProtect " + levelProtect +
                " \nplayLevelWebp " + playLevelWebp +
                "  \npointToStar " + pointToStar +
                " \nmaxPoints " + maxPoints +
                " \npoint " + point +
                " \nlevelProtectPoints " + levelProtectPoints +
                " \nchangedPoints " + changedPoints +
                " \npkResult " + pkResult;
    }

    public final int getChangeFlag() {
        return changeFlag;
    }

    public final int getChangedPoints() {
        return changedPoints;
    }

    public final int getChangedStar() {
        return changedStar;
    }

    public final boolean getHighLevelDrawStarReduce() {
        return highLevelDrawStarReduce;
    }

    @Nullable
    public final Boolean getLevelProtect() {
        return levelProtect;
    }

    public final int getLevelProtectPoints() {
        return levelProtectPoints;
    }

    public final int getMaxPoints() {
        return maxPoints;
    }

    public final int getNewLevel() {
        return newLevel;
    }

    @Nullable
    public final String getNewLevelName() {
        return newLevelName;
    }

    @Nullable
    public final String getNewLevelPic() {
        return newLevelPic;
    }

    public final int getNewMaxStar() {
        return newMaxStar;
    }

    public final int getNewPoint() {
        return newPoint;
    }

    public final int getNewStar() {
        return newStar;
    }

    public final int getOldLevel() {
        return oldLevel;
    }

    @Nullable
    public final String getOldLevelName() {
        return oldLevelName;
    }

    @Nullable
    public final String getOldLevelPic() {
        return oldLevelPic;
    }

    public final int getOldMaxStar() {
        return oldMaxStar;
    }

    public final int getOldPoint() {
        return oldPoint;
    }

    public final int getOldStar() {
        return oldStar;
    }

    public final int getPkResult() {
        return pkResult;
    }

    public final boolean getPlayLevelWebp() {
        return playLevelWebp;
    }

    public final int getPoint() {
        return point;
    }

    @Nullable
    public final Boolean getPointToStar() {
        return pointToStar;
    }

    public final long getUid() {
        return uid;
    }

    public final void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    public final void setChangedPoints(int changedPoints) {
        this.changedPoints = changedPoints;
    }

    public final void setChangedStar(int changedStar) {
        this.changedStar = changedStar;
    }

    public final void setHighLevelDrawStarReduce(boolean highLevelDrawStarReduce) {
        this.highLevelDrawStarReduce = highLevelDrawStarReduce;
    }

    public final void setLevelProtect(@Nullable Boolean levelProtect) {
        this.levelProtect = levelProtect;
    }

    public final void setLevelProtectPoints(int levelProtectPoints) {
        this.levelProtectPoints = levelProtectPoints;
    }

    public final void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public final void setNewLevel(int newLevel) {
        this.newLevel = newLevel;
    }

    public final void setNewLevelName(@Nullable String newLevelName) {
        this.newLevelName = newLevelName;
    }

    public final void setNewLevelPic(@Nullable String newLevelPic) {
        this.newLevelPic = newLevelPic;
    }

    public final void setNewMaxStar(int newMaxStar) {
        this.newMaxStar = newMaxStar;
    }

    public final void setNewPoint(int newPoint) {
        this.newPoint = newPoint;
    }

    public final void setNewStar(int newStar) {
        this.newStar = newStar;
    }

    public final void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }

    public final void setOldLevelName(@Nullable String oldLevelName) {
        this.oldLevelName = oldLevelName;
    }

    public final void setOldLevelPic(@Nullable String oldLevelPic) {
        this.oldLevelPic = oldLevelPic;
    }

    public final void setOldMaxStar(int oldMaxStar) {
        this.oldMaxStar = oldMaxStar;
    }

    public final void setOldPoint(int oldPoint) {
        this.oldPoint = oldPoint;
    }

    public final void setOldStar(int oldStar) {
        this.oldStar = oldStar;
    }

    public final void setPkResult(int pkResult) {
        this.pkResult = pkResult;
    }

    public final void setPlayLevelWebp(boolean playLevelWebp) {
        this.playLevelWebp = playLevelWebp;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setPointToStar(@Nullable Boolean pointToStar) {
        this.pointToStar = pointToStar;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
