package com.belderia.image.core.scaletype

import android.widget.ImageView

/**
 * 图片缩放模式
 */
interface IScaleType<out T> {

    /**
     * 缩放模式
     *
     * @param scaleType ScaleType
     * @return T
     */
    fun getScaleType(scaleType: ImageView.ScaleType): T

}
