/*
 * Holds the reply to a match trigger request: a response code, a module number, a match response
 * id and up to three nested invite infos for greeting, room entry and flash. It moves through a
 * Parcel in one fixed order: code ordinal, module int, id string, then the three Parcelables. The
 * Parcel constructor and readFromParcel repeat the same reads, so all three methods must change
 * together.
 */
package com.ixdevex.uplive.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.match.InviteMatchTrigg;

public class MatchTriggResponse extends ResponseBaseModel implements Parcelable {

    /**
     * Parcelled as its enum ordinal, with -1 standing for null.
     */
    public InviteMatchTrigg.ResponseCode responseCode;

    public int responseModule;

    public String matchResponseId;

    public InviteImGreetInfo imGreetInfo;

    public InviteEnterRoomInfo enterRoomInfo;

    public InviteIMFlashInfo imFlashInfo;

    public InviteMatchTrigg.ResponseCode getResponseCode() {
        return responseCode;
    }

    public int getResponseModule() {
        return responseModule;
    }

    public String getMatchResponseId() {
        return matchResponseId;
    }

    public InviteImGreetInfo getImGreetInfo() {
        return imGreetInfo;
    }

    public InviteEnterRoomInfo getEnterRoomInfo() {
        return enterRoomInfo;
    }

    public InviteIMFlashInfo getImFlashInfo() {
        return imFlashInfo;
    }

    public void setEnterRoomInfo(InviteEnterRoomInfo enterRoomInfo) {
        this.enterRoomInfo = enterRoomInfo;
    }

    public void setImFlashInfo(InviteIMFlashInfo imFlashInfo) {
        this.imFlashInfo = imFlashInfo;
    }

    public void setImGreetInfo(InviteImGreetInfo imGreetInfo) {
        this.imGreetInfo = imGreetInfo;
    }

    public void setMatchResponseId(String matchResponseId) {
        this.matchResponseId = matchResponseId;
    }

    public void setResponseModule(int responseModule) {
        this.responseModule = responseModule;
    }

    public void setResponseCode(InviteMatchTrigg.ResponseCode responseCode) {
        this.responseCode = responseCode;
    }

    public MatchTriggResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source){
        // An index of -1 restores null, and any other index picks values()[index], so 0 gives the
        // first declared constant. An index at or beyond the enum's size throws
        // ArrayIndexOutOfBoundsException, so writer and reader must share the same enum
        // definition.
        int responseCodeIndex = source.readInt();
        this.responseCode = (responseCodeIndex == -1) ? null : InviteMatchTrigg.ResponseCode.values()[responseCodeIndex];
        this.responseModule = source.readInt();
        this.matchResponseId = source.readString();
        this.imGreetInfo = source.readParcelable(InviteImGreetInfo.class.getClassLoader());
        this.enterRoomInfo = source.readParcelable(InviteEnterRoomInfo.class.getClassLoader());
        this.imFlashInfo = source.readParcelable(InviteIMFlashInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ordinal() is only called on a non-null code, and the -1 sentinel tells the reader to
        // skip the enum lookup.
        dest.writeInt(this.responseCode == null ? -1 : this.responseCode.ordinal());
        dest.writeInt(this.responseModule);
        dest.writeString(this.matchResponseId);
        // The three infos are written in the order greet, enter room, flash, and each may be null.
        dest.writeParcelable(this.imGreetInfo, flags);
        dest.writeParcelable(this.enterRoomInfo, flags);
        dest.writeParcelable(this.imFlashInfo, flags);
    }

    /**
     * Same reads in the same order as readFromParcel.
     */
    public MatchTriggResponse(Parcel in) {
        int responseCodeIndex = in.readInt();
        this.responseCode = responseCodeIndex == -1 ? null : InviteMatchTrigg.ResponseCode.values()[responseCodeIndex];
        this.responseModule = in.readInt();
        this.matchResponseId = in.readString();
        this.imGreetInfo = in.readParcelable(InviteImGreetInfo.class.getClassLoader());
        this.enterRoomInfo = in.readParcelable(InviteEnterRoomInfo.class.getClassLoader());
        this.imFlashInfo = in.readParcelable(InviteIMFlashInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MatchTriggResponse> CREATOR = new Parcelable.Creator<MatchTriggResponse>() {
        @Override
        public MatchTriggResponse createFromParcel(Parcel source) {
            return new MatchTriggResponse(source);
        }

        @Override
        public MatchTriggResponse[] newArray(int size) {
            return new MatchTriggResponse[size];
        }
    };

    @Override
    public String toString() {
        // Prints each field under its literal label, quotes matchResponseId, and delegates the
        // nested infos to their own toString, so a null one prints as null.
        return "MatchTriggResponse{" +
                "responseCode=" + responseCode +
                ", reponseModule=" + responseModule +
                ", matchReponseID='" + matchResponseId + '\'' +
                ", imGreetInfo=" + imGreetInfo +
                ", enterRoomInfo=" + enterRoomInfo +
                ", imFlashInfo=" + imFlashInfo +
                '}';
    }
}
