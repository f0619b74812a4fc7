package com.ixdevex.uplive.model.json;

/**
 * A level-up of the signed-in user, read with Gson from the IM message's extra: the new grade,
 * its experience figures and the progress to the next grade in percent. hasPlayAni is set once
 * the level-up animation has played.
 */
public class LevelUpModel {
    private int grade;
    private long exp;
    private long currentExp;
    private long nextExp;
    private int currentProgress;
    private boolean hasPlayAni;

    /**
     * A message without a grade carries no level-up.
     */
    public boolean isValid() {
        return grade > 0;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean getHasPlayAni() {
        return hasPlayAni;
    }

    public void setHasPlayAni(boolean hasPlayAni) {
        this.hasPlayAni = hasPlayAni;
    }
}
