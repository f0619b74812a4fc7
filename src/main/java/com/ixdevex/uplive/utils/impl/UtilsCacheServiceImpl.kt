/*
 * Stores and reads protobuf responses cached per scene and country in the current user's database
 * session. Saving runs through the overloads: the response bytes are converted to a string and
 * wrapped in a GiftCacheModel with the current time. When no country is given, the session country
 * is used. The model is then written with insertOrReplace. Reads query by scene and country. Both
 * paths catch every exception and log it, so callers get no save result and a null on a failed
 * read.
 */
package com.ixdevex.uplive.utils.impl

import android.content.Context
import com.ixdevex.uplive.model.db.GiftCacheModel
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.tempgd.GiftCacheModelDao
import com.ixdevex.uplive.utils.ByteStringUtils
import com.ixdevex.uplive.utils.callback.UtilsCacheCallback
import com.google.protobuf.GeneratedMessageV3
import unnamed.Logger6
import unnamed.UserSession

class UtilsCacheServiceImpl : UtilsCacheCallback {

    val TAG = "CacheManger"

    override fun saveCache(giftCacheModel: Any, context: Context) {
        try {
            // A wrong type throws here and is caught below, so nothing is written and the problem
            // only shows up in the log.
            if (giftCacheModel !is GiftCacheModel) {
                throw IllegalArgumentException("giftCacheModel 类型异常， 所需类型为com.ixdevex.uplive.model.db.GiftCacheModel")
            }
            val daoSession = TempDaoManager.getInstance(context).getDaoSession(UserSession.getUserId())
            // If there is no session or DAO for the current user, result is null and nothing is
            // stored.
            val result = daoSession?.giftCacheModelDao?.insertOrReplace(giftCacheModel)
            Logger6.d(TAG, "saveCache result = $result giftCacheModel= $giftCacheModel")
        } catch (e: Exception) {
            Logger6.log("saveCache error e = $e")
        }
    }

    /**
     * The session country is applied here, so a cache saved this way is found by getCache with an
     * empty country.
     */
    override fun saveCache(response: GeneratedMessageV3, sence: Long, context: Context, ext: String) {
        saveCache(response, sence, context, ext, UserSession.getCountry())
    }

    override fun saveCache(response: GeneratedMessageV3, sence: Long, context: Context, ext: String, country: String) {
        saveCache(
            GiftCacheModel(
                sence,
                ByteStringUtils.byteStringToString(response.toByteString()),
                ext,
                System.currentTimeMillis(),
                country
            ), context
        )
    }

    override fun getCache(sence: Long, context: Context, country: String): Any? {
        try {
            var result: GiftCacheModel? = null
            var mCountry = country
            // An empty country falls back to the session country, matching the default used when
            // saving.
            if (mCountry.isEmpty()) {
                mCountry = UserSession.getCountry()
            }
            val couldQuery = TempDaoManager.getInstance(context).getDaoSession(UserSession.getUserId())?.giftCacheModelDao?.queryBuilder()
                ?.where(
                    GiftCacheModelDao.Properties.Sence.eq(sence),
                    GiftCacheModelDao.Properties.CountryCode.eq(mCountry)
                )
            // This yields null when no row matches the scene and country. If more than one row
            // matches, unique throws, and the catch turns that into a null result.
            result = couldQuery?.unique()
            return result
        } catch (e: Exception) {
            Logger6.log("getCache sence = $sence error e = $e")
            return null
        }
    }

}
