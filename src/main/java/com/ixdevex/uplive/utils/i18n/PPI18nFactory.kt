/*
 * Abstract factory whose subclasses build a PPI18nService implementation from a Context.
 */
package com.ixdevex.uplive.utils.i18n

import android.content.Context
import com.ixdevex.uplive.utils.i18n.service.PPI18nService

abstract class PPI18nFactory<T:PPI18nService> {

    abstract fun createI18Api(context: Context):T

}
