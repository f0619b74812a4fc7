package com.belderia.image.core.strategy

import android.view.View

import com.belderia.image.core.ILoader

/**
 * 列表滚动下注册图片加载策略
 */
interface IListLoadStrategy<T : View> {

    /**
     * 注册列表滚动监听
     *
     * @param listView View
     * @param loader ILoader
     */
    fun attach(listView: T, loader: ILoader)


}
