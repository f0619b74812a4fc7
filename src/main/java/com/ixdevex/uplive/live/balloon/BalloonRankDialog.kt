/*
 * A DialogFragment that shows two BalloonRankFragment pages for one author's uid in a tabbed
 * ViewPager at the bottom of the screen. onCreateView inflates the binding. onViewCreated retains
 * the fragment with ReferenceUtil and builds the pages, onStart styles the window, and
 * onDestroyView recycles the ReferenceUtil entry. show() skips a finishing host or an already
 * added fragment. onEvent dismisses the dialog on a BalloonDialogCloseEvent.
 */
package com.ixdevex.uplive.live.balloon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.adapter.LivePageAdapter
import com.ixdevex.uplive.live.balloon.model.BalloonDialogCloseEvent
import com.ixdevex.uplive.live.balloon.rank.BalloonRankFragment
import com.ixdevex.uplive.live.databinding.BalloonPoppingRankDialogBinding
import com.ixdevex.uplive.utils.CommonUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

//气球礼物弹框——榜单弹框
class BalloonRankDialog(val manager: BaseView, val authorUid:Long) : DialogFragment(){



   /**
    * Nullable so the view setup can use safe calls. It is assigned in onCreateView and is not
    * cleared in this class.
    */
   private var binding: BalloonPoppingRankDialogBinding? = null

    private fun initViews(v: View) {
        val fragmentList: ArrayList<BaseUpFragment> = ArrayList<BaseUpFragment>().apply {
            // Both pages receive the same authorUid, and only the first argument tells the two
            // rankings apart.
            add(BalloonRankFragment.getInstance(0, authorUid))//气球榜单
            add(BalloonRankFragment.getInstance(1, authorUid))
        }
        val mTitles: Array<String> = arrayOf(
            manager.getString(R.string.live_balloon_rank_ball),
            manager.getString(R.string.live_balloon_rank_sky)
        )
        // In a right-to-left layout the pager opens on index 1 and the adapter is told to support
        // RTL. Otherwise it opens on index 0 with RTL support off.
        val position = if(CommonUtils.isRtlLayout(manager.context)) 1 else 0
        val pageAdapter = LivePageAdapter(childFragmentManager, fragmentList, mTitles)
        //从右至左布局
        pageAdapter.setSupportRTL(position == 1)
        binding?.viewPager?.setAdapter(pageAdapter)
        binding?.viewPager?.setCurrentItem(position)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        //去掉指示条，即选中tab下的线条
        binding?.tabLayout?.setSelectedTabIndicator(null)

        binding?.backButton?.setOnClickListener { v ->

            dismiss()

        }

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BalloonPoppingRankDialogBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with ReferenceUtil.retain in onViewCreated, so each created view gets one retain
        // and one recycle.
        ReferenceUtil.recycle(this)
    }


    override fun onStart() {
        super.onStart()
        // Any exception while styling the window is logged rather than thrown, so onStart still
        // completes.
        try {
            //点击空白处可取消
            dialog?.setCanceledOnTouchOutside(true)
            val window = dialog?.window
            if(window != null){
                //去掉dialog默认背景
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //使dialog填充屏幕宽度，高度包裹内容
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The attributes are read, changed and written back. The 0.5 dimAmount works
                // together with the FLAG_DIM_BEHIND flag added below.
                val params = window.attributes
                params.gravity = Gravity.BOTTOM//底部显示
                params.dimAmount = 0.5f//背景变暗
                window.attributes = params
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setWindowAnimations(R.style.BottomToTopAnim)

            }

        }catch (e: Exception){
            Logger6.logError(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReferenceUtil.retain(this)
         initViews(view)
    }

    fun show() {
        try {
            // Returning when the host is finishing or the fragment is already added keeps one
            // instance from being shown twice. The dialog is shown with an empty tag.
            if (manager.context.isFinishing || isAdded) {
                return
            }
            show(manager.context.supportFragmentManager, "")
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event:BalloonDialogCloseEvent?){
        // A null event is ignored, and any non-null close event dismisses the dialog.
        event?.let {
            dismiss()

        }

    }


}
