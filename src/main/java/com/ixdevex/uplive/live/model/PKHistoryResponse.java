/*
 * Adds a battle flag, a season status and a list of history rows to the shared response base. The
 * three fields are public, so they can be changed directly as well as through the setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class PKHistoryResponse extends ResponseBaseModel {

    public int canBattle;
    public int pkSeasonStatus;
    public List<PkRankHistoryModel> modelList;

    public int getCanBattle() {
        return canBattle;
    }

    public List<PkRankHistoryModel> getModelList() {
        return modelList;
    }

    public int getPkSeasonStatus() {
        return pkSeasonStatus;
    }

    public void setCanBattle(int canBattle) {
        this.canBattle = canBattle;
    }

    public void setModelList(List<PkRankHistoryModel> modelList) {
        this.modelList = modelList;
    }

    public void setPkSeasonStatus(int pkSeasonStatus) {
        this.pkSeasonStatus = pkSeasonStatus;
    }
}
