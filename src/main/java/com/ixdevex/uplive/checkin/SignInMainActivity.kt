/*
 * Shows a check-in screen whose header and tabbed ViewPager depend on a returns list fetched at
 * startup. onCreate inflates the layout, binds the header views and toolbar, then calls
 * requestUserBackList. That call's success callback builds three tabs when award configs exist, or
 * only the sign-in tab otherwise. Its failure callback always builds the single sign-in tab on
 * position 0. Each page selection runs updateTopView, which reads the current fragment to fill the
 * header; because fragments is lateinit and set only in initViewLayout, that method relies on its
 * catch block if called earlier.
 */
package com.ixdevex.uplive.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.viewpager.lazy.LazyFragmentPagerAdapter
import com.ixdevex.uplive.checkin.data.UserBackEngine
import com.ixdevex.uplive.databinding.ActivitySigninMainLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.tab.AnimationTabLayoutAdapter
import unnamed.EmptyStateView
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.UserSession

class SignInMainActivity : BaseUpActivity() {

    /**
     * Null until onCreate inflates it; onCreate dereferences it with !!, everything else uses safe
     * calls.
     */
    private var binding: ActivitySigninMainLayoutBinding? = null

    private var chekInTopLayout: ConstraintLayout? = null

    private var tvCheckInDay: TextView? = null

    private var tvCheckInDayDesc: TextView? = null

    private var tvCheckInTitle: TextView? = null

    private var checkInUserAvatar: PPImageView? = null

    /**
     * Order matches fragmentTitles and ViewPager positions: position 0 is always a
     * SignInListFragment, and positions 1 and 2 exist only when returns data was found.
     */
    private lateinit var fragments: MutableList<Fragment>


    private var errorView: EmptyStateView? = null


    companion object {
        /**
         * ENTER_* values travel in the ENTER_FROM extra and are handed to SignInListFragment;
         * KEY_TASK_TYPE carries the requested tab.
         */
        const val KEY_TASK_TYPE = "KEY_TASK_TYPE"
        const val ENTER_OTHER = 0
        const val ENTER_PUSH = 1
        const val ENTER_TASK = 2
        const val ENTER_MINE = 3
        const val ENTER_BANNER = 4
        const val ENTER_DIALOG = 5
        const val ENTER_MEDAL = 6
        const val ENTER_FROM = "enter_from"

        /**
         * Values double as tab positions in initViewLayout's when, and items 1 and 2 are also the
         * list types given to UserBackListFragment.
         */
        val TASK_TYPE = arrayOf(0, 1, 2)

        /**
         * taskType is expected to be one of TASK_TYPE; any other value opens the sign-in tab.
         */
        fun startActivity(context: Context, taskType: Int? = TASK_TYPE[0], enterFrom:Int) {
            val intent = Intent(context, SignInMainActivity::class.java)
            // The key is written on every call, even with a null taskType, so launches through
            // this helper always pass the hasExtra check in requestUserBackList.
            intent.putExtra(KEY_TASK_TYPE,taskType)
            intent.putExtra(ENTER_FROM,enterFrom)
            context.startActivity(intent)

        }
    }

    private fun initView(){
        chekInTopLayout = findViewById(R.id.chekInTopLayout)
        checkInUserAvatar = findViewById(R.id.checkInUserAvatar)
        tvCheckInTitle = findViewById(R.id.tvCheckInTitle)
        tvCheckInDay = findViewById(R.id.tvCheckInDay)
        tvCheckInDayDesc = findViewById(R.id.tvCheckInDayDesc)
    }

    /**
     * Shown when the request starts and hidden again in both the success and failure callbacks.
     */
    fun loading(show : Boolean){
        binding?.loadingView?.visibility = if(show) View.VISIBLE else View.GONE
    }

