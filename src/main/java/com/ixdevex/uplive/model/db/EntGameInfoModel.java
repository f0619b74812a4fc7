/*
 * Parcelable record for one game: an int id, a name, an image string and an int type.
 * writeToParcel writes them as int, String, String, int. The Parcel constructor and readFromParcel
 * read them back in that same order. CREATOR lets Android, and readParcelable in
 * EntGameInfoListModel, rebuild instances.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class EntGameInfoModel implements Parcelable{
    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int gameId;
    public String gameName;
    public String image;
    public int type;

    public EntGameInfoModel() {
    }

    /**
     * The read order must match writeToParcel. Moving readInt for type ahead of the two strings
     * would misread the stream and put values into the wrong fields.
     */
    public EntGameInfoModel(Parcel in) {
        gameId = in.readInt();
        gameName = in.readString();
        image = in.readString();
        type = in.readInt();
    }

    /**
     * Repeats the Parcel constructor's reads to refill an instance that already exists instead of
     * allocating a new one.
     */
    public void readFromParcel(Parcel in) {
        gameId = in.readInt();
        gameName = in.readString();
        image = in.readString();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameId);
        dest.writeString(gameName);
        dest.writeString(image);
        dest.writeInt(type);
    }


    public static final Creator<EntGameInfoModel> CREATOR = new Creator<EntGameInfoModel>() {
        @Override
        public EntGameInfoModel createFromParcel(Parcel in) {
            return new EntGameInfoModel(in);
        }

        @Override
        public EntGameInfoModel[] newArray(int size) {
            return new EntGameInfoModel[size];
        }
    };
}
