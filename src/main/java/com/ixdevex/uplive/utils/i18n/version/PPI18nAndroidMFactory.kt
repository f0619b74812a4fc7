/*
 * PPI18nFactory subtype whose createI18Api builds a new AndroidMServiceImpl from the given
 * Context; create() returns a fresh factory on each call and caches nothing.
 */
package com.ixdevex.uplive.utils.i18n.version

import android.content.Context
import com.ixdevex.uplive.utils.i18n.PPI18nFactory
import com.ixdevex.uplive.utils.i18n.api.AndroidMServiceImpl

/**
 * desc   : 创建android m版本实现
 */

class PPI18nAndroidMFactory : PPI18nFactory<AndroidMServiceImpl>() {


    override fun createI18Api(context: Context): AndroidMServiceImpl {
        return AndroidMServiceImpl(context)
    }

    companion object {
        fun create(): PPI18nAndroidMFactory {
            return PPI18nAndroidMFactory()
        }
    }
}
