package com.ixdevex.uplive.model.db;

import com.google.gson.reflect.TypeToken;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.util.List;

import unnamed.JsonUtils;

/**
 * The labels of one label type (the key), stored as their JSON (labels) in the user's database
 * (greenDAO entity; its DAO in com.ixdevex.uplive.tempgd). getModelList parses the JSON once;
 * resetModelList makes it parse again.
 */
public class LanguageLabelModels {
    private String type;
    private String labels;
    private transient List<LabelDetailInfoOuterClass.LabelDetailInfo> modelList;

    public LanguageLabelModels() {
    }

    public LanguageLabelModels(String type, String labels) {
        this.type = type;
        this.labels = labels;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
        modelList = null;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getModelList() {
        if (modelList == null && labels != null) {
            modelList = JsonUtils.fromJson(labels,
                    new TypeToken<List<LabelDetailInfoOuterClass.LabelDetailInfo>>() { }.getType());
        }
        return modelList;
    }

    public void resetModelList() {
        modelList = null;
    }
}
