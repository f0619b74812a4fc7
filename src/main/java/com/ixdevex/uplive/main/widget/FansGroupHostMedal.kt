/*
 * A frame view that inflates the host fan group medal layout into itself and lets callers set the
 * group name shown in its text view.
 */
package com.ixdevex.uplive.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ixdevex.uplive.R

class FansGroupHostMedal : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.fansgroup_group_medal_host, this)
        groupNameText = findViewById(R.id.groupNameText)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.fansgroup_group_medal_host, this)
        groupNameText = findViewById(R.id.groupNameText)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.fansgroup_group_medal_host, this)
        groupNameText = findViewById(R.id.groupNameText)
    }

    /**
     * Kotlin runs this null initializer before each constructor body, so the findViewById result
     * assigned in the body is the value that stays.
     */
    private var groupNameText: TextView? = null


    fun setGroupName(groupName: String?) {
        groupNameText?.text = groupName
    }

}
