/*
 * Picks between a cached licence file and the bundled asset by comparing the number after "~" on
 * each one's "Expiration" line. parseSenceInfoFromInput reads either source. getCurrentSTSenseTime
 * and saveNewSense both call setStLocalPath when the cache should be used. All file paths come
 * from AppConfig.cacheDirPath + fileName with no separator inserted, so that directory path must
 * already end with one. The shared state is the cache file itself and the static
 * SenseLicenseChecker.localPath, which setStLocalPath either points at the cache or clears.
 */
package com.ixdevex.uplive.live.utils

import android.content.Context
import android.text.TextUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.CrashReport
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import unnamed.Logger6 as Logger
import unnamed.SenseLicenseChecker
import unnamed.TimeUtils2

object STSenseUtils {

    /**
     * Name of the cached copy, which is written by saveNewSense and compared against assetName,
     * the licence bundled in assets.
     */
    val fileName = "SenseME2.lic"
    val assetName = "SenseME.lic"

    /**
     * Result of parsing one licence; endDate stays 0 when no "Expiration" line is found or its
     * tail is not an integer.
     */
    class StSenceInfo {
        var dateStr: String? = null
        var endDate = 0

        override fun toString(): String {
            return "${super.toString()}" + "dateStr = $dateStr" + " ,endDate = $endDate"
        }
    }

    val TAG = "STSenseUtils"

    /**
     * Scans line by line and stops at the first line containing "Expiration". The returned info is
     * never null, even when reading fails.
     */
    private fun parseSenceInfoFromInput(reader: InputStreamReader): StSenceInfo {
        val senceInfo = StSenceInfo()
        var br: BufferedReader? = null
        try {
            br = BufferedReader(reader)
            var dateStr: String?
            while (br.readLine().also { dateStr = it } != null) {
                if (dateStr != null && dateStr!!.contains("Expiration")) {
                    try {
                        senceInfo.dateStr = dateStr as String
                        // Takes everything after the first "~", e.g. "Expiration ...~123" gives
                        // "123". Without a "~", indexOf is -1, so the whole line is kept, toInt
                        // throws, and endDate remains 0 while dateStr is already set.
                        val endDate = dateStr!!.substring(dateStr!!.indexOf("~") + 1, dateStr!!.length)
                        Logger.d(
                            TAG,
                            "parseSenceInfoFromInput find expiration line $dateStr endDate $endDate"
                        )
                        senceInfo.endDate = endDate.toInt()
                        Logger.d(
                            TAG,
                            "parseSenceInfoFromInput endDateInt $senceInfo"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both the raw reader and the BufferedReader wrapping it are closed, each in its own
            // try, so a failure closing one does not skip the other.
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return senceInfo
    }

    /**
     * Points the checker at the cache file and keeps that path only if isLocalPathValid accepts
     * it. Otherwise it clears the path and re-runs the check, which is only logged.
     */
    private fun setStLocalPath(context: Context) {
        SenseLicenseChecker.localPath = AppConfig.cacheDirPath + fileName
        val localLicenseCheckResult = SenseLicenseChecker.isLocalPathValid(context)
        Logger.d(TAG, "saveNewSense checkResult $localLicenseCheckResult")
        if (!localLicenseCheckResult) {
            SenseLicenseChecker.localPath = ""
            val isLocalPathValid = SenseLicenseChecker.isLocalPathValid(context)
            Logger.d(TAG, "saveNewSense error reset checkResult $isLocalPathValid")
        }
    }

    /**
     * @return the expiration line of the newer licence, cached file or bundled asset;
     * switches SenseLicenseChecker.localPath to the cached file when that one is newer
     */
    fun getCurrentSTSenseTime(context: Context): String {
        var endDate = ""
        val file = File(AppConfig.cacheDirPath + fileName)
        Logger.d(TAG, "getCurrentSTSenseTime local file 文件授权信息 exists ${file.exists()} path ${file.path}")
        try {
            var fileSenceInfo: StSenceInfo? = null
            if (file.exists()) {
                // A missing cache file leaves fileSenceInfo null, which the comparison below
                // treats as endDate 0.
                fileSenceInfo = parseSenceInfoFromInput(InputStreamReader(FileInputStream(file)))
            }
            val currentDate = TimeUtils2.formatDateCompact(System.currentTimeMillis())
            // Throws NumberFormatException if the formatted date is not numeric, which jumps to
            // the catch and returns an empty string.
            Integer.parseInt(currentDate!!)
            Logger.d(TAG, "getCurrentSTSenseTime   currentDate $currentDate")

            // open Asset and parse
            val localSenceInfo = parseSenceInfoFromInput(InputStreamReader(context.resources.assets.open(assetName)))
            Logger.d(TAG, "getCurrentSTSenseTime use asset 内置授权信息 file fileSenceInfo = $fileSenceInfo localSenceInfo = $localSenceInfo")


            // Strictly greater wins. With cache 200 and asset 150, the cache path is used; with
            // equal values, the asset is kept and localPath is left unchanged.
            if ((fileSenceInfo?.endDate ?: 0) > localSenceInfo.endDate) {
                //cache File is newer
                Logger.d(TAG, "getCurrentSTSenseTime 缓存的授权文件比内置的更新,使用缓存内置文件")
                setStLocalPath(context)
                endDate = fileSenceInfo?.dateStr ?: ""
                fileSenceInfo?.endDate
            }else{
                //local asset is newer
                endDate = localSenceInfo.dateStr ?: ""
                localSenceInfo.endDate
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        Logger.d(TAG, "getCurrentSTSenseTime endDate $endDate")
        return endDate
    }

    /**
     * Writes the given licence content to the cache file and switches the licence path to it.
     */
    @Throws(IOException::class)
    fun saveNewSense(sense: String, context: Context) {
        Logger.d(TAG, "saveNewSense sense= $sense ")
        if (TextUtils.isEmpty(sense)) {
            return
        }

        val file = File(AppConfig.cacheDirPath + fileName)
        if (file.exists()) {
            file.deleteOnExit()
            Logger.d(TAG, "saveNewSense  delete local old file")
        }
        file.createNewFile()

        try {
            val out = BufferedOutputStream(FileOutputStream(file))
            // Kotlin's toByteArray encodes the text as UTF-8.
            out.write(sense.toByteArray())
            out.close()
            if (file.exists()) {
                Logger.d(TAG, "saveNewSense  save new file success $file")
                // The checker is switched only after the write completes and the file exists.
                setStLocalPath(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.report(e)
        }
    }

    /**
     * Deletes the cached licence file.
     */
    fun deleteCacheFile() {
        val file = File(AppConfig.cacheDirPath + fileName)
        file.delete()
    }
}
