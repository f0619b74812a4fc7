/*
 * Runs five seconds after home data starts loading: it reports the app start, then refreshes
 * activity rewards and follows through the manager's engine.
 */
package com.ixdevex.uplive.main.home;

import unnamed.TaskReportManager;

public class RewardRefreshTask implements Runnable {

    public final MainHomeManager manager;

    public RewardRefreshTask(MainHomeManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        TaskReportManager.getInstance().reportAppStart(manager.context);
        manager.mainEngine.getActivityReward();
        manager.mainEngine.refreshFollow();
    }
}
