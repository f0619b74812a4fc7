/*
 * Binds an animated image to an ImageView and ties playback to attach and detach.
 */
package com.belderia.image.core.animate

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * gif处理类
 */
interface AnimationHolder {

	fun init(view: ImageView?)

	//开始播放
	fun onAttach()

	//停止播放.释放资源
	fun onDetach()

	fun getDrawable(): Drawable?
}
