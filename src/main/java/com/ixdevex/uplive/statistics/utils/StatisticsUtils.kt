package com.ixdevex.uplive.statistics.utils

import com.ixdevex.uplive.statistics.provider.IAPIConfigs
import com.ixdevex.uplive.statistics.provider.IConfigs
import com.ixdevex.uplive.statistics.provider.IProfileConstant
import com.ixdevex.uplive.statistics.provider.IUserConfigs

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
}
