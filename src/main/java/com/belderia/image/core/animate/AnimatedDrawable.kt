/*
 * Abstract wrapper around one animated image that exposes its size, frame count and loop length,
 * plus start, stop and frame seeking; subclasses implement each operation.
 */
package com.belderia.image.core.animate

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class AnimatedDrawable(var animatable: Animatable?) {
	//获取动画宽度
	abstract fun getIntrinsicWidth(): Int

	//获取动画高度
	abstract fun getIntrinsicHeight(): Int

	//获取gif帧数
	abstract fun getFrameCount(): Int

	//动画长度
	abstract fun getLoopDurationMs(): Long

	//开始播放
	abstract fun start()

	//停止播放
	abstract fun stop()

	//获取Drawable
	abstract fun getDrawable(): Drawable?

	//跳帧
	abstract fun jumpToFrame(frame: Int)

}
