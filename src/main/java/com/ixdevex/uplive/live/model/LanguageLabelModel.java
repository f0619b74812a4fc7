/*
 * Label model used for list filtering: a key/value pair, an optional display text, two label
 * types, source page numbers and a language flag. Equality and hashCode use only key and value, so
 * two labels with the same pair match in sets and lists whatever their other fields. The model is
 * Parcelable: writeToParcel and the Parcel constructor use one fixed field order. Both label types
 * are stored by enum ordinal, with -1 for null.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * 标签
 */

public class LanguageLabelModel extends ResponseBaseModel implements Parcelable {

    /**
     * Both ids default to -1 rather than 0, and the Parcel round trip keeps that value.
     */
    private int gameLabelId = -1;
    private int pageFrom = -1;
    /**
     * key : behavior
     * value : 行为
     */
    private String key;
    private String value;

    private String showLabel;
    private LabelType labelType;
    private LabelType currentLabelType;
    /**
     * 1 标签池的数据  2一级语言页,3 二级语言页，4 游戏页面 5，语音广播室
     */
    private int from;
    private boolean isLanguage = false;

    public static final Creator<LanguageLabelModel> CREATOR = new Creator<LanguageLabelModel>() {
        @Override
        public LanguageLabelModel createFromParcel(Parcel in) {
            return new LanguageLabelModel(in);
        }

        @Override
        public LanguageLabelModel[] newArray(int size) {
            return new LanguageLabelModel[size];
        }
    };

    public LanguageLabelModel() {
    }

    /**
     * Sets only labelType; key, value and everything else keep their defaults.
     */
    public LanguageLabelModel(LabelType labelType) {

        this.labelType = labelType;
    }

    /**
     * The read order must match writeToParcel exactly: two ints, three strings, two ordinal ints
     * and a byte.
     */
    public LanguageLabelModel(Parcel in) {
        gameLabelId = in.readInt();
        pageFrom = in.readInt();
        key = in.readString();
        value = in.readString();
        showLabel = in.readString();
        int tmpLabelType = in.readInt();
        // -1 maps back to null; any other number is used as an index into LabelType.values(), so
        // it refers to the position of the constant, not its value field.
        labelType = tmpLabelType == -1 ? null : LabelType.values()[tmpLabelType];

        int tmpCurrentLabelType = in.readInt();
        currentLabelType = tmpCurrentLabelType == -1 ? null : LabelType.values()[tmpCurrentLabelType];

        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        isLanguage = in.readByte() != 0;
    }


    public LabelType getCurrentLabelType() {
        return currentLabelType;
    }


    public int getFrom() {
        return from;
    }

    public int getGameLabelId() {
        return gameLabelId;
    }

    public String getKey() {
        return key;
    }

    public LabelType getLabelType() {
        return labelType;
    }

    public int getPageFrom() {
        return pageFrom;
    }

    public String getShowLabel() {
        // Falls back to value when showLabel is null or empty. For example, showLabel "" with
        // value "Games" returns "Games".
        return TextUtils.isEmpty(showLabel) ? value : showLabel;
    }

    public String getValue() {
        return value;
    }

    public boolean isLanguage() {
        return isLanguage;
    }

    public void setCurrentLabelType(LabelType currentLabelType) {
        this.currentLabelType = currentLabelType;
    }


    public void setFrom(int from) {
        this.from = from;
    }

    public void setGameLabelId(int gameLabelId) {
        this.gameLabelId = gameLabelId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns this, so the call can be chained, unlike the other setters.
     */
    public LanguageLabelModel setLabelType(LabelType labelType) {
        this.labelType = labelType;
        return this;
    }

    public void setLanguage(boolean language) {
        isLanguage = language;
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setShowLabel(String showLabel) {
        this.showLabel = showLabel;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two labels are equal when key and value match. TextUtils.equals treats two nulls as
        // equal, so labels with both fields null are equal. Objects of any other type are passed
        // on to the inherited equals.
        if (obj instanceof LanguageLabelModel) {
            LanguageLabelModel labelModel = (LanguageLabelModel) obj;
            return TextUtils.equals(labelModel.getKey(), this.key) && TextUtils.equals(labelModel.getValue(), this.value);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Built from key and value only, so it matches equals: equal labels get the same hash, and
        // a label with both fields null hashes to 0.
        int result = key != null ? key.hashCode() : 0;
        return 31 * result + (value != null ? value.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        return "LanguageLabelModel{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", labelType=" + labelType +
                ", from=" + from +
                ", pageFrom=" + pageFrom +
                ", showLabel='" + showLabel + '\'' +
                ", isLanguage=" + isLanguage +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameLabelId);
        dest.writeInt(this.pageFrom);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.showLabel);
        // Writes the ordinal, not the value field. For example, COUNTRY is written as 0 even
        // though its value is 1.
        dest.writeInt(this.labelType == null ? -1 : this.labelType.ordinal());
        dest.writeInt(this.currentLabelType == null ? -1 : this.currentLabelType.ordinal());
        dest.writeByte(this.isLanguage ? (byte) 1 : (byte) 0);
    }

    /**
     * Each constant carries a value field separate from its ordinal. In declaration order the
     * values run from 1 to 29, so value = ordinal + 1 for every constant. That holds only while
     * new constants are added at the end in the same pattern.
     */
    public enum LabelType {
        COUNTRY(1), LABEL(2), TALENT(3), VOICE(4), GAME(5), BROADCAST(6), PRIVATE(7), NEARBY(8),
        COUNTRY_LATEST(9), COUNTRY_LATEST_HOST(10), COUNTRY_LATEST_HOST_HIGH_QUALITY(11),//国家,最新，才艺，高质
        MULTIPLE_ONLINE(12),
        HOT(13), DISCOVER(14), GAME_LIVE(15), DISCOVER_MULTIPLE(16), DISCOVER_PK(17), DISCOVER_NEW(18), DISCOVER_RECOMMEND(19), DISCOVER_GAME(20),
        DISCOVER_MULTIPLE_FIND(21), SOCIAL_NEARBY(22), WHOLE_LABEL(23), START_VOICE(24), START_VIDEO(25),
        USER_SETTING(26), HAYA_PARTY(27), AVATAR(28), START_BC(29);

        public int value;

        LabelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
