/*
 * Maps country codes and dialing prefixes to CountryModel2 values, using RegionUtils2 for display
 * names and region codes. Both lookup methods read the R.array.country_list_en string array. They
 * treat each entry as a code before "_" and a dialing number before ":". In those two methods, any
 * exception is logged through ExceptionLogger and the method returns null instead of throwing.
 */
package com.ixdevex.uplive.selectcountry

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.ixdevex.uplive.R
import com.ixdevex.uplive.selectcountry.SelectCountryController.CountryModel2
import unnamed.ExceptionLogger
import unnamed.RegionUtils2

object SelectCountryUtils {
    /**
     * Each code is wrapped in dashes so that a membership test matches whole codes only.
     */
    private const val sensitiveCountry = "-RU-UA-VE-IR-SY-KP-CU-SD-SS-BI-CF-IQ-LB-LY-ML-NI-SO-YE-ZW-" //敏感国家

    /**
     * Builds a model with dialing number 0. If the display name is empty, the code itself is used
     * as the name.
     */
    @JvmStatic
    fun getCountryNumber(code: String?, context: Context): CountryModel2 {
        var name = RegionUtils2.getDisplayName(code, context)
        if (TextUtils.isEmpty(name)) {
            name = code
        }
        return CountryModel2(name, code, 0, RegionUtils2.getRegionCode(code))
    }

    @JvmStatic
    fun isSensitiveCountry(countryCode: String): Boolean {
        // Because the argument is wrapped in dashes, "RU" matches "-RU-", while "U" or an empty
        // string ("--") does not.
        return sensitiveCountry.contains("-$countryCode-")
    }

    /**
     * 根据手机前缀获取区域代码
     */
    fun getCountryByNumber(context: Context, number: Int): CountryModel2? {
        try {
            var result: CountryModel2? = null
            var countryCode = ""
            // These fixed mappings take precedence, so prefix 1 always gives US and 7 gives RU.
            when (number) {
                61 -> countryCode = "AU"
                60 -> countryCode = "MY"
                64 -> countryCode = "NZ"
                1 -> countryCode = "US"
                7 -> countryCode = "RU"
                47 -> countryCode = "NO"
                212 -> countryCode = "MA"
                44 -> countryCode = "GB"
            }
            // Prefixes not mapped above are looked up in the country list
            if (TextUtils.isEmpty(countryCode)) {
                val countryList = context.resources.getStringArray(R.array.country_list_en)
                for (item in countryList) {
                    // Takes the first entry, in array order, whose text contains "_" followed by
                    // the number's digits; the code is the text before the first "_".
                    if (item.contains("_$number")) {
                        val name_array = item.split("_").toTypedArray()
                        countryCode = name_array[0]
                        break
                    }
                }
            }
            // The result stays null when neither the fixed table nor the list supplied a code.
            if (!TextUtils.isEmpty(countryCode)) {
                result = CountryModel2(
                    RegionUtils2.getDisplayName(countryCode, context),
                    countryCode,
                    number,
                    RegionUtils2.getRegionCode(countryCode)
                )
            }
            return result
        } catch (e: Exception) {
            ExceptionLogger.logError(e)
        }
        return null
    }

    /**
     * 获取默认地区码号码,根据sim卡所在地区获取
     */
    fun getDefaultRecommendCountry(context: Context): CountryModel2? {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // SIM ISO codes come back lowercase, such as "gb", so they are uppercased to match
            // entries like "GB_44:...".
            val country_code = telephonyManager.simCountryIso.uppercase()
            if (!TextUtils.isEmpty(country_code)) {
                val countryList = context.resources.getStringArray(R.array.country_list_en)
                var number = ""
                for (item in countryList) {
                    if (item.contains("${country_code}_")) {
                        // The dialing number sits between "_" and ":"
                        val name_array = item.split("_").toTypedArray()
                        // For "GB_44:...", the second piece is "44:...", and the text before ":"
                        // gives "44".
                        number = name_array[1].split(":").toTypedArray()[0]
                        break
                    }
                }
                var code = 0
                // An empty or non-digit number leaves code at 0, and the method then returns null.
                if (!TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number)) {
                    code = number.toInt()
                }
                if (code > 0) {
                    return CountryModel2(
                        RegionUtils2.getDisplayName(country_code, context),
                        country_code,
                        code,
                        RegionUtils2.getRegionCode(country_code)
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionLogger.logError(e)
        }
        return null
    }
}
