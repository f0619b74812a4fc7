/*
 * Shows a live-list row of news headlines in an auto-scrolling text switcher that opens the news
 * list screen. setDatas loads the headlines from the model. A tap on a headline passes that item
 * to the screen, and a tap elsewhere on the row opens the screen with no extras. The adapter's
 * lifecycle callbacks start scrolling on resume and stop it on stop.
 */
package com.ixdevex.uplive.main.hot

import android.os.Bundle
import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelistnew.getNews
import com.ixdevex.uplive.main.news.list.NewsListActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.widget.AutoTextSwither
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.BaseView

class LiveNewsHolder(manager: BaseView, itemView: View) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener, RecyclerAdapter.LifecycleCallback {

    private var mTextSwitcher: AutoTextSwither? = null

    init {
        initView(itemView)
    }

    override fun initView(view: View) {
        super.initView(view)
        this.mTextSwitcher = view.findViewById(R.id.mTextSwitcher)
        // Taps on the whole row go to onClick.
        view.setOnClickListener(this)
    }

    override fun setDatas(data: LiveListModel) {
        val news = data.getNews()
        // With no news, the switcher keeps whatever list it was last given.
        if (news != null) {
            mTextSwitcher?.setTextList(news)
            mTextSwitcher?.setTextStillTime()
            mTextSwitcher?.setOnItemClickListener(object : AutoTextSwither.OnItemClickListener {
                override fun onItemClick(i: Int) {
                    AppJumper.startActivityWithBundle(manager.context, NewsListActivity::class.java, Bundle().apply {
                        // The list is fetched again from data at tap time and indexed by the
                        // switcher's position i.
                        this.putParcelable("news", data.getNews()?.get(i))
                    })
                }
            })
        }
    }

    override fun onClick(v: View) {
        ActivityNavigator.startActivity(manager.context, NewsListActivity::class.java)
    }

    override fun onResume() {
        mTextSwitcher?.startAutoScroll()
    }

    override fun onStop() {
        mTextSwitcher?.stopAutoScroll()
    }

}
