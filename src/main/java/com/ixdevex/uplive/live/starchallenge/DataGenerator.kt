/*
 * Inflates a fresh custom tab view for the star list.
 */
package com.ixdevex.uplive.live.starchallenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ixdevex.uplive.live.R

class DataGenerator {
    companion object {
        fun getTabView(context: Context, position: Int): View {
            // Inflated without a parent, so the root's layout params are not applied until the tab
            // host attaches it.
            val v = LayoutInflater.from(context)
                .inflate(R.layout.custom_star_list_tab_layout, null)
            return v
        }
    }
}
