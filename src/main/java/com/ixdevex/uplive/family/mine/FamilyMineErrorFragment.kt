package com.ixdevex.uplive.family.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The network error state of the family page, which FamilyMineDC puts in its container; it shows
 * the controller's error view, whose tap asks for the family data again.
 */
class FamilyMineErrorFragment : Fragment() {

    companion object {
        val instance: FamilyMineErrorFragment by lazy { FamilyMineErrorFragment() }
    }

    private var mineDC: FamilyMineDC? = null

    fun setMineDC(dc: FamilyMineDC) {
        mineDC = dc
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mineDC?.netErrorView
    }
}
