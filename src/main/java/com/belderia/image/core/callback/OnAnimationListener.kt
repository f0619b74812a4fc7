package com.belderia.image.core.callback

import android.graphics.drawable.Animatable

/**
 *
 *
 * 回调顺序为start->onAnimationFrame(n)->stop
 *
 */
interface OnAnimationListener {
	//开始播放的回调
	fun start()

	//页数改变的回调
	fun onAnimationFrame(drawable: Animatable, frameNumber: Int)

	//停止播放的回调
	fun stop()
}
