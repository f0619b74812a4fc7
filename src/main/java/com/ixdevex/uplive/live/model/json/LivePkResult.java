/*
 * Carries one side's outcome of a PK match: its id, bonus, fight value, streak counters, a border
 * image URL and a raw result code that win and draw interpret.
 */
package com.ixdevex.uplive.live.model.json;

public class LivePkResult {
    private String pkUuid;
    private long bonus;
    private long uid;
    private long fight;
    public int streakType;
    public int losingStreak;
    public int newWinningStreak;
    public String videoBorderUrl;
    private int pkResultValue;

    public boolean win() {
        // True only for result code 0; since the field defaults to 0, a result whose code was
        // never set also reads as a win.
        return pkResultValue == 0;
    }

    public boolean draw() {
        // True only for code 2; any code other than 0 and 2, such as 1, counts as neither a win
        // nor a draw.
        return pkResultValue == 2;
    }

    public long getBonus() {
        return bonus;
    }

    public long getFight() {
        return fight;
    }

    public int getPkResultValue() {
        return pkResultValue;
    }

    public String getPkUuid() {
        return pkUuid;
    }

    public long getUid() {
        return uid;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setFight(long fight) {
        this.fight = fight;
    }

    public void setPkResultValue(int pkResultValue) {
        this.pkResultValue = pkResultValue;
    }

    public void setPkUuid(String pkUuid) {
        this.pkUuid = pkUuid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Log text covering id, uid, bonus, streak fields and border URL; fight and pkResultValue
        // are not part of it.
        return "pkUuid " + pkUuid + " uid " + uid + " bonus "
                + bonus + " streakType " + streakType
                + " losingStreak " + losingStreak + " newWinningStreak "
                + newWinningStreak + " videoBorderUrl " + videoBorderUrl;
    }
}
