/*
 * Plain serializable record of one medal message: a nullable boxed id, owner uid, task type, image
 * URL, name, description and medal id, all public fields that the getters and setters read and
 * write directly.
 */
package com.ixdevex.uplive.medal.data.model;

import java.io.Serializable;

public class MedalMessageModel implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can be null, unlike the primitive fields, which default to 0.
     */
    public Long Id;
    public long uid;
    public int taskType;
    public String imageUrl;
    public String name;
    public String medalDesc;
    public long medalId;

    public MedalMessageModel(Long id, long uid, int taskType, String imageUrl, String name, String medalDesc, long medalId) {
        this.Id = id;
        this.uid = uid;
        this.taskType = taskType;
        this.imageUrl = imageUrl;
        this.name = name;
        this.medalDesc = medalDesc;
        this.medalId = medalId;
    }

    /**
     * Leaves Id and the strings null and the primitive numbers at 0.
     */
    public MedalMessageModel() {
    }

    public Long getId() {
        return this.Id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getMedalDesc() {
        return this.medalDesc;
    }

    public long getMedalId() {
        return this.medalId;
    }

    public String getName() {
        return this.name;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public long getUid() {
        return this.uid;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMedalDesc(String medalDesc) {
        this.medalDesc = medalDesc;
    }

    public void setMedalId(long medalId) {
        this.medalId = medalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * String fields are wrapped in single quotes, so a null name prints as 'null' with the quotes.
     */
    public String toString() {
        return "MedalMessageModel{Id=" + Id + ", uid=" + uid + ", taskType=" + taskType + ", imageUrl='" + imageUrl + '\'' + ", name='" + name + '\'' + ", medalDesc='" + medalDesc + '\'' + ", medalId=" + medalId + '}';
    }
}
