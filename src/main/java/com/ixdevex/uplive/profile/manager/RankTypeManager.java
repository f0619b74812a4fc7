/*
 * Drives one ranking page for a RankTypeModel. The constructor picks the content controller:
 * enabled models get RankGuardPager when the name equals "guardian" and RankListView otherwise,
 * and disabled models go through createDC. Message 102 empties nothing itself but requests page 1
 * with the refresh text shown, and 103 requests the page number in msg.obj. Results 13002, 13003
 * and 10000 end the refresh state and show data, an empty error or a network error. Changing the
 * key or id either reloads at once through 102 or sets pendingRefresh so that reloadIfPending can
 * reload later.
 */
package com.ixdevex.uplive.profile.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.fansgroup.rank.RankFansGroupContributionDC;
import com.ixdevex.uplive.main.fansgroup.rank.RankFansGroupPopularDC;
import com.ixdevex.uplive.model.mall.RankTypeModel;

import unnamed.BaseView;
import unnamed.DataController;
import unnamed.Logger6;
import unnamed.RankDetailDC;
import unnamed.RankDetailView;
import unnamed.RankGuardPager;
import unnamed.RankListView;
import unnamed.RankPresenter3;

public class RankTypeManager extends BaseView {
    public RankPresenter3 pageLoader;
    public RankDetailView contentDC;
    public RankTypeModel rankType;
    public String rankKey;
    /**
     * Set when the key or id changed without reloading; reloadIfPending clears it and reloads.
     */
    public boolean pendingRefresh;

    public RankTypeManager(BaseUpFragment parent, LayoutInflater layoutInflater, ViewGroup viewGroup, RankTypeModel rankType, String descr) {
        super(parent, layoutInflater, viewGroup);
        this.pendingRefresh = false;
        this.rankType = rankType;
        this.rankKey = descr;
        // createDC reads rankType and rankKey, so both fields must be assigned before this branch.
        if (rankType.isEnabled()) {
            if (rankType.getName().equals(RankListManager.RankType.GUARDIAN.toString())) {
                this.contentDC = new RankGuardPager(this, layoutInflater, viewGroup, rankType);
            } else {
                this.contentDC = new RankListView(this, layoutInflater, viewGroup, rankType, descr);
            }
        } else {
            contentDC = createDC(layoutInflater, viewGroup);
        }

        pageLoader = new RankPresenter3(this);
        // Enabled models request 3 entries per page; the others request 20.
        pageLoader.setPageSize2(rankType.isEnabled() ? 3 : 20);
        setMainDC(contentDC);
    }

    public void reloadIfPending() {
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            this.contentDC.empty();
            // The flag is cleared first, so a second call does nothing until the next deferred
            // change.
            sendEmptyMessage(102);
        }
    }

    public void setKeyAndReload(String key, boolean reload) {
        // The key is stored on the model's description, and requestPage passes that model to
        // loadRank.
        this.rankType.setDescription(key);

        if (reload) {
            this.pendingRefresh = false;
            this.contentDC.empty();
            sendEmptyMessage(102);
        } else {
            this.pendingRefresh = true;
        }
    }

    public final RankDetailView createDC(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // FAN_POPULAR.toString() falls back to the enum name "FAN_POPULAR", so the model name must
        // equal that exact text.
        if (rankType.getName().equals(RankListManager.RankType.FAN_POPULAR.toString())) {
            return new RankFansGroupPopularDC(this, layoutInflater, viewGroup, rankType, rankKey);
        } else if (rankType.getName().equals(RankListManager.RankType.FAN_POPULAR_FANS.toString())) {
            return new RankFansGroupContributionDC(this, layoutInflater, viewGroup, rankType, rankKey);
        }
        return new RankDetailDC(this, layoutInflater, viewGroup, rankType, rankKey);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 102: {
                    contentDC.setRefresh(true);
                    contentDC.showRefreshTxt(true);
                    // 102 always restarts from page 1 and shows the refresh text; 103 reads the
                    // page from an Integer in msg.obj.
                    requestPage(1);
                    break;
                }
                case 103: {
                    contentDC.setRefresh(true);
                    requestPage((Integer) msg.obj);
                    break;
                }
                case 13002: {
                    contentDC.setRefresh(false);
                    contentDC.setData(msg.obj, msg.arg1);
                    break;
                }
                case 13003: {
                    contentDC.setRefresh(false);
                    contentDC.showEmptyError();
                    break;
                }
                case 10000: {
                    contentDC.setRefresh(false);
                    contentDC.showNetError();
                    break;
                }
                case 13014: {
                    // Only the fan-group popular controller reacts, by updating its time display
                    // and hiding the rank description. Other controllers ignore 13014.
                    if(contentDC instanceof RankFansGroupPopularDC) {
                        ((RankFansGroupPopularDC) contentDC).updateShowTime();
                        ((RankFansGroupPopularDC) contentDC).showRankDesc(false);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is dropped.
            Logger6.c(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentDC != null) {
            contentDC.onResume();
        }
    }

    public final void requestPage(int page) {
        pageLoader.loadRank(page, rankType, rankKey);
    }

    @Override
    public DataController getDC() {
        return contentDC;
    }

    public void setIdAndReload(long rankId, boolean reload) {
        // Follows the same reload-or-defer rule as setKeyAndReload, but updates the model's id
        // instead of its description.
        this.rankType.setId(rankId);

        if (reload) {
            this.pendingRefresh = false;
            this.contentDC.empty();
            sendEmptyMessage(102);
        } else {
            this.pendingRefresh = true;
        }


    }

    public void stopDC() {
        if (contentDC != null) {
            contentDC.onStop();
        }
    }
}
