/*
 * Extends ResponseBaseModel with the result of a MallTranslateAction call: the request that was
 * sent, a diamond count, a list of target languages, an rVersion string and a ProfileModel.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;

import java.util.List;

public class TransActionResponse extends ResponseBaseModel {

    private MallTranslateAction.Request request;
    private long diamond;
    private List<String> targetLanguages;
    /**
     * The getter and setter spell it RVersion; the setter's parameter differs from the field only
     * by case, so the assignment needs no this.
     */
    private String rVersion;
    private ProfileModel profileModel;

    public long getDiamond() {
        return diamond;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public String getRVersion() {
        return rVersion;
    }

    public MallTranslateAction.Request getRequest() {
        return request;
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setProfileModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
    }

    public void setRVersion(String RVersion) {
        rVersion = RVersion;
    }

    public void setRequest(MallTranslateAction.Request request) {
        this.request = request;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    @Override
    public String toString() {
        // Appends to the base class's text; profileModel contributes only its uid, or -1 when
        // profileModel is null, and request is not printed.
        return super.toString() +
                ",TransActionResponse{" +
                ", diamond=" + diamond +
                ", uid=" + (profileModel != null ? profileModel.uid : - 1) +
                ", targetLanguages=" + targetLanguages +
                ", rVersion='" + rVersion + '\'' +
                '}';
    }
}
