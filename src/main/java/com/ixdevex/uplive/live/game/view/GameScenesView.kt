/*
 * Unity scene view that keeps one game LoadListener and attaches it to the inherited
 * mScenesLoadManager whenever the base class registers its listeners. It clears the manager's
 * listener on unregister. Every constructor sets the same logTag.
 */
package com.ixdevex.uplive.live.game.view

import android.content.Context
import android.util.AttributeSet
import com.unity3d.view.UnityScenesView
import unnamed.LoadListener

/**
 * Unity 场景 View，把游戏加载监听器转交给场景加载管理器
 */
class GameScenesView : UnityScenesView {

    constructor(context: Context) : super(context) {
        this.logTag = "GameScenesView"
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.logTag = "GameScenesView"
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.logTag = "GameScenesView"

    }

    private var gameLoadListener: LoadListener? = null

    //注册加载游戏监听器
    override fun registerListener() {
        super.registerListener()
        gameLoadListener?.let { mScenesLoadManager?.setOnGameLoadListener(it) }
    }

    //注销加载游戏监听器
    override fun unregisterListener() {
        super.unregisterListener()
        // Clears the manager's listener only when a listener was set through this view.
        if (null != gameLoadListener) {
            mScenesLoadManager?.setOnGameLoadListener(null)
        }
    }

    /**
     * Only stores the listener; it reaches mScenesLoadManager on the next registerListener call.
     */
    fun setOnGameLoadListener(gameLoadListener: LoadListener?) {
        this.gameLoadListener = gameLoadListener
    }
}
