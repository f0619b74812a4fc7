/*
 * Registers the processors for the half-screen game view. On DEFAULT registration it builds each
 * processor with the shared manager and this protocol and passes it to registerProcessor.
 * CouldChangeRoomTypeProcessor is registered only when GameUtils reports neither isUpLive nor
 * isUpVoice, so the set holds 32 processors or 31. GameNeedUpdateProcessor is given a clickUpdate
 * callback before it is registered. Unlike the full-screen protocol there is no hook for
 * subclasses to add processors, though the class is open.
 */
package com.ixdevex.game.protocol.ludo

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.processor.AddMyFriendProcessor
import com.ixdevex.game.processor.ChangeGameRoomProcessor
import com.ixdevex.game.processor.ClearScreenProcessor
import com.ixdevex.game.processor.CloseMyAudioProcessor
import com.ixdevex.game.processor.CouldChangeRoomTypeProcessor
import com.ixdevex.game.processor.DismissLoadingProcessor
import com.ixdevex.game.processor.GameAudioRoomInfoProcessor
import com.ixdevex.game.processor.GameLiveOpenProfileProcessor
import com.ixdevex.game.processor.GameLiveSendGiftProcessor
import com.ixdevex.game.processor.GameNeedUpdateProcessor
import com.ixdevex.game.processor.GameRoomStateProcessor
import com.ixdevex.game.processor.GetCodeProcessor
import com.ixdevex.game.processor.GetGameConfigsProcessor
import com.ixdevex.game.processor.GetGameRoomTypeProcessor
import com.ixdevex.game.processor.GetGiftListProcessor
import com.ixdevex.game.processor.GetUserInfoConfigsProcessor
import com.ixdevex.game.processor.IsMyFriendProcessor
import com.ixdevex.game.processor.KeepUsersProcessor
import com.ixdevex.game.processor.MyGameRoomStateProcessor
import com.ixdevex.game.processor.OpenUrlProcessor
import com.ixdevex.game.processor.OpenWalletProcessor
import com.ixdevex.game.processor.Openid2UidProcessor
import com.ixdevex.game.processor.RefreshActivityProcessor
import com.ixdevex.game.processor.RefreshBattlePassProcessor
import com.ixdevex.game.processor.RefreshWalletProcessor
import com.ixdevex.game.processor.RoomScrollEnableProcessor
import com.ixdevex.game.processor.SendGameBarrageProcessor
import com.ixdevex.game.processor.SendGameGiftProcessor
import com.ixdevex.game.processor.SendLiveMessageProcessor
import com.ixdevex.game.processor.SensitiveTextProcessor
import com.ixdevex.game.processor.SetSeatProcessor
import com.ixdevex.game.processor.SwitchSoundProcessor
import com.ixdevex.game.utils.GameUtils

import unnamed.Logger6

/**
 * 中屏游戏协议注册
 *
 */
open class HalfScreenHandleProtocol : BaseHandleProtocol{

    /**
     * Shared by every processor created in register; it must be assigned before register runs.
     */
    var manager: PPGameManager

    /**
     * manager is assigned only after super() returns, so the base constructor runs without it.
     */
    constructor(manager: PPGameManager) : super() {
        this.manager = manager
    }

    /**
     * Only DEFAULT registers processors; other REGISTER_TIME values fall to the empty else branch.
     */
    override fun register(registerTime: REGISTER_TIME) {
        when(registerTime){
            REGISTER_TIME.DEFAULT -> {
                Logger6.d("HalfScreenHandleProtocol", "init all DEFAULT Processor")
                registerProcessor(GetGameConfigsProcessor(this.manager, this))
                registerProcessor(GetUserInfoConfigsProcessor(this.manager, this))
                registerProcessor(GameAudioRoomInfoProcessor(this.manager, this))
                // Both checks must be false. For example, if isUpLive() is true, this processor is
                // skipped and 31 processors are registered.
                if(!GameUtils.isUpLive() && !GameUtils.isUpVoice()){
                    registerProcessor(CouldChangeRoomTypeProcessor(this.manager, this))
                }
                registerProcessor(SetSeatProcessor(this.manager, this))
                registerProcessor(RefreshWalletProcessor(this.manager, this))
                registerProcessor(RefreshBattlePassProcessor(this.manager, this))
                registerProcessor(RefreshActivityProcessor(this.manager, this))
                registerProcessor(ChangeGameRoomProcessor(this.manager, this))
                registerProcessor(GetGameRoomTypeProcessor(this.manager, this))
                registerProcessor(GetCodeProcessor(this.manager, this))
                registerProcessor(MyGameRoomStateProcessor(this.manager, this))
                registerProcessor(GameRoomStateProcessor(this.manager, this))
                registerProcessor(CloseMyAudioProcessor(this.manager, this))
                registerProcessor(SwitchSoundProcessor(this.manager, this))
                registerProcessor(OpenWalletProcessor(this.manager, this))
                // apply sets clickUpdate before registration. Inside the lambda, sharedDataModel
                // belongs to this processor, and calling it sets mandatoryUpgrade to true.
                registerProcessor(GameNeedUpdateProcessor(this.manager, this).apply {
                    clickUpdate = {
                        sharedDataModel.mandatoryUpgrade = true
                    }
                })
                registerProcessor(DismissLoadingProcessor(this.manager, this))
                registerProcessor(GameLiveOpenProfileProcessor(this.manager, this))
                registerProcessor(GameLiveSendGiftProcessor(this.manager, this))
                registerProcessor(AddMyFriendProcessor(this.manager, this))
                registerProcessor(IsMyFriendProcessor(this.manager, this))
                registerProcessor(SendLiveMessageProcessor(this.manager, this))
                registerProcessor(SensitiveTextProcessor(this.manager, this))
                // KeepUsersProcessor, Openid2UidProcessor and the gift, barrage and clear-screen
                // processors below appear only in this half-screen set.
                registerProcessor(KeepUsersProcessor(this.manager, this))
                registerProcessor(Openid2UidProcessor(this.manager, this))
                registerProcessor(GetGiftListProcessor(this.manager, this))
                registerProcessor(SendGameGiftProcessor(this.manager, this))
                registerProcessor(SendGameBarrageProcessor(this.manager, this))
                registerProcessor(ClearScreenProcessor(this.manager, this))
                registerProcessor(OpenUrlProcessor(this.manager, this))
                // The last registration; nothing is registered after it, since this class has no
                // extension hook.
                registerProcessor(RoomScrollEnableProcessor(this.manager, this))
            }
            else->{
            }
        }
    }

}
