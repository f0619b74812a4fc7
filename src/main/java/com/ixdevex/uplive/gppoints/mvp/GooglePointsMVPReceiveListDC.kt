/*
 * Shows a screen with the products from getSingleTypeProducts(11), their summed amount as a
 * pluralised day count, and a button that claims the unreceived products. initViews builds the
 * toolbar, the contact link, the sized day text, the styled button and the RecyclerView. The
 * RecyclerView's adapter gets the same product objects that diamonds holds. oneKeyReceive works as
 * a chain: it validates one product, and its callback calls oneKeyReceive again only after a
 * success. Products are therefore claimed one at a time in list order until all are received or
 * one fails.
 */
package com.ixdevex.uplive.gppoints.mvp

import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.gppoints.GooglePointValidateUtils
import com.ixdevex.uplive.gppoints.mvp.adapter.GooglePointsMVPReceiveListAdapter
import com.ixdevex.uplive.model.mall.MallPointsProductInfo
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.getSingleTypeProducts
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.MallApi
import unnamed.MallGiftRepository2
import unnamed.StringFormatter

class GooglePointsMVPReceiveListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) :
    BaseDC(manager, inflater, group) {

    init {
        setView(R.layout.activity_google_point_mvp_receive_list, inflater, group)
    }


    private var adapter: GooglePointsMVPReceiveListAdapter? = null
    private var btReceiveOneTime: TextView? = null
    private var mallDao: MallApi? = null
    /**
     * Public and replaced on each initViews. The adapter holds a copy of this list that shares the
     * same product objects, so flag changes show after a refresh.
     */
    var diamonds: List<MallPointsProductInfo>? = null
    override fun initViews() {
        UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.google_point_mvp_receive_list_title_750)
        }
        tvDays = view.findViewById(R.id.tvDays)

        recharge()



        diamonds = getSingleTypeProducts(11)



        // Sums products.amount. Entries whose products is null add nothing, and a null or empty
        // list gives 0.
        var allDays = 0
        if (CommonUtils.isListNotEmpty(diamonds)){
            for (diamond in diamonds!!){
                diamond.products?.let { allDays += it.amount }
            }
        }
        val fullText = StringFormatter.getPlural(R.plurals.days, allDays)
        val spanText = SpannableString(fullText)
        // Sets the first occurrence of the number to 32sp and everything after it to 15sp; any
        // text before the number keeps the view's own size. Example: allDays 7 with text "7 days"
        // gives start 0, so [0,1) gets 32sp and [1,6) gets 15sp.
        try {
            val start = fullText.indexOf(allDays.toString())
            spanText.setSpan(AbsoluteSizeSpan(PixelUtils.sp2px(manager.context, 32F).toInt()), start, start + allDays.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanText.setSpan(AbsoluteSizeSpan(PixelUtils.sp2px(manager.context, 15F).toInt()), start+allDays.toString().length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }catch (e: Exception){
            Logger6.log("$e")
        }
        tvDays?.text = spanText
        btReceiveOneTime = view.findViewById(R.id.btReceiveOneTime)
        GradientDrawable().apply {
            setColor(manager.getColor(R.color.white))
            cornerRadius = PixelUtils.dip2px(manager.context, 15F).toFloat()
        }.let { btReceiveOneTime?.background = it }

        rvReceiveList = view.findViewById(R.id.rvReceiveList)
        rvReceiveList?.layoutManager = WrapContentLinearLayoutManager(manager.context)
        adapter = GooglePointsMVPReceiveListAdapter(manager).apply {
            setDatas(diamonds?.toMutableList())
        }
        rvReceiveList?.adapter = adapter
        btReceiveOneTime?.setOnClickListener {
            oneKeyReceive()
        }
    }



    // Validates the first product not yet received; a successful result moves on to the next one.
    private fun oneKeyReceive() {
        diamonds?.let { list ->
            list.forEach { product ->
                if (!product.received){
                    // Created on first use, then reused by every link of the chain.
                    if (mallDao == null)
                        mallDao = MallGiftRepository2(manager.context)
                    manager.showloading()
                    GooglePointValidateUtils.startValidate(
                        null,
                        manager,
                        product,
                        mallDao
                    ) { result ->
                        if (result != null && (result.code == ResultResponse.Code.SC_SUCCESS || result.code == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT)) {
                            product.received = true
                        }
                        // Stored even on failure, and null when no result came back.
                        product.code = result?.code
                        // While any product is still unreceived and this one succeeded, loading
                        // stays up and the next call shows it again. A failure stops the chain.
                        if (list.all{it.received} || !product.received)
                            manager.dismissLoading()
                        adapter?.notifyDataSetChanged()
                        // The recursive call rescans from the start and skips received products,
                        // so the next unreceived one is validated; with none left it starts
                        // nothing. Example: three products where the second fails. The first is
                        // claimed, the second stops the chain and hides loading, and the third
                        // waits for another tap.
                        if (product.received)
                            oneKeyReceive()
                    }
                    // A non-local return from oneKeyReceive, allowed because let and forEach are
                    // inline. Each call therefore starts at most one validation.
                    return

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
    private var rvReceiveList: RecyclerView? = null
    private var tvDays: TextView? = null
}
