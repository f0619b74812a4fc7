/*
 * Writes and reads its three fields after the view's own saved state. CREATOR rebuilds the object
 * through the private Parcel constructor.
 */
package com.ixdevex.widgets.itemselect.select.layout

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * 保存selectContainer状态: the radio position, the multiple list and the caller's extras, on top of
 * the view's own state.
 */
class SelectSavedState : View.BaseSavedState {
    /**
     * Stays -1 unless set before saving.
     */
    var position: Int = -1
    var selectList: List<Int>? = null
    var bundle: Bundle? = null

    constructor(superState: Parcelable) : super(superState)

    private constructor(source: Parcel) : super(source) {
        // Read in the order writeToParcel writes them: int, list, bundle. Changing one order
        // breaks the other. A null list that was written comes back empty, not null.
        position = source.readInt()
        val list = mutableListOf<Int>()
        source.readList(list, Int::class.java.classLoader)
        selectList = list
        bundle = source.readBundle(javaClass.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(position)
        out.writeList(selectList)
        out.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectSavedState> = object : Parcelable.Creator<SelectSavedState> {
            override fun createFromParcel(source: Parcel): SelectSavedState = SelectSavedState(source)
            override fun newArray(size: Int): Array<SelectSavedState?> = arrayOfNulls(size)
        }
    }
}
