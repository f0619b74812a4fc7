/*
 * Pairs a list of live rooms with the label it was loaded for, on top of the common response
 * fields. The getters return the list and label stored by the constructor or setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;

import java.util.List;

public class LanguageLiveListModels extends ResponseBaseModel {
    private List<LiveListModel> liveListModels;
    private LanguageLabelModel languageLabelModel;

    public LanguageLiveListModels() {
    }

    /**
     * Stores both arguments as given, without copying the list or checking either for null.
     */
    public LanguageLiveListModels(List<LiveListModel> liveListModels, LanguageLabelModel languageLabelModel) {
        this.liveListModels = liveListModels;
        this.languageLabelModel = languageLabelModel;
    }

    public LanguageLabelModel getLanguageLabelModel() {
        return languageLabelModel;
    }

    public List<LiveListModel> getLiveListModels() {
        return liveListModels;
    }

    public void setLanguageLabelModel(LanguageLabelModel languageLabelModel) {
        this.languageLabelModel = languageLabelModel;
    }

    public void setLiveListModels(List<LiveListModel> liveListModels) {
        this.liveListModels = liveListModels;
    }
}