    private fun initViewLayout(defaultTab : Int,  existReverted : Boolean){
        val  enterFrom  = intent?.getIntExtra(ENTER_FROM, ENTER_OTHER) ?: ENTER_OTHER
        checkInUserAvatar?.setAutoPlayUrl(UserSession.getUserAvatar())

        // Hidden after each layout build.
        errorView = EmptyStateView(binding?.frameViewLayout, this)
        errorView?.attachContent(binding?.contentLayout)


        // Three fragments in this branch must line up with the three titles below, or the
        // adapter's positions and titles disagree.
        if(existReverted){
            fragments= ArrayList()
            fragments.add(SignInListFragment.newInstance(enterFrom))
            fragments.add(UserBackListFragment.newInstance(TASK_TYPE[1]))
            fragments.add(UserBackListFragment.newInstance(TASK_TYPE[2]))
        }else{
            fragments= ArrayList()
            fragments.add(SignInListFragment.newInstance(enterFrom))
        }


        val fragmentTitles = if(existReverted){
             arrayListOf(
                    resources.getString(R.string.uplive_icon_sign_in),
                    resources.getString(R.string.reverted_gift_package),
                    resources.getString(R.string.reverted_discount)
            )
        }else{
            arrayListOf(
                    resources.getString(R.string.uplive_icon_sign_in)
            )
        }

        val adapter = LazyFragmentPagerAdapter(supportFragmentManager, fragments, fragmentTitles)

        binding?.viewPager?.adapter = adapter

        // Only onPageSelected does work, so the header refreshes on page changes.
        binding?.viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(index: Int) {
                updateTopView()

            }

        })

        binding?.let {
            it.viewPager?.let { it1 ->
                it.tabLayout?.setupAnimatedTabs(it1, AnimationTabLayoutAdapter())
            }

        }


        // Maps the requested type to a position, e.g. 2 gives position 2 and an unknown value such
        // as 7 falls back to 0. With a single tab, only 0 has a tab behind it.
        val index = when(defaultTab){
            TASK_TYPE[0] ->{
                0
            }
            TASK_TYPE[1] ->{
                1
            }
            TASK_TYPE[2] ->{
                2
            }
            else -> {
                0
            }
        }
        binding?.tabLayout?.apply {
            selectTab( this.getTabAt(index))
        }
    }

    private fun requestUserBackList(defaultTab : Int){
        loading(true)
        // The request is always for TASK_TYPE[1]; its result decides both the tab count and the
        // starting tab.
        UserBackEngine(this).getUserBackList(
                TASK_TYPE[1],
                { entity->
                    val existReverted = (entity?.awardConfigList?.size ?: 0) > 0
                    // When the returns list has at least one award config and the caller asked
                    // for no tab (the recall push), the view opens on TASK_TYPE[1]; otherwise the
                    // requested tab is kept.
                    initViewLayout(if (existReverted && intent?.hasExtra(KEY_TASK_TYPE) != true) TASK_TYPE[1] else defaultTab, existReverted)
                    errorView?.hide()
                    loading(false)
                },
                {
                    // Failure posts through TaskExecutor instead of running inline, then shows
                    // only the sign-in tab regardless of the requested tab.
                    TaskExecutor.getInstance().post {
                        initViewLayout(TASK_TYPE[0],  false)
                        errorView?.hide()
                        loading(false)
                    }
                })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySigninMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initView()

        // Missing extra or missing intent both yield TASK_TYPE[0], the sign-in tab.
        val  defaultTab = intent?.getIntExtra(KEY_TASK_TYPE, TASK_TYPE[0]) ?: TASK_TYPE[0]

        val toolbarBind = ToolbarBinding.bind(binding!!.root.findViewById(R.id.toolbarView))
        val toolbar = UpToolBar(toolbarBind.containerLayout, this)
        // The toolbar background is made transparent so the header layout shows through.
        resources?.let {
            toolbar.setBarBackgroundColor(resources.getColor(R.color.transparent))
        }
        toolbar.setTitleTextRes(R.string.uplive_icon_sign_in)

        requestUserBackList(defaultTab)
    }

    /**
     * Position 0 shows the continuous day count; any other position shows the returns title, hides
     * the day number and shows the fragment's activityTime. The top layout is made visible only
     * when that data is non-null and is never hidden here, so it stays visible after once being
     * shown.
     */
    fun updateTopView(){
        try {
            if(this.fragments.size > 0){
                if( binding?.viewPager?.currentItem != 0){
                    tvCheckInTitle?.text = getString(R.string.me_sign_return_750)
                    tvCheckInDay?.visibility = View.GONE
                    // The type checks keep the cast from failing if the list order changes.
                    if(this.fragments[binding?.viewPager?.currentItem?:0] is UserBackListFragment){
                        val userBackListFragment :UserBackListFragment = this.fragments[binding?.viewPager?.currentItem?:0]  as  UserBackListFragment
                        if(userBackListFragment.activityTime!=null){
                            chekInTopLayout?.visibility = View.VISIBLE
                            tvCheckInDayDesc?.let {
                                it.text = userBackListFragment.activityTime
                            }
                        }
                    }
                }else{
                    tvCheckInTitle?.text = getString(R.string.checkin_days_title)
                    if(this.fragments[binding?.viewPager?.currentItem?:0] is SignInListFragment){
                        val fragment :SignInListFragment = this.fragments[binding?.viewPager?.currentItem?:0]  as  SignInListFragment
                        val checkInDays = fragment.getContinuousCheckInDays()
                        if(checkInDays != null){
                            chekInTopLayout?.visibility = View.VISIBLE
                            tvCheckInDay?.let {
                                it.text = checkInDays.toString()
                            }
                            tvCheckInDayDesc?.let {
                                val desc =StringFormatter.formatQuantityStringWithNumber(R.plurals.live_pack_remain_day_plural, checkInDays)
                                // Strips the number from the plural phrase because tvCheckInDay
                                // shows it separately. For 5 days, every "5" in the formatted text
                                // is removed, including any other occurrence of those digits.
                                it.text = desc.replace(checkInDays.toString(),"")
                            }
                            tvCheckInDay?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }catch (e:Exception){
            Logger6.logError(e)
        }

    }

    /**
     * Matches the transparent toolbar so the status bar area shows the screen's own background.
     */
    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }



}
