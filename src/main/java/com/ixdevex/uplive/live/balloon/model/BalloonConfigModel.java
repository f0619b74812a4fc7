/*
 * Holds the balloon game's configuration as a mutable bean: message strings, the prize pools and a
 * high-prize-pool flag. Both lists may be null, so readers must check them before iterating.
 */
package com.ixdevex.uplive.live.balloon.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BalloonConfigModel {
    @Nullable
    private List<String> msgList;
    @Nullable
    private List<BalloonPrizePoolModel> prizePoolList;
    /**
     * False until setHaveHighPrizePool is called; it is read through isHaveHighPrizePool.
     */
    private boolean isHaveHighPrizePool;


    @Nullable
    public final List<String> getMsgList() {
        return msgList;
    }

    public final void setMsgList(@Nullable List<String> msgList) {
        this.msgList = msgList;
    }

    @Nullable
    public final List<BalloonPrizePoolModel> getPrizePoolList() {
        return prizePoolList;
    }

    public final void setPrizePoolList(@Nullable List<BalloonPrizePoolModel> prizePoolList) {
        this.prizePoolList = prizePoolList;
    }

    public final boolean isHaveHighPrizePool() {
        return isHaveHighPrizePool;
    }

    public final void setHaveHighPrizePool(boolean haveHighPrizePool) {
        isHaveHighPrizePool = haveHighPrizePool;
    }


}
