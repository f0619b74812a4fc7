/*
 * Drives a family creation flow over pages 0 to 3 in a ViewPager2 with swiping off, so pages
 * change only through changedPage. The adapter reports text validity, which enables or disables
 * the toolbar's next view. It also reports card edits from page 3, which jump back to an earlier
 * page with isLastFrom and lastBackPos set; going back then returns to page 3, and stepping
 * forward restores saved text instead of clearing it. onPageSelected clears or restores the
 * model's name, pai and notice, depending on direction and that flag. shouldHandleBackPress steps
 * pages back and confirms before input is dropped; initViews must run first, since it builds the
 * toolbar and pager.
 */
package com.ixdevex.uplive.family.create

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.create.adapter.FamilyCreateAdapter
import com.ixdevex.uplive.family.holder.FamilyCreateRulesHolder
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.KeyboardUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UiManager

class FamilyCreateDC(private val familyModel: FamilyModel, manager: unnamed.BaseView, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    /**
     * Built lazily on first use, so the listener it holds reaches this instance's toolbar and
     * pager. cardEdit maps card 1 to page 0, 2 to page 1 and 3 to page 2; anything else goes to
     * page 3. In that last case changedPage(3) clears isLastFrom and lastBackPos, and lastBackPos
     * is then set to 3 again.
     */
    private val familyCreateAdapter by lazy {
        FamilyCreateAdapter(familyModel, manager).apply {
            setFamilyCreateListener(object : FamilyCreateAdapter.FamilyCreateListener {
                override fun afterTextChanged(check: Boolean) {
                    changedClickNextState(check)
                }

                override fun cardEdit(position: Int) {
                    try {
                        isLastFrom = true
                        lastBackPos = -1
                        when (position) {
                            1 -> {
                                changedPage(0)
                                lastBackPos = 0
                            }
                            2 -> {
                                changedPage(1)
                                lastBackPos = 1
                            }
                            3 -> {
                                changedPage(2)
                                lastBackPos = 2
                            }
                            else -> {
                                changedPage(3)
                                lastBackPos = 3
                            }
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                        CrashReport.report(e)
                    }
                }
            })
        }
    }

    /**
     * With 0, initView shows the rules panel first and keeps the pager hidden until its create
     * click.
     */
    private var type = 0
    private var toolbar: UpToolBar? = null
    private var mViewPager: ViewPager2? = null
    /**
     * Target page read by the no-argument changedPage, so callers set it just before calling.
     */
    private var currentPosition = 0
    /**
     * Page last passed to onPageSelected; -1 before any selection, so the first selection counts
     * as moving forward.
     */
    private var lastPosition = -1
    /**
     * Page that cardEdit jumped to from page 3, or -1; back from that page returns to page 3.
     */
    internal var lastBackPos = -1
    /**
     * True while a page reached from page 3 is being edited; reaching page 3 through changedPage
     * clears it.
     */
    internal var isLastFrom = false

    private var rulesHolder: FamilyCreateRulesHolder? = null

    init {
        setView(R.layout.family_create, inflater, group)
    }

    private fun bindEvent() {
        try {
            // Tapping anywhere on the root view hides the soft keyboard.
            view.onBlockClick {
                KeyboardUtils.hideSoftInput(manager.context)
            }
            toolbar?.apply {
                setRightText(R.string.next)
                rightView?.onBlockClick {
                    // Next only asks the adapter to check the current page's edit text; this class
                    // moves on only when onNext is called.
                    familyCreateAdapter.checkEditText(mViewPager?.currentItem ?: 0)
                }
            }
            mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val model = familyCreateAdapter.familyModel
                    val editText = familyCreateAdapter.getEditText(position)
                    // Forward covers the first selection as well. On a fresh pass the page's model
                    // field and text are cleared. After a jump from page 3 they are refilled
                    // instead: editing page 0 and then moving to page 1 puts model.pai back in its
                    // edit text.
                    if (position > lastPosition) {
                        when (position) {
                            0 -> {
                                if (!isLastFrom) model.name = null else editText?.setText(model.name)
                            }
                            1 -> {
                                if (!isLastFrom) model.pai = null else editText?.setText(model.pai)
                            }
                            2 -> {
                                if (!isLastFrom) model.notice = null else editText?.setText(model.notice)
                            }
                        }
                        if (!isLastFrom) {
                            editText?.setText("")
                        }
                    } else {
                        when (position) {
                            0 -> editText?.setText(model.name)
                            1 -> editText?.setText(model.pai)
                            2 -> editText?.setText(model.notice)
                        }
                    }
                    // The adapter's edit group is shown only on page 3.
                    familyCreateAdapter.changedEditGpVisible(position == 3)
                    lastPosition = position
                }
            })
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Enables or disables the toolbar's next view and dims its text colour to match.
     */
    internal fun changedClickNextState(flag: Boolean) {
        try {
            if (flag) {
                toolbar?.rightView?.isEnabled = true
                toolbar?.rightView?.setTextColor(getColor(R.color.family_txt_color))
            } else {
                toolbar?.rightView?.isEnabled = false
                toolbar?.rightView?.setTextColor(getColor(R.color.family_txt_color_50))
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * The default reads currentPosition when called; page 1 titles as 2, because the title is
     * formatted with position + 1. The next view is hidden on page 3.
     */
    internal fun changedPage(position: Int = currentPosition) {
        try {
            mViewPager?.setCurrentItem(position, false)
            toolbar?.setTitleText(StringFormatter.format(getString(R.string.uplive_family_create_890), position + 1))
            toolbar?.rightView?.visibility = if (position == 3) View.GONE else View.VISIBLE
            // Arriving at page 3 ends any edit jump, so later back presses step normally again.
            if (position == 3) {
                isLastFrom = false
                lastBackPos = -1
            }
        } catch (e: Exception) {
            Logger6.logError("changedPage $e")
            CrashReport.report(e)
        }
    }

    private fun findViewByIds() {
        try {
            toolbar = UpToolBar(view, manager.context).apply {
                setBarBackgroundColor(manager.getColor(R.color.family_bg))
                setNavigationIconRes(R.mipmap.title_back_light)
            }
            mViewPager = view.findViewById(R.id.familyCreateVp)
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    private fun initToolBar() {
        try {
            toolbar?.apply {
                setTitleText(StringFormatter.format(getString(R.string.uplive_family_create_890), currentPosition + 1))
                titleView?.setTextColor(manager.getColor(R.color.family_txt_color))
            }
            setNavDefaultOnClick()
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * The pager's adapter is set before bindEvent registers the page callback.
     */
    private fun initView() {
        try {
            mViewPager?.adapter = familyCreateAdapter
            mViewPager?.isUserInputEnabled = false
            (mViewPager?.getChildAt(0) as RecyclerView).apply {
                this.setItemViewCacheSize(0)
            }
            if (type == 0) {
                mViewPager?.visibility = View.GONE
                rulesHolder = FamilyCreateRulesHolder(manager).apply {
                    initViews(this@FamilyCreateDC.view)
                    setVisible(true)
                    setCreateClickListener {
                        mViewPager?.visibility = View.VISIBLE
                        rulesHolder?.setVisible(false)
                    }
                }
            } else {
                mViewPager?.visibility = View.VISIBLE
                rulesHolder?.setVisible(false)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    private fun setNavDefaultOnClick() {
        try {
            // The toolbar back finishes the activity only when shouldHandleBackPress did not
            // consume the press.
            toolbar?.setNavigationOnClickListener {
                if (!shouldHandleBackPress())
                    manager.context.finish()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Order matters: findViewByIds creates the toolbar and pager that the later steps use through
     * null-safe calls. Run out of order, those calls would do nothing without any error.
     */
    override fun initViews() {
        try {
            findViewByIds()
            initToolBar()
            initView()
            bindEvent()
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Advances one page from the pager's actual current item, not from currentPosition.
     */
    fun onNext() {
        currentPosition = (mViewPager?.currentItem ?: 0) + 1
        changedPage()
    }

    /**
     * Returns true when the press was consumed. From page 3 it goes to page 2. Pages 1 and 2
     * always step back through the helper below. On page 0 it returns to page 3 after an edit
     * jump, or confirms before finishing if a name is typed. It returns false when nothing is
     * typed, or on an exception, so the caller finishes.
     */
    fun shouldHandleBackPress(): Boolean {
        try {
            val mFamilyModel = familyCreateAdapter.familyModel
            val currentItem = mViewPager?.currentItem ?: 0
            if (currentItem < 3) {
                return when (currentItem) {
                    2 -> {
                        shouldHandleBackPress(mFamilyModel.notice, currentItem) {
                            if (it) mFamilyModel.notice = null
                        }
                        true
                    }
                    1 -> {
                        shouldHandleBackPress(mFamilyModel.pai, currentItem) {
                            if (it) mFamilyModel.pai = null
                        }
                        true
                    }
                    0 -> {
                        // Reached only when cardEdit(1) opened page 0 from page 3.
                        if (isLastFrom && lastBackPos == currentItem) {
                            currentPosition = 3
                            changedPage()
                            true
                        } else {
                            if (mFamilyModel.name?.isNotEmpty() == true) {
                                // OK finishes the activity directly; Cancel keeps the user on page
                                // 0.
                                manager.showAlert(R.string.hint, R.string.modify_save_tip, R.string.cancel, R.string.ok,
                                        DialogInterface.OnClickListener { _, _ -> },
                                        DialogInterface.OnClickListener { _, _ -> manager.context.finish() }
                                )
                                true
                            } else {
                                false
                            }
                        }
                    }
                    else -> false
                }
            } else {
                // Covers page 3, the only page at or past 3 that this class selects.
                currentPosition = currentItem - 1
                changedPage()
                return true
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
        return false
    }

    // Steps back one page, asking first whether a non-empty input may be discarded
    private fun shouldHandleBackPress(msg: String?, position: Int, isInputCheck: Boolean = true, function: (isCanOperate: Boolean) -> Unit) {
        // A confirmation appears only for non-empty text outside an edit jump. OK moves back and
        // passes true so the caller clears its field, while Cancel passes false and stays.
        try {
            if (msg != null && msg.isNotEmpty() && isInputCheck && !isLastFrom) {
                manager.showAlert(R.string.hint, R.string.modify_save_tip, R.string.cancel, R.string.ok,
                        DialogInterface.OnClickListener { p0, p1 -> function.invoke(false) },
                        DialogInterface.OnClickListener { p0, p1 ->
                            currentPosition = position - 1
                            changedPage()
                            function.invoke(true)
                        }
                )
            } else {
                // (position - 1) + 1 equals position, so an edit jump to this page returns to page
                // 3. Editing page 2 from page 3 gives lastBackPos 2, and back leads to page 3.
                // Either way false is passed, so the field is kept.
                if (isLastFrom && lastBackPos == (position - 1) + 1) {
                    currentPosition = 3
                } else {
                    currentPosition = (position - 1)
                }
                changedPage()
                function.invoke(false)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Returns the adapter's model, the object whose fields the page callback and back handling
     * read and clear.
     */
    fun getFamilyModel(): FamilyModel {
        return familyCreateAdapter.familyModel
    }

    /**
     * Forwards the tip text with its page position to the adapter.
     */
    fun updateTipTextView(msg: String, position: Int) {
        familyCreateAdapter.updateTipTextView(msg, position)
    }
}
