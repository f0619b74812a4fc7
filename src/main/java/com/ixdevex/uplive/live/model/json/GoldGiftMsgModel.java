/*
 * Holds a gold-gift message: two string-to-string content maps, a list of users, a combo count and
 * an amount. The maps and the list are kept as concrete HashMap and ArrayList types and may be
 * null. The getters return the stored objects, so edits made through them change this model.
 */
package com.ixdevex.uplive.live.model.json;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoldGiftMsgModel {
    @Nullable
    private HashMap<String, String> content;
    /**
     * A second map of the same type, held beside content; the two are set and read separately, and
     * toString prints both.
     */
    @Nullable
    private HashMap<String, String> upliveContent;
    @Nullable
    private ArrayList<GoldGiftMsgUser> users;
    private int comboTimes;
    private int amount;

    public final int getAmount() {
        return this.amount;
    }

    public final int getComboTimes() {
        return this.comboTimes;
    }

    @Nullable
    public final HashMap<String, String> getContent() {
        return this.content;
    }


    @Nullable
    public final HashMap<String, String> getUpliveContent() {
        return this.upliveContent;
    }

    @Nullable
    public final ArrayList<GoldGiftMsgUser> getUsers() {
        return this.users;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setComboTimes(int comboTimes) {
        this.comboTimes = comboTimes;
    }

    public final void setContent(@Nullable HashMap<String, String> content) {
        this.content = content;
    }

    public final void setUpliveContent(@Nullable HashMap<String, String> upliveContent) {
        this.upliveContent = upliveContent;
    }


    public final void setUsers(@Nullable ArrayList<GoldGiftMsgUser> users) {
        this.users = users;
    }


    @NotNull
    public String toString() {
        // The maps and the list print through their own toString, so each GoldGiftMsgUser entry
        // appears as its own toString output.
        return "GoldGiftMsgModel(content=" + this.content + ", upliveContent=" + this.upliveContent + ",  users=" + this.users + ", comboTimes=" + this.comboTimes + ", amount=" + this.amount + ")";
    }


}
