/*
 * Registers the concrete implementation of each game service interface with GameInterfaceCreator,
 * so code that only knows the interfaces can obtain these app-side objects. init pairs five
 * interface classes with factory lambdas, then hands off to OtherRegisterGameInterface for further
 * registrations.
 */
package com.ixdevex.uplive.game

import com.ixdevex.game.service.dao.PPGameDao
import com.ixdevex.game.service.utils.GameUtilsInterface
import com.ixdevex.game.service.utils.LiveGameConfigInterface
import com.ixdevex.game.service.view.PPGameMatchOrOpenLiveInterface
import com.ixdevex.game.service.view.PPGameSliverInterface
import com.ixdevex.game.utils.GameInterfaceCreator
import com.ixdevex.uplive.live.game.utils.LiveGameConfigImpl
import com.ixdevex.uplive.live.game.view.PPGameMatchOrOpenLiveHolder
import com.ixdevex.uplive.utils.PPGameUtils
import com.ixdevex.uplive.webview.game.PPGameDaoImpl

object RegisterGameInterface {

    /**
     * Each registration passes a lambda rather than an instance, so no implementation object is
     * built here; one is created each time its lambda is invoked.
     */
    fun init() {
        GameInterfaceCreator.registerInterfaceCreator(PPGameDao::class.java) {
            PPGameDaoImpl()//实例化 PPGameDao 的真实实现
        }

        GameInterfaceCreator.registerInterfaceCreator(GameUtilsInterface::class.java){
            PPGameUtils()//实例化 GameUtilsInterface 的真实实现 PPGameUtils
        }

        GameInterfaceCreator.registerInterfaceCreator(PPGameMatchOrOpenLiveInterface::class.java){
            PPGameMatchOrOpenLiveHolder()//实例化 PPGameMatchOrOpenLiveInterface
        }

        GameInterfaceCreator.registerInterfaceCreator(PPGameSliverInterface::class.java){
            PPGameSliverImpl()
        }

        GameInterfaceCreator.registerInterfaceCreator(LiveGameConfigInterface::class.java){
            LiveGameConfigImpl()
        }
        OtherRegisterGameInterface.INSTANCE.init()
    }
}
