/*
 * Builds a styled join-days line. The plural string for the day count has its number wrapped in a
 * colored HTML template, and the result is parsed into a Spanned.
 */
package com.ixdevex.uplive.main.fansgroup

import android.content.Context
import android.text.Html
import android.text.Spanned

import androidx.annotation.PluralsRes

import com.ixdevex.uplive.R

import unnamed.StringFormatter

object  FansGroupHelper{
    fun getFansJoinDay(context: Context, joinDay: Int, @PluralsRes plurals: Int = R.plurals.fansgroup_join_days): Spanned {
        var string: String = StringFormatter.formatQuantityStringWithNumber(plurals, joinDay)
        val days: String = joinDay.toString()
        val joinDays: String = StringFormatter.format(context.getString(R.string.color_primary_html), joinDay)
        // Only the first exact occurrence of the digits is swapped; for 12, the first "12" in the
        // text becomes the colored 12.
        string = string.replaceFirst(days, joinDays, false)
        return Html.fromHtml(string)
    }
}
