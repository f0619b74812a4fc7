package com.belderia.image.core.transformation

import android.content.Context

/**
 * 图像处理
 */
interface ImageResourceTransformation<T> {

    /**
     * 处理图片
     *
     * @param context Context
     * @param dest T
     * @param width Int
     * @param height Int
     * @return T
     */
    fun transform(context: Context, dest: T, width: Int, height: Int): T

}
