/*
 * Title row whose right text opens another screen when tapped. After the parent fills both texts,
 * setDatas shows or hides a top margin view and installs a click listener. That listener goes
 * either to an activity class or to a router path, both taken from the bound
 * AudienceJumpTitleModel.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudienceJumpTitleModel;
import com.ixdevex.uplive.live.model.AudienceModel;

import unnamed.ActivityNavigator;
import unnamed.BaseView;
import unnamed.LiveRoomUtils;
import unnamed.SafeClickListener;

public class LiveAudienceTitleJumpHolder extends LiveAudienceTitleHolder {

    public View marginView;

    public LiveAudienceTitleJumpHolder(BaseView manager, View render) {
        super(manager, render);
        marginView = render.findViewById(R.id.marginTop);
    }

    @Override
    public void setDatas(@NonNull AudienceModel object, int position) {
        super.setDatas(object, position);
        if (object instanceof AudienceJumpTitleModel) {
            AudienceJumpTitleModel model = (AudienceJumpTitleModel) object;

            marginView.setVisibility(model.isShowMarginTop() ? View.VISIBLE : View.GONE);

            // Each bind with a jump model replaces the listener, so it captures that bind's model.
            rightView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);

                    if (LiveRoomUtils.isContextInvalid(manager.getContext())) {
                        return;
                    }

                    // A jump class takes priority; without one, a non-empty route is opened
                    // through Router, and with neither the tap does nothing.
                    if (model.getJumpClass() == null) {
                        if (!TextUtils.isEmpty(model.getJumpRoute())) {
                            Router router = Router.create(model.getJumpRoute());
                            router.open(manager.getContext());
                        }
                        return;
                    }
                    ActivityNavigator.startActivity(manager.getContext(), model.getJumpClass());
                }
            });
        }
    }
}
