/*
 * A news item crosses screens by writing each field to the parcel and reading it back in the same
 * order. The nullable vuid carries a presence byte ahead of its value. All the other fields are
 * written directly.
 */
package com.ixdevex.uplive.main.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

/**
 * One news item: its id, headline, label, the H5 page that shows it and the author (vuid) whose
 * detail page it opens. type 1 marks the list's footer row. Handed between screens as the
 * Parcelable extra "news".
 */
public final class NewsModel implements Parcelable {

    @Nullable
    private String nid;
    @Nullable
    private String title;
    @Nullable
    private String label;
    @Nullable
    private String h5url;
    @Nullable
    private Long vuid;
    private int type;

    public NewsModel() {
    }

    /**
     * The reads must match the order of the writes in writeToParcel exactly, or every later field
     * is read at the wrong offset.
     */
    protected NewsModel(Parcel in) {
        nid = in.readString();
        title = in.readString();
        label = in.readString();
        h5url = in.readString();
        // A byte of 0 means no author was written. Any other byte is followed by the long value.
        vuid = in.readByte() == 0 ? null : in.readLong();
        type = in.readInt();
    }

    @Nullable
    public final String getNid() {
        return nid;
    }

    public final void setNid(@Nullable String nid) {
        this.nid = nid;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getLabel() {
        return label;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Nullable
    public final String getH5url() {
        return h5url;
    }

    public final void setH5url(@Nullable String h5url) {
        this.h5url = h5url;
    }

    @Nullable
    public final Long getVuid() {
        return vuid;
    }

    public final void setVuid(@Nullable Long vuid) {
        this.vuid = vuid;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nid);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(h5url);
        // A null Long would fail to unbox in writeLong, so a flag byte goes first. For example, a
        // vuid of 42 is written as byte 1 then 42, and null is written as byte 0 alone.
        if (vuid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(vuid);
        }
        // The type comes last, after the optional vuid, both here and when reading.
        dest.writeInt(type);
    }

    public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel in) {
            return new NewsModel(in);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };
}
