/*
 * Extends ResponseBaseModel with four long amounts (diamond, winAmount, moneyAll, hostAccBill) and
 * a list of MallGiftSmallVideoRank.TopUser entries.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

public class VideoGiftBuyResponse extends ResponseBaseModel {
    /**
     * diamond, winAmount and moneyAll are public, so callers can change them directly as well as
     * through their setters; hostAccBill and users change only through setters.
     */
    public long diamond;
    /**
     * Null until setUsers is called.
     */
    private List<MallGiftSmallVideoRank.TopUser> users;
    public long winAmount;
    private long hostAccBill;
    public long moneyAll;

    public long getDiamond() {
        return diamond;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public long getMoneyAll() {
        return moneyAll;
    }

    public List<MallGiftSmallVideoRank.TopUser> getUsers() {
        return users;

    }

    public  long getWinAmount() {
        return winAmount;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public void setMoneyAll(long moneyAll) {
        this.moneyAll = moneyAll;
    }

    public void setUsers(List<MallGiftSmallVideoRank.TopUser> users) {
        this.users = users;
    }

    public  void setWinAmount(long winAmount) {
        this.winAmount = winAmount;
    }
}
