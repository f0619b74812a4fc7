/*
 * Row type for the xUtils table "liveRedpacInfo", storing a red packet's message, content and
 * best-luck text as string columns; the accessors only read and write those fields.
 */
package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "liveRedpacInfo")
public class LiveRedpacInfo {

    /**
     * Primary key flagged autoGen, so the database assigns it on insert and callers should not set
     * it for new rows.
     */
    @Column(name = "id", isId = true, autoGen = true)
    public int id;

    @Column(name = "redPacketMessage")
    public String redPacketMessage;

    @Column(name = "redPacketContent")
    public String redPacketContent;

    @Column(name = "redPacketBestLucky")
    public String redPacketBestLucky;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getRedPacketMessage() {
        return redPacketMessage;
    }

    public void setRedPacketMessage(String redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public String getRedPacketContent() {
        return redPacketContent;
    }

    public void setRedPacketContent(String redPacketContent) {
        this.redPacketContent = redPacketContent;
    }

    public String getRedPacketBestLucky() {
        return redPacketBestLucky;
    }

    public void setRedPacketBestLucky(String redPacketBestLucky) {
        this.redPacketBestLucky = redPacketBestLucky;
    }
}
