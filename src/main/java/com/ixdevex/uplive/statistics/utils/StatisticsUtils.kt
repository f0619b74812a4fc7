package com.ixdevex.uplive.statistics.utils

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.ixdevex.uplive.statistics.provider.IAPIConfigs
import com.ixdevex.uplive.statistics.provider.IConfigs
import com.ixdevex.uplive.statistics.provider.IProfileConstant
import com.ixdevex.uplive.statistics.provider.IUserConfigs
import java.math.BigDecimal
import java.util.Currency

/**
 * Holds what the statistics code reads from the app: the report URLs, the device and channel
 * configs, the user's configs and profile. The application sets each one at its start.
 */
object StatisticsUtils {

    private var apiConfigsProvider: IAPIConfigs? = null
    private var configsProvider: IConfigs? = null
    private var userConfigsProvider: IUserConfigs? = null
    private var profileConstantProvider: IProfileConstant? = null

    @JvmStatic
    fun getApiConfigs(): IAPIConfigs? = apiConfigsProvider

    @JvmStatic
    fun setApiConfigs(apiConfigs: IAPIConfigs?) {
        apiConfigsProvider = apiConfigs
    }

    @JvmStatic
    fun getIConfigs(): IConfigs? = configsProvider

    @JvmStatic
    fun setIConfigs(configs: IConfigs?) {
        configsProvider = configs
    }

    @JvmStatic
    fun getUserConfigs(): IUserConfigs? = userConfigsProvider

    @JvmStatic
    fun setUserConfigs(userConfigs: IUserConfigs?) {
        userConfigsProvider = userConfigs
    }

    @JvmStatic
    fun getProfileConstant(): IProfileConstant? = profileConstantProvider

    @JvmStatic
    fun setProfileConstant(profileConstant: IProfileConstant?) {
        profileConstantProvider = profileConstant
    }

    @JvmStatic
    fun isCollectionEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNotCollectionEmpty(collection: Collection<*>?): Boolean = !isCollectionEmpty(collection)

    private var appEventsLogger: AppEventsLogger? = null

    /** One app-events logger for the process, made at the first event. */
    private fun appEventsLogger(context: Context): AppEventsLogger =
        appEventsLogger ?: AppEventsLogger.newLogger(context).also { appEventsLogger = it }

    /** An app event for Facebook's app-events logger. */
    @JvmStatic
    fun logEvent(context: Context, eventId: String) {
        appEventsLogger(context).logEvent(eventId)
    }

    /** A purchase of value in currency for Facebook's app-events logger. */
    @JvmStatic
    fun logPurchase(context: Context, value: Double, currency: String) {
        appEventsLogger(context).logPurchase(BigDecimal.valueOf(value), Currency.getInstance(currency))
    }

    /** Whether a live room's duration heartbeat is reported for the page it was entered from; a room with no entry page (negative) is not. */
    @JvmStatic
    fun ifNeedStatics(pageFrom: Int): Boolean = pageFrom >= 0
}
