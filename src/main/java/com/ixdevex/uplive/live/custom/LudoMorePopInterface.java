/*
 * Declares the contract for a "more" popup in a live room. The setters return the interface type
 * so calls can be chained, and the popup window getter may return null. Two state updates return
 * nothing.
 */
package com.ixdevex.uplive.live.custom;

import android.widget.PopupWindow;

import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.pop.more.GroupMoreBtn;
import com.ixdevex.uplive.live.dc.holder.pop.more.LiveMoreType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface LudoMorePopInterface {

    @NotNull
    LudoMorePopInterface setLiveMoreTypeOnClick(@NotNull Function1<? super LiveMoreType, Unit> liveMoreTypeOnClick);


    @NotNull
    LudoMorePopInterface setLiveBottomHolder(@NotNull LiveBottomHolder liveBottomHolder);

    @NotNull
    LudoMorePopInterface setBaseUpManager(@NotNull BaseView uplive);


    @NotNull
    LudoMorePopInterface setMultiLiveRoom(boolean multiLiveRoom);

    @Nullable
    PopupWindow getShowMorePop();

    /**
     * Takes the GroupMoreBtn along with the on/off state and returns void, so it cannot be chained
     * like the setters.
     */
    void setVoiceSwitch(boolean isOn, @NotNull GroupMoreBtn leaveSeat);

    void setMyGameState(int gameState);

    @NotNull
    LudoMorePopInterface setAuthor(boolean isAuthor);


}
