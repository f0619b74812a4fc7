/*
 * Carries one mutable boolean flag, set at construction and changeable afterwards.
 */
package com.ixdevex.uplive.model.event;

public final class TaskRewardRedCricleEvent {
    private boolean mRedCricleFlag;

    public TaskRewardRedCricleEvent(boolean mRedCricleFlag) {
        this.mRedCricleFlag = mRedCricleFlag;
    }

    /**
     * Accessors keep the field's m prefix in their names: getMRedCricleFlag and setMRedCricleFlag.
     */
    public final boolean getMRedCricleFlag() {
        return mRedCricleFlag;
    }

    public final void setMRedCricleFlag(boolean mRedCricleFlag) {
        this.mRedCricleFlag = mRedCricleFlag;
    }
}
