package com.ixdevex.uplive.main.newperson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.BaseView;

/**
 * The new-person (rookie) or potential rank list of NewPersonManager: the rooms it loads, or the
 * list's empty (18) or network-error (17) row, as the follow list shows them.
 */
public class NewPersonDC extends LiveListBaseNewDC {

    /** NewPersonConstant.NEW_PERSON_LIST or POTENTIAL_LIST. */
    public int rankListType;

    public NewPersonDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, int rankListType) {
        super(manager, inflater, container);
        this.rankListType = rankListType;
    }

    /** Whether a refresh is running (the manager sets it before each request). */
    public boolean getRefresh() {
        return isRefresh;
    }

    @Override
    public void setRefresh(boolean refreshing) {
        isRefresh = refreshing;
        // The manager asks for its first page before the fragment has made the view (initViews).
        if (swipeRefreshLayout != null) {
            super.setRefresh(refreshing);
        }
    }

    public void getLiveListData(List<LiveListModel> models) {
        listModels.clear();
        listModels.addAll(models);
        adapter.notifyList();
    }

    public void setNoData() {
        listModels.clear();
        listModels.add(LiveListConstantKt.buildLiveList(18));
        adapter.notifyList();
    }

    /** With rooms shown only a toast; otherwise the error row. */
    public void setError() {
        if (CommonUtils.isListNotEmpty(listModels) && listModels.get(listModels.size() - 1).getViewType() != 17
                && listModels.get(listModels.size() - 1).getViewType() != 18) {
            showToastShort(R.string.net_error);
            return;
        }
        listModels.clear();
        listModels.add(LiveListConstantKt.buildLiveList(17));
        adapter.notifyList();
    }
}
