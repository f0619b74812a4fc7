/*
 * Shows a screen with the products from getSingleTypeProducts(1), their summed amount and a button
 * that claims every unreceived product at once. initViews builds the toolbar, the contact link,
 * the total, the styled button and the RecyclerView. The RecyclerView's adapter gets the same
 * product objects that diamonds holds. Tapping the button calls oneKeyReceive, which starts one
 * GooglePointValidateUtils.startValidate per unreceived product in parallel and counts them in
 * pendingReceives. Each callback updates that product's code and received flag, hides loading once
 * nothing is pending or all are received, and refreshes the list.
 */
package com.ixdevex.uplive.gppoints.diamond

import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.gppoints.GooglePointValidateUtils
import com.ixdevex.uplive.gppoints.mvp.adapter.GooglePointsDiamondReceiveListAdapter
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.getSingleTypeProducts
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.MallApi
import unnamed.MallGiftRepository2
import unnamed.StringFormatter

class GooglePointsDiamondReceiveListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) :
    BaseDC(manager, inflater, group) {

    init {
        setView(R.layout.activity_google_point_diamond_receive_list, inflater, group)
    }


    private var diamonds: List<MallPointsProductInfo>? = null
    private var adapter: GooglePointsDiamondReceiveListAdapter? = null
    private var btReceiveOneTime: TextView? = null


    private var mallDao: MallApi? = null
    /**
     * Counts validations started by oneKeyReceive whose callback has not run yet; while it is
     * above zero, further taps do nothing.
     */
    private var pendingReceives = 0

    override fun initViews() {
        UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.google_point_diamond_receive_list_title_750)
        }
        tvDiamond = view.findViewById(R.id.tvDiamond)

        recharge()



        diamonds = getSingleTypeProducts(1)
        // Sums products.amount over all entries. Entries whose products is null add nothing, and a
        // null or empty list leaves 0, shown as "0".
        var allDiamonds = 0
        if (CommonUtils.isListNotEmpty(diamonds)){
            for (diamond in diamonds!!){
                diamond.products?.let {
                    allDiamonds += it.amount
                }
            }
        }
        tvDiamond?.text = "$allDiamonds"
        btReceiveOneTime = view.findViewById(R.id.btReceiveOneTime)
        // The button gets a white background with corners rounded to 15dp.
        GradientDrawable().apply {
            setColor(manager.getColor(R.color.white))
            cornerRadius = PixelUtils.dip2px(manager.context, 15F).toFloat()
        }.let { btReceiveOneTime?.background = it }
        rvReceiveList = view.findViewById(R.id.rvReceiveList)
        rvReceiveList?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        adapter = GooglePointsDiamondReceiveListAdapter(manager).apply {
            // toMutableList copies the list but not its elements, so the received and code values
            // set in the validation callbacks appear here after notifyDataSetChanged.
            setDatas(diamonds?.toMutableList())

        }
        rvReceiveList?.adapter = adapter
        btReceiveOneTime?.setOnClickListener {
          oneKeyReceive()
        }

    }

    // Starts validation for every product not yet received, once per tap while none is pending.
    private fun oneKeyReceive() {
        if (pendingReceives > 0) return
        diamonds?.forEachIndexed { index, product ->
            if (!product.received){
                // Created on the first tap that has work, then reused for all later validations.
                if (mallDao == null)
                    mallDao = MallGiftRepository2(manager.context)
                // showloading runs once for each product started, while dismissLoading runs only
                // when the callbacks below allow it.
                manager.showloading()
                pendingReceives++
                GooglePointValidateUtils.startValidate(
                    null,
                    manager,
                    product,
                    mallDao
                ) { result ->
                    pendingReceives--
                    product.code = result?.code
                    // Both success and SC_MALL_TRANSACTIONID_REPEAT mark the product received. Any
                    // other code, or a null result, leaves it unreceived so a later tap retries
                    // it.
                    if (result != null && (result.code == ResultResponse.Code.SC_SUCCESS || result.code == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT)) {
                        product.received = true
                    }
                    if (diamonds!!.all { it.received }){
                        manager.dismissLoading()
                    }else{
                        // Example: three products are started, so pending is 3. Two succeed,
                        // pending drops to 1 and loading stays. The third fails, pending reaches 0
                        // and loading is dismissed, leaving one product for the next tap.
                        if (pendingReceives == 0){
                            manager.dismissLoading()
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun recharge() {
        txtRecharge = view.findViewById<TextView>(R.id.txtRecharge)
        txtRecharge?.append(Html.fromHtml(StringFormatter.colorHtml(getString(R.string.diamond_des_color), getString(R.string.google_point_receive_contact_750))))
        txtRecharge?.setOnClickListener {
            AppJumper.contactKefu(manager.context)
        }

    }

    private var txtRecharge: TextView? = null
    private var tvDiamond: TextView? = null
    private var rvReceiveList: RecyclerView? = null
}
