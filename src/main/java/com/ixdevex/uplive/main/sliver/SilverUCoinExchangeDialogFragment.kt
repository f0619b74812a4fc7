/*
 * Bottom dialog fragment that hosts the silver to U-coin exchange layout named by getLayoutId.
 * onCreateView only defers to the base class. setShowBottom in onCreate and the BottomDialog style
 * set in setDialogStyle place it at the bottom of the screen. onBindViewHolder binds nothing, so
 * the content comes from the layout alone.
 */
package com.ixdevex.uplive.main.sliver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import unnamed.DialogViewHolder

class SilverUCoinExchangeDialogFragment : BaseDialogFragment() {

    private var place: View? = null
    private var flFrame: View? = null

    companion object {
        fun newInstance(): SilverUCoinExchangeDialogFragment {
            return SilverUCoinExchangeDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowBottom(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flFrame = view.findViewById(R.id.fl_content)

        // The v_place view acts as the area outside the content: clicking it closes the dialog.
        place = view.findViewById(R.id.v_place)
        place?.setOnClickListener {
            dismiss()
        }
    }

    override fun setDialogStyle(): Boolean {
        this.setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_exchange_coin_u_silver
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {
    }
}
