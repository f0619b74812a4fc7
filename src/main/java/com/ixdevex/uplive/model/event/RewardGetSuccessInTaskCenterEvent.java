/*
 * Carries one mutable long taskId, set at construction and changeable through setTaskId.
 */
package com.ixdevex.uplive.model.event;

public final class RewardGetSuccessInTaskCenterEvent {
    private long taskId;

    /**
     * Any long, including zero or negative, is stored as given.
     */
    public RewardGetSuccessInTaskCenterEvent(long taskId) {
        this.taskId = taskId;
    }

    public final long getTaskId() {
        return taskId;
    }

    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
