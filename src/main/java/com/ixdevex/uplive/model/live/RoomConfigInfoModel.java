/*
 * Row type for the xUtils table "RoomConfigInfo". Only id and lastTime carry @Column, so userFight
 * and phoneAuth exist only in memory and are not written to the table.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "RoomConfigInfo")
public class RoomConfigInfoModel {
    @Column(name = "id",isId = true,autoGen = true)
    private int id;

    private ConnectorUserNew.UserFight userFight;

    @Column(name = "lastTime")
    private long lastTime;

    /**
     * Also unannotated, so it is lost whenever a row is read back from the table.
     */
    private int phoneAuth;




    public void setUserFight(ConnectorUserNew.UserFight userFight) {
        this.userFight = userFight;
    }

    public ConnectorUserNew.UserFight getUserFight() {
        return userFight;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }


    public int getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }
}
