/*
 * Runs a family search screen: a text field whose trimmed text is cached on every edit, an Enter
 * key that sends a search request, a list of results, and a state view for errors or no matches.
 * The constructor creates the data access object and inflates the layout, and initViews then looks
 * up and wires those views. searchContent links the two steps: the text watcher writes it and the
 * key listener reads it when a search is fired.
 */
package com.ixdevex.uplive.family.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.main.family.FamilySearchAdapter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.widget.UpEditText
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.EmptyStateView
import unnamed.PageManager

/**
 * Registers itself as the search field's TextWatcher, so every edit ends in afterTextChanged.
 */
class FamilySearchDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group), TextWatcher {

    var inflater: LayoutInflater
    private val familyDao: FamilyDaoImpl

    /**
     * Holds the last trimmed text of the field; it is null until the first edit.
     */
    private var searchContent: String? = null
    private var familyAdapter: FamilySearchAdapter? = null
    private var etSearch: UpEditText? = null
    private var tvCancel: TextView? = null
    private var rvSearch: RecyclerView? = null
    private var upErrorView: EmptyStateView? = null

    init {
        val mContext=manager.context
        this.inflater = inflater
        familyDao=FamilyDaoImpl(mContext)
        // Inflating the layout here creates the hierarchy that initViews later searches by id.
        setView(R.layout.activity_family_search, inflater, group)
    }

    override fun afterTextChanged(editable: Editable?) {

        // 调用工具类限制指定长度
        if(editable?.toString()!=null){
            // Applies the helper's limit of 16 before the text is cached.
            CommonUtils.limitEditTextWidth(etSearch,editable,16)
        }

        // Because of the trim, input made only of spaces is cached as an empty string, and the
        // Enter handler treats that as empty.
        this.searchContent = editable?.toString()?.trim()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        upErrorView = EmptyStateView(this.view, this.manager)
        upErrorView?.actionView?.visibility = View.GONE
        upErrorView?.setEmptyText(R.string.family_not_exist)

        etSearch = view.findViewById<UpEditText?>(R.id.etSearch)
        tvCancel = view.findViewById<TextView?>(R.id.tvCancel)
        rvSearch=view.findViewById<RecyclerView?>(R.id.rvSearch)
        rvSearch?.layoutManager=WrapContentLinearLayoutManager(manager.context)
        familyAdapter = FamilySearchAdapter(manager)
        rvSearch?.adapter= familyAdapter

        etSearch?.addTextChangedListener(this)

        // Reacts only to the Enter key-down event, so the matching key-up does not start a second
        // search.
        etSearch?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(manager.context)
                // isEmpty covers both null (nothing typed yet) and "" (for example "   " after
                // trimming), and either case shows a prompt instead of searching.
                if (TextUtils.isEmpty(searchContent)) {
                    // 输入为空或者null
                    manager.showToastShort(R.string.uplive_serach_family_770)
                } else {
                    manager.showloading()
                    // The callback dismisses the loading indicator first in every branch.
                    familyDao.requestFamilySearch(searchContent?:"") {
                        this.manager.dismissLoading()
                        // A null response shows the error state and leaves the list's earlier rows
                        // in place.
                        if (it == null) {
                            this.upErrorView?.showErrorState()
                        } else {
                            // Results are set before the state is chosen, so an empty result
                            // clears old rows and then shows the empty state.
                            this.familyAdapter?.setDatas(it.searchData)
                            if(CommonUtils.isListNotEmpty(it.searchData)){
                                this.upErrorView?.hideState()
                            }else{
                                this.upErrorView?.showEmptyState()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the field still does its default
            // Enter handling.
            return@setOnKeyListener false
        }
        etSearch?.postDelayed({
            etSearch?.requestFocus()
            KeyboardUtils.showSoftInput2(etSearch)
        }, 500)

        // Hides the keyboard before finishing the host screen.
        this.tvCancel?.onBlockClick {
            KeyboardUtils.hideSoftInput(manager.context)
            manager.context.finish()
        }
    }

}
