/*
 * Parcelable options for opening a message list: the screen it was opened from, whether the
 * toolbar shows, and the parent and enter/exit animation resource ids. Its write and read methods
 * must keep the same field order. isFromLiveRoom groups the two non-normal origins together.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MessageListParam implements Parcelable {
    public static final int FROM_NORMAL = 0;
    public static final int FROM_LIVE_ROOM = 1;
    public static final int FROM_FANS_DIALOG = 2;

    public int fromWhere;

    /**
     * Defaults to true for a new instance; a parcelled copy keeps whatever value was written.
     */
    public boolean showToolBar = true;

    public int exitAnimationId, enterAnimationId, parentResId;

    public boolean isFromLiveRoom() {
        // Both the live room and the fans dialog count; for example, fromWhere 2 returns true and
        // 0 returns false.
        return fromWhere == FROM_LIVE_ROOM || fromWhere == FROM_FANS_DIALOG;
    }

    @NonNull
    @Override
    public String toString() {
        // Starts with Object's class name and hash text, followed by the two flags.
        return super.toString() + " showToolBar = " + showToolBar + " ,fromWhere = " + fromWhere;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes showToolBar, fromWhere, parentResId, enterAnimationId and exitAnimationId in that
        // order; the Parcel constructor must read them back in the same order.
        dest.writeByte(this.showToolBar ? (byte) 1 : (byte) 0);
        dest.writeInt(this.fromWhere);
        dest.writeInt(this.parentResId);
        dest.writeInt(this.enterAnimationId);
        dest.writeInt(this.exitAnimationId);

    }

    public MessageListParam() {
    }

    public MessageListParam(Parcel in) {
        // A nonzero byte means true, which matches the 1/0 byte written for showToolBar.
        this.showToolBar = in.readByte() != 0;
        this.fromWhere = in.readInt();
        this.parentResId = in.readInt();
        this.enterAnimationId = in.readInt();
        this.exitAnimationId = in.readInt();
    }

    public static final Parcelable.Creator<MessageListParam> CREATOR = new Parcelable.Creator<MessageListParam>() {
        @Override
        public MessageListParam createFromParcel(Parcel source) {
            return new MessageListParam(source);
        }

        @Override
        public MessageListParam[] newArray(int size) {
            return new MessageListParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
