/*
 * Registers the full-screen game processors. On DEFAULT registration it builds 39 processors, each
 * with the shared manager and this protocol as its handler. It passes each one to
 * registerProcessor in the order listed, then calls registerOtherDefaultProcessor so a subclass
 * can append its own. Any other REGISTER_TIME registers nothing. The manager must be assigned by
 * the constructor before register uses it.
 */
package com.ixdevex.game.protocol

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.processor.AddMyFriendProcessor
import com.ixdevex.game.processor.CloseWindowProcessor
import com.ixdevex.game.processor.DismissLoadingProcessor
import com.ixdevex.game.processor.FollowProcessor
import com.ixdevex.game.processor.GameActionRiceStartProcessor
import com.ixdevex.game.processor.GameNeedUpdateProcessor
import com.ixdevex.game.processor.GameRoomCreatedProcessor
import com.ixdevex.game.processor.GetCodeProcessor
import com.ixdevex.game.processor.GetGameConfigsProcessor
import com.ixdevex.game.processor.GetProgressProcessor
import com.ixdevex.game.processor.GetUserInfoConfigsProcessor
import com.ixdevex.game.processor.GoWindowProcessor
import com.ixdevex.game.processor.GoWindowUnityGameProcessor
import com.ixdevex.game.processor.IsMyFriendProcessor
import com.ixdevex.game.processor.LiveStartProcessor
import com.ixdevex.game.processor.MatchCancelProcessor
import com.ixdevex.game.processor.MatchProcessor
import com.ixdevex.game.processor.NewGameWebProcessor
import com.ixdevex.game.processor.OpenFriendListProcessor
import com.ixdevex.game.processor.OpenInputProcessor
import com.ixdevex.game.processor.OpenInviteProcessor
import com.ixdevex.game.processor.OpenLiveRoomProcessor
import com.ixdevex.game.processor.OpenProfileProcessor
import com.ixdevex.game.processor.OpenUrlProcessor
import com.ixdevex.game.processor.OpenWalletProcessor
import com.ixdevex.game.processor.PayOrderProcessor
import com.ixdevex.game.processor.PrivateRoomStartProcessor
import com.ixdevex.game.processor.QuitProcessor
import com.ixdevex.game.processor.RefreshActivityProcessor
import com.ixdevex.game.processor.RefreshBattlePassProcessor
import com.ixdevex.game.processor.RefreshWalletProcessor
import com.ixdevex.game.processor.RiceMatchProcessor
import com.ixdevex.game.processor.RoomProcessor
import com.ixdevex.game.processor.RoomScrollEnableProcessor
import com.ixdevex.game.processor.RoomStartProcessor
import com.ixdevex.game.processor.SendGiftProcessor
import com.ixdevex.game.processor.SendImMessageProcessor
import com.ixdevex.game.processor.SwitchSoundProcessor
import com.ixdevex.game.processor.VisitorLookProcessor

import unnamed.Logger6

/**
 * 全屏游戏协议注册
 *
 */
open class AllScreenHandleProtocol : BaseHandleProtocol {
    /**
     * super() runs before manager is assigned, so manager is not yet set while the base
     * constructor executes.
     */
    constructor(manager: PPGameManager) : super() {
        this.manager = manager
    }

    /**
     * Every processor built in register receives this same manager reference, so they all act on
     * one manager and its shared state.
     */
    var manager: PPGameManager

    /**
     * Only the DEFAULT case does work; the else branch is empty, so other registration times leave
     * the processor set unchanged.
     */
    override fun register(registerTime: REGISTER_TIME) {
        when(registerTime){
            REGISTER_TIME.DEFAULT -> {
                Logger6.d("AllScreenHandleProtocol", "init all DEFAULT Processor")
                // Each processor takes (manager, handleProtocol), matching VisitorLookProcessor's
                // constructor, so results can flow back through this protocol.
                registerProcessor(MatchProcessor(this.manager, this))
                registerProcessor(RiceMatchProcessor(this.manager, this))
                registerProcessor(MatchCancelProcessor(this.manager, this))
                registerProcessor(OpenProfileProcessor(this.manager, this))
                registerProcessor(SendGiftProcessor(this.manager, this))
                registerProcessor(GetGameConfigsProcessor(this.manager, this))
                registerProcessor(DismissLoadingProcessor(this.manager, this))
                registerProcessor(AddMyFriendProcessor(this.manager, this))
                registerProcessor(IsMyFriendProcessor(this.manager, this))
                // Registered with no clickUpdate callback, unlike the half-screen set, which makes
                // a click there set mandatoryUpgrade.
                registerProcessor(GameNeedUpdateProcessor(this.manager, this))
                registerProcessor(NewGameWebProcessor(this.manager, this))
                registerProcessor(GameRoomCreatedProcessor(this.manager, this))
                registerProcessor(GetCodeProcessor(this.manager, this))
                registerProcessor(GoWindowProcessor(this.manager, this))
                registerProcessor(PayOrderProcessor(this.manager, this))
                registerProcessor(QuitProcessor(this.manager, this))
                registerProcessor(RoomStartProcessor(this.manager, this))
                registerProcessor(OpenInputProcessor(this.manager, this))
                registerProcessor(OpenInviteProcessor(this.manager, this))
                registerProcessor(PrivateRoomStartProcessor(this.manager, this))
                registerProcessor(RefreshActivityProcessor(this.manager, this))
                registerProcessor(RefreshBattlePassProcessor(this.manager, this))
                registerProcessor(GetProgressProcessor(this.manager, this))
                registerProcessor(GameActionRiceStartProcessor(this.manager, this))
                registerProcessor(SwitchSoundProcessor(this.manager, this))
                // Answers GAME_ACTION_VISITOR_LOOK; only the full-screen set registers it, so the
                // half-screen protocol does not handle that action.
                registerProcessor(VisitorLookProcessor(this.manager, this))
                registerProcessor(OpenWalletProcessor(this.manager, this))
                registerProcessor(RefreshWalletProcessor(this.manager, this))
                registerProcessor(FollowProcessor(this.manager, this))
                registerProcessor(RoomProcessor(this.manager, this))
                registerProcessor(LiveStartProcessor(this.manager, this))
                registerProcessor(OpenLiveRoomProcessor(this.manager, this))
                registerProcessor(OpenUrlProcessor(this.manager, this))
                registerProcessor(SendImMessageProcessor(this.manager, this))
                registerProcessor(GetUserInfoConfigsProcessor(this.manager, this))
                registerProcessor(CloseWindowProcessor(this.manager, this))
                registerProcessor(GoWindowUnityGameProcessor(this.manager, this))
                registerProcessor(OpenFriendListProcessor(this.manager, this))
                registerProcessor(RoomScrollEnableProcessor(this.manager, this))
                // Runs last inside DEFAULT, so a subclass's extra processors are registered after
                // all 39 built-in ones and only at DEFAULT time.
                registerOtherDefaultProcessor()
            }
            else->{
            }
        }
    }

    /**
     * Empty by default; override it to add processors without copying the built-in list.
     */
    open fun registerOtherDefaultProcessor(){

    }
}
