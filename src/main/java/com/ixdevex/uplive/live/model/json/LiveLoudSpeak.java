/*
 * Models a loudspeaker broadcast in a live room, built from a chat-room SystemBroadcast and a VIP
 * level. The constructor branches on the broadcast type. Type 2 takes filtered content plus the
 * sender uid and room id. Type 4 takes raw content and parses its extension JSON into a nested
 * LoudSpeakJump, and any other type keeps only the type number. toString and print read the same
 * sbType to pick which fields to join, so a new type branch in the constructor needs matching
 * handling there.
 */
package com.ixdevex.uplive.live.model.json;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.google.gson.Gson;

import unnamed.LiveRoomUtils;
import unnamed.SensitiveWordFilter;

public class LiveLoudSpeak {

    /**
     * No constructor touches this flag, so it starts false until setConfigResponse or a direct
     * assignment changes it.
     */
    public boolean isConfigResponse;

    @Override
    public String toString() {
        // Type 2 joins content, uid and roomId with no separators, so content "hi", uid 12 and
        // roomId 34 give "hi1234". Every other type appends the jump's own string, or nothing when
        // speakJump is null.
        if (2 == this.sbType) {
            return content + uid + roomId;
        } else {
            return content + (speakJump == null ? "" : speakJump.toString());
        }
    }

    /**
     * Holds the extension JSON of a type 4 broadcast; Gson fills these fields by matching their
     * names to keys in that JSON.
     */
    public class LoudSpeakJump {

        public long msgId;
        public int  type;
        public long uid;
        public String url;

        @Override
        public String toString() {
            // Type 4 joins url (empty when null or empty), type, uid and msgId, so a null url with
            // type 4, uid 7 and msgId 9 gives "479".
            if (type == 4) {
                return (TextUtils.isEmpty(url) ? "" : url) + type + uid + msgId;
            } else {
                return !TextUtils.isEmpty(url) ? url : "" + type + uid;
            }
        }

        public long getMsgId() {
            return msgId;
        }

        public int getType() {
            return type;
        }

        public long getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public LiveLoudSpeak() { }

    public LiveLoudSpeak(ConnectorSystem.SystemBroadcast sb) {
        // Delegates with a VIP level of 0.
        this(sb, 0);
    }

    public LiveLoudSpeak(ConnectorSystem.SystemBroadcast sb, int vipLevel) {
        // A null broadcast leaves every field at its default except vipLevel, which is still
        // assigned after this block.
        if (sb != null) {
            this.sbType = sb.getSbType();
            if (2 == sb.getSbType()) {
                // Only type 2 content passes through SensitiveWordFilter; type 4 content below is
                // stored as LiveRoomUtils returns it.
                this.content = SensitiveWordFilter.filter(LiveRoomUtils.getBroadcastContent(sb));
                this.uid = sb.getRAId();
                this.roomId = sb.getRRoomId();
            } else if(4 == sb.getSbType()) {
                this.content = LiveRoomUtils.getBroadcastContent(sb);
                // An empty or missing ext JSON leaves speakJump null, which toString and print
                // both allow for; malformed JSON makes Gson throw JsonSyntaxException out of the
                // constructor.
                if (!TextUtils.isEmpty(sb.getExtJson())) {
                    this.speakJump = new Gson().fromJson(sb.getExtJson(), LoudSpeakJump.class);
                }
            }
        }
        this.vipLevel = vipLevel;
    }


    public long uid;
    public long roomId;
    public int sbType;
    public LoudSpeakJump speakJump;
    public String content;
    public int vipLevel;

    /**
     * No constructor fills this; it stays null until setsCountryCode is called.
     */
    private String sCountryCode;

    public String print() {
        return 2 == this.sbType ? "content " + content + " uid " + uid + " roomId " + roomId + " ,getsCountryCode = " + getsCountryCode() :
                "content " + content + " speakJump "  + (speakJump == null ? "" : speakJump.toString()  + " ,getsCountryCode = " + getsCountryCode());
    }

    public String getContent() {
        return content;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSbType() {
        return sbType;
    }

    public LoudSpeakJump getSpeakJump() {
        return speakJump;
    }

    public long getUid() {
        return uid;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getsCountryCode() {
        return sCountryCode;
    }

    public boolean isConfigResponse() {
        return isConfigResponse;
    }

    public void setConfigResponse(boolean configResponse) {
        isConfigResponse = configResponse;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSbType(int sbType) {
        this.sbType = sbType;
    }

    public void setSpeakJump(LoudSpeakJump speakJump) {
        this.speakJump = speakJump;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setsCountryCode(String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }
}
