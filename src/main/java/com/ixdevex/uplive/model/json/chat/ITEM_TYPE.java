/*
 * Models one selectable entry in the chat input's bottom bar: an int type code taken from the
 * CHAT_BOTTOM constants, two drawable resource ids and a checked flag that callers toggle. The
 * nested Model annotation marks the ints that hold a type code, so lint checks the values passed
 * to the constructor, getType and setType. The drawable ids and checked are public fields that
 * also have accessors, so both paths read and write the same field.
 */
package com.ixdevex.uplive.model.json.chat;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 选择栏目
 */
public class ITEM_TYPE {
     public static final int CHAT_BOTTOM_VOICE = 0x2010;//音视频通话
     public static final int CHAT_BOTTOM_PIC = 0x2030;//图片
     public static final int CHAT_BOTTOM_GIFT = 0x2040;//礼物
     public static final int CHAT_BOTTOM_INVITATION = 0x2060;//约会
     public static final int CHAT_BOTTOM_PACK = 0x2070;//背包
     public static final int CHAT_BOTTOM_CALL = 0x2080;//呼叫
     public static final int CHAT_BOTTOM_MORE = 0x2200;//更多
     public static final int CHAT_BOTTOM_EXCEPTION = 0x2020;//异常状态，恢复键盘
     public static final int CHAT_BOTTOM_GAME = 0x2222;//游戏经济区域

     @IntDef({
             CHAT_BOTTOM_VOICE,
             CHAT_BOTTOM_PIC,
             CHAT_BOTTOM_GIFT,
             CHAT_BOTTOM_INVITATION,
             CHAT_BOTTOM_PACK,
             CHAT_BOTTOM_CALL,
             CHAT_BOTTOM_MORE,
             CHAT_BOTTOM_GAME,
             CHAT_BOTTOM_EXCEPTION
     })
     @Retention(RetentionPolicy.SOURCE)
     @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
     public @interface Model {
     }

    @DrawableRes
    public int normalRes;

    @DrawableRes
    public int selRes;

    @Model
    private int type;
    public boolean checked;

    /**
     * normalRes and selRes are not set here and stay 0 until their setters run.
     */
    public ITEM_TYPE(@Model int type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelRes() {
        return selRes;
    }

    @Model
    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNormalRes(@DrawableRes int normalRes) {
        this.normalRes = normalRes;
    }

    public void setSelRes(@DrawableRes int selRes) {
        this.selRes = selRes;
    }

    public void setType(@Model int type) {
        this.type = type;
    }
}
