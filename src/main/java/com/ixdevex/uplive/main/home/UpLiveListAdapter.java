/*
 * Adds three extra row kinds to the live list adapter. View types 29, 59 and 26 get their own
 * layouts and holders here, and every other type falls through to BaseLiveListAdapter, so the base
 * class still builds the ordinary live rows.
 */
package com.ixdevex.uplive.main.home;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.main.focus.FocusLivingHomePeopleTabHolder;
import com.ixdevex.uplive.main.focus.FollowListAdapter;
import com.ixdevex.uplive.main.livelist.BaseLiveListAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

import unnamed.BaseView;
import unnamed.LabelSelectEvent;

@Deprecated
public class UpLiveListAdapter extends BaseLiveListAdapter {
    public UpLiveListAdapter(List<LiveListModel> list, BaseView manager, String subTab, LabelSelectEvent labelModel) {
        super(list, manager, subTab, labelModel);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType == 29){
            // attachToRoot is false because the RecyclerView attaches the row itself; attaching
            // here would add it twice.
            view = inflater.inflate(R.layout.include_focus_live_list_title, parent, false);
            return new RecyclerHolder(view);
        } else if(viewType == 59){
            view = inflater.inflate(R.layout.include_focus_home_people_tab_bc, parent, false);
            // The people-tab holder shares this adapter's manager and starts with the LIVING
            // selection.
            return new FocusLivingHomePeopleTabHolder(manager, view, FocusLivingHomePeopleTabHolder.SELECTED_TYPE.LIVING);
        } else if (viewType == 26) {
            view = inflater.inflate(R.layout.common_error_follow_list, parent, false);
            // The trailing true is passed unchanged to the FollowEmptyHolder constructor along
            // with the shared manager.
            return new FollowListAdapter.FollowEmptyHolder(view, manager,true);
        } else {
            // Any type without a branch above, including a newly added type, is built by the base
            // adapter.
            return super.getViewHolder(parent, viewType);
        }
    }
}
