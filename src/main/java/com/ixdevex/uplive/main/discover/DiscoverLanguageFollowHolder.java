/*
 * Row for a followed or followable user that overrides the FansHolder item click to choose between
 * two manager messages by follow type.
 */
package com.ixdevex.uplive.main.discover;

import android.view.View;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FansHolder;

import unnamed.BaseView;
import unnamed.RequestConfig;
import unnamed.StatisticsManager;

public class DiscoverLanguageFollowHolder extends FansHolder {
    public DiscoverLanguageFollowHolder(BaseView manager, View itemView, boolean showFollowButton) {
        super(manager, itemView, showFollowButton);
    }

    @Override
    public void onItemClick(FollowUserModel followUserModel, int position) {
        // Follow types 1 and 3 send message 10022. Any other type logs the e_fb_subscribe
        // statistics event and sends 10019. Both messages carry the position as arg1 and the user
        // model as obj.
        if(followUserModel.getFollowType() == 1 || followUserModel.getFollowType() == 3){
            manager.sendMessage(manager.obtainMessage(10022, position, 0, followUserModel));
        }else {
            StatisticsManager.logEventInfo(new RequestConfig(manager.getContext(), "e_fb_subscribe"));
            manager.sendMessage(manager.obtainMessage(10019, position, 0, followUserModel));
        }
    }
}
