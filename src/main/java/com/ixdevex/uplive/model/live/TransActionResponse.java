/*
 * Response to a MallTranslateAction request, holding a diamond count, the request that was sent
 * and a ProfileModel. Each stays null or 0 until its setter runs.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;

public class TransActionResponse extends ResponseBaseModel {

    private long diamond;
    /**
     * Kept so a handler can tie the result back to the request it answers.
     */
    private MallTranslateAction.Request request;

    private ProfileModel profileModel;

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setRequest(MallTranslateAction.Request request) {
        this.request = request;
    }

    public MallTranslateAction.Request getRequest() {
        return request;
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }
}
