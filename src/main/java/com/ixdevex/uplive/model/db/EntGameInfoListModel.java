/*
 * Parcelable that pairs one game's info with a list of live entries. The parcel holds the game
 * first and the list second, and both the constructor and readFromParcel read them in that order.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EntGameInfoListModel implements Parcelable{

    public EntGameInfoModel gameInfo;
    public List<LiveListModel> lives;

    public EntGameInfoModel getGameInfo() {
        return gameInfo;
    }

    public List<LiveListModel> getLives() {
        return lives;
    }


    public void setGameInfo(EntGameInfoModel gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setLives(List<LiveListModel> lives) {
        this.lives = lives;
    }

    public EntGameInfoListModel() {
    }

    public EntGameInfoListModel(Parcel in) {
        // readParcelable needs EntGameInfoModel's class loader to resolve the class name stored in
        // the stream; a gameInfo written as null reads back as null.
        gameInfo = in.readParcelable(EntGameInfoModel.class.getClassLoader());
        // createTypedArrayList builds each entry through LiveListModel.CREATOR; a list written as
        // null comes back null, not empty.
        lives = in.createTypedArrayList(LiveListModel.CREATOR);
    }

    public void readFromParcel(Parcel in) {
        gameInfo = in.readParcelable(EntGameInfoModel.class.getClassLoader());
        lives = in.createTypedArrayList(LiveListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data, while writeTypedList stores only
        // the count and the items, so the reader has to supply the element CREATOR.
        dest.writeParcelable(gameInfo, flags);
        dest.writeTypedList(lives);
    }


    public static final Creator<EntGameInfoListModel> CREATOR = new Creator<EntGameInfoListModel>() {
        @Override
        public EntGameInfoListModel createFromParcel(Parcel in) {
            return new EntGameInfoListModel(in);
        }

        @Override
        public EntGameInfoListModel[] newArray(int size) {
            return new EntGameInfoListModel[size];
        }
    };
}
