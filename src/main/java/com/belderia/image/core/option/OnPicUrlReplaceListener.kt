/*
 * Maps an image URL string to the string to use instead.
 */
package com.belderia.image.core.option

interface OnPicUrlReplaceListener {
    //上层转换图片地址
    fun getUrl(url: String): String
}
