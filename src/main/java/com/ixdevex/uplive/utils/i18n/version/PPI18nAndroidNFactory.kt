/*
 * PPI18nFactory subtype whose createI18Api builds a new AndroidNServiceImpl from the Context;
 * create() returns a fresh factory on each call.
 */
package com.ixdevex.uplive.utils.i18n.version

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.ixdevex.uplive.utils.i18n.PPI18nFactory
import com.ixdevex.uplive.utils.i18n.api.AndroidNServiceImpl

/**
 * desc   : 创建android n版本实现
 */

class PPI18nAndroidNFactory : PPI18nFactory<AndroidNServiceImpl>() {


    /**
     * This marker is checked by lint only and nothing enforces API 24 at runtime, so callers must
     * guard the SDK level.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun createI18Api(context: Context): AndroidNServiceImpl {
        return AndroidNServiceImpl(context)
    }

    companion object {
        fun create(): PPI18nAndroidNFactory {
            return PPI18nAndroidNFactory()
        }
    }
}
