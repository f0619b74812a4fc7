/*
 * Keeps the app-wide PPI18nService and the locale it formats with. The service is built lazily on
 * first access by the Android N or Android M factory, chosen by SDK level, and is then given the
 * recorded oldLocale. init only changes that record, so it reaches the service only if called
 * before first access. After that, updateLocale pushes a new locale into the service and records
 * it, and does nothing when the locale equals the record.
 */
package com.ixdevex.uplive.utils.i18n

import android.os.Build
import com.ixdevex.uplive.utils.i18n.api.AndroidMServiceImpl
import com.ixdevex.uplive.utils.i18n.api.AndroidNServiceImpl
import com.ixdevex.uplive.utils.i18n.service.PPI18nService
import com.ixdevex.uplive.utils.i18n.version.PPI18nAndroidMFactory
import com.ixdevex.uplive.utils.i18n.version.PPI18nAndroidNFactory
import unnamed.AppContextProvider
import java.util.Locale

object PPI18nUtils {

    lateinit var oldLocale: Locale

    init {
        oldLocale = Locale.getDefault()
    }

    fun init(locale: Locale) {
        this.oldLocale = locale
    }

    fun updateLocale(locale: Locale, i18Api: PPI18nService? = null) {
        if (oldLocale != locale) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ((i18Api ?: i18nApi) as AndroidNServiceImpl).updateLocal(locale)
            else
                ((i18Api ?: i18nApi) as AndroidMServiceImpl).defaultLocale = locale
            oldLocale = locale
        }
    }



    /**
     * The renamed getter lets the explicit getI18nApi below exist without a JVM signature clash.
     */
    @JvmStatic
    @get:JvmName("i18nService")
    val i18nApi: PPI18nService by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            PPI18nAndroidNFactory.create().createI18Api(AppContextProvider.getContext())
        else PPI18nAndroidMFactory.create().createI18Api(AppContextProvider.getContext())).also {
            val recorded = oldLocale
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                (it as AndroidNServiceImpl).updateLocal(recorded)
            else
                (it as AndroidMServiceImpl).defaultLocale = recorded
        }
    }

    @JvmStatic
    fun getI18nApi(): PPI18nService = i18nApi

    // Arabic locales are switched to Latin digits
    @JvmStatic
    fun getLocale(local: Locale): Locale {
        // For example, ar-EG becomes ar-u-nu-latn and loses its region, while en-US is returned as
        // is.
        return if (local.language.startsWith("ar")) Locale.forLanguageTag("ar-u-nu-latn") else local
    }


}
