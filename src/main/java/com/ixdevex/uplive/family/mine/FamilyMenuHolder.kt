/*
 * Builds and toggles a drop-down menu of family actions over a shade view, with the rows chosen by
 * whether the current user is the family's owner. setData stores the model, clears the menu layout
 * and fills it with separator-divided text rows, each wired to a click handler that reads the
 * stored model at click time. Clicks open alerts, screens or dialog fragments, or pass a
 * FamilyOptEvent to ReferenceUtil.release, and most of them also close the menu through hide().
 * Every method catches its own exceptions, logs them and sends them to CrashReport.
 */
package com.ixdevex.uplive.family.mine

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.family.invite.FamilyInviteDialogFragment
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.transfer.FamilyTransferDialogFragment
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.DebugConfig
import unnamed.UserSession

/**
 * The holder expects view to contain the menuShade, menuTriangle, menuLayout and ivMenu ids; a
 * missing id makes findViewById fail while the holder is being built.
 */
class FamilyMenuHolder(val manager: BaseView, val view: View) {
    /**
     * Stays null until setData runs; the click handlers read it only when tapped, so they use the
     * most recent model passed in.
     */
    private var model: FamilyDetailModel? = null

    private val shade: View = view.findViewById(R.id.menuShade)
    private val triangle: View = view.findViewById(R.id.menuTriangle)
    private val layout: LinearLayout = view.findViewById(R.id.menuLayout)

    /**
     * Taps on the shade close the menu. The empty listeners on the triangle and the layout still
     * make those views clickable, so a tap on them is consumed there and does not reach the shade
     * behind them.
     */
    init {
        shade.setOnClickListener {
            hide()
        }
        triangle.setOnClickListener {
        }
        layout.setOnClickListener {
        }
    }

    /**
     * Creates one unattached menu row; addItem attaches it. If a styling step throws, the error is
     * reported and the row is still returned, with only the styling applied before the failure.
     */
    private fun buildItem(): TextView {
        val item = TextView(manager.context)
        try {
            val vertical = PixelUtils.dip2px(manager.context, 26f)
            val horizontal = PixelUtils.dip2px(manager.context, 10f)
            item.setPadding(horizontal, vertical, horizontal, vertical)
            item.gravity = Gravity.CENTER
            if (DebugConfig.isDarkMode()) {
                //暗黑模式
                item.setTextColor(manager.getColor(R.color.main_title_color))
            } else {
                //正常模式
                item.setTextColor(manager.getColor(R.color.txt_black_3))
            }
            item.textSize = 16f

            // setWidth fixes the row at the full screen width in pixels, even though addItem
            // passes WRAP_CONTENT layout params.
            item.width = CommonUtils.getScreenWidth(manager.context)

            item.setBackgroundResource(R.drawable.list_item_color_transparent_selector)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
        return item
    }

    @LintSuppress("ResourceAsColor")
    private fun addSp() {
        try {
            val sp = View(manager.context)
            sp.setBackgroundColor(Color.parseColor("#F2F4F8"))
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    PixelUtils.dip2px(manager.context, 0.5f)
            )
            layout.addView(sp, lp)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    private fun addItem(item: TextView) {
        try {
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.addView(item, lp)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Rebuilds the menu from scratch; removeAllViews keeps repeated calls from adding duplicate
     * rows. Because each add* method catches its own exceptions, a failing row is skipped and the
     * rows after it are still added.
     */
    fun setData(model: FamilyDetailModel) {
        try {
            this.model = model
            layout.removeAllViews()
            view.findViewById<View>(R.id.ivMenu).visibility = View.VISIBLE

            // Owner with memberNumber 1: Edit, Instructions, Destroy, Invite, Join other, Cancel.
            // With memberNumber 3 the same list also shows Transfer after Destroy and Exit after
            // Join other. Both checks treat a null memberNumber as 0.
            if (model.familyInfo?.parentId == UserSession.getUserId()) {
                addEdit()
                addSp()
                familyDes()
                addSp()
                addDestroy()
                if ((model.familyInfo?.memberNumber ?: 0L) > 1) {
                    addSp()
                    addTransfer()
                }
                addSp()
                addInviteFriendsIntoTheFamily()
                addSp()
                addJoinOther()
                if ((model.familyInfo?.memberNumber ?: 0L) > 1) {
                    addSp()
                    addExit()
                }
            } else {
                // Non-owner (including a null familyInfo): Create, Instructions, Invite, Exit,
                // Cancel.
                addCreate()
                addSp()
                familyDes()
                addSp()
                addInviteFriendsIntoTheFamily()
                addSp()
                addExit()
            }
            addSp()
            addCancel()
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Destroying while other members remain takes two confirmations: the first alert leads to
     * secondDestroyAlert or offers transfer instead. With one or no members, a single confirmation
     * sends the TO_DESTROY event.
     */
    private fun addDestroy() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_destroy)
            item.setOnClickListener {
                if ((model?.familyInfo?.memberNumber ?: 0L) > 1) {
                    //当前有其他家族成员，第一次弹窗
                    manager.showAlert(
                            R.string.family_destroy,
                            R.string.family_destroy_tip1,
                            R.string.family_destroy_confirm,
                            R.string.family_transfer,
                            { _, _ ->
                                secondDestroyAlert()
                            }, { _, _ ->
                        transferAlert()
                    })
                } else {
                    manager.showAlert(
                            R.string.family_destroy,
                            R.string.family_destroy_tip2,
                            R.string.family_destroy_confirm,
                            R.string.cancel_opt,
                            { _, _ ->
                                model?.familyInfo?.let {
                                    // Nothing is sent if the model or its familyInfo is null when
                                    // the button is pressed.
                                    ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.TO_DESTROY, it.familyId))
                                }
                            }, null)
                }
                // Runs as soon as the alert is shown, not after the user answers it, so the menu
                // closes at once whatever is chosen.
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Second step of the destroy flow. Its confirm button sends TO_DESTROY with the family id; its
     * other button switches to the transfer alert.
     */
    private fun secondDestroyAlert() {
        try {
            manager.showAlert(
                    R.string.family_destroy,
                    R.string.family_destroy_tip2,
                    R.string.family_destroy_confirm,
                    R.string.family_transfer,
                    { _, _ ->
                        model?.familyInfo?.let {
                            ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.TO_DESTROY, it.familyId))
                        }
                    }, { _, _ ->
                transferAlert()
            })
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * A familyId above 0 counts as already being in a family and shows the limit alert instead of
     * opening the family screen. A null model or familyInfo gives 0 and so opens the screen.
     */
    private fun addCreate() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_create)
            item.setOnClickListener {
                val familyId = model?.familyInfo?.familyId ?: 0L
                if (familyId > 0) {
                    manager.showAlert(R.string.family_create_limit)
                } else {
                    AppJumper.openFamilyMine(manager.context)
                }
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Closes the menu first, then opens the invite dialog.
     */
    private fun addInviteFriendsIntoTheFamily() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_invite_tip)
            item.setOnClickListener {
                hide()

                val bundle = Bundle()
                // Copies the IM group fields into a new GroupInfo for the bundle. When imGroupInfo
                // is null, the bundle reaches the dialog empty, with neither the group info nor
                // the family id.
                model?.imGroupInfo?.let {
                    val info = GroupInfo()
                    info.gid = it.gid
                    info.total = it.total
                    info.name = it.name
                    info.limit = it.limit
                    info.avatars = it.avatars
                    bundle.putParcelable("KEY_GROUP_INFO",info)
                    // Falls back to 0 when familyInfo is null, even when group info is present.
                    bundle.putLong("key", model?.familyInfo?.familyId ?: 0L)
                }

                val fragment = FamilyInviteDialogFragment.newInstance(bundle)
                fragment.show(manager.context.supportFragmentManager)
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    private fun familyDes() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.uplive_myfamily_instructions_820)
            item.setOnClickListener {
                // Opens the family description page at the URL from APIConfigs.
                AppJumper.openH5Url(manager.context, APIConfigs.getH5FamilyDescriptionUrl())
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Ownership is checked again at click time. An owner is told to transfer the family instead
     * and is never sent an exit event. A non-owner confirms and sends TO_EXIT.
     */
    private fun addExit() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_exit)
            item.setOnClickListener {
                if (model?.familyInfo?.parentId == UserSession.getUserId()) {
                    manager.showAlert(
                            R.string.family_exit,
                            R.string.family_exit_tip,
                            R.string.family_transfer,
                            R.string.cancel_opt,
                            { _, _ ->
                                transferAlert()
                            }, null
                    )
                } else {
                    manager.showAlert(
                            R.string.family_exit,
                            R.string.family_exit_confirm,
                            R.string.exit_confirm,
                            R.string.cancel,
                            { _, _ ->
                                model?.familyInfo?.let {
                                    ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.TO_EXIT, it.familyId))
                                }
                            }, null)
                }
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Opens the transfer confirmation and closes the menu; the actual handover happens in the
     * dialog that opens after confirming.
     */
    private fun addTransfer() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_transfer)
            item.setOnClickListener {
                transferAlert()
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Same familyId > 0 check as Create, but it shows the join-limit alert.
     */
    private fun addJoinOther() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_join_other)
            item.setOnClickListener {
                val familyId = model?.familyInfo?.familyId ?: 0L
                if (familyId > 0) {
                    manager.showAlert(R.string.family_join_limit)
                } else {
                    AppJumper.openFamilyMine(manager.context)
                }
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * If no model has been set, a tap only closes the menu.
     */
    private fun addEdit() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.family_modify)
            item.setOnClickListener {
                model?.let { m ->
                    AppJumper.openFamilyEdit(manager.context, m)
                }
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Always-present last row; it only closes the menu.
     */
    private fun addCancel() {
        try {
            val item = buildItem()
            item.text = manager.getString(R.string.cancel)
            item.setOnClickListener {
                hide()
            }
            addItem(item)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Shows the shade, triangle and menu together and tints the status bar when the host context
     * is a BaseUpActivity; hide() sets the status bar back to 0.
     */
    fun show() {
        try {
            if (manager.context is BaseUpActivity) {
                (manager.context as BaseUpActivity).resetStatusBar(Color.parseColor("#7B000000"))
            }
            shade.visibility = View.VISIBLE
            triangle.visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Safe to call repeatedly; it only sets visibility and resets the status bar.
     */
    fun hide() {
        try {
            if (manager.context is BaseUpActivity) {
                (manager.context as BaseUpActivity).resetStatusBar(0)
            }
            shade.visibility = View.GONE
            // Hiding also hides the triangle, and show() makes it visible again.
            triangle.visibility = View.GONE
            layout.visibility = View.GONE
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Shared by Transfer, both destroy alerts and the owner's exit alert. On confirm it opens
     * FamilyTransferDialogFragment with the family id and an empty tag; nothing opens if
     * familyInfo is null at that moment.
     */
    private fun transferAlert() {
        try {
            manager.showAlert(
                    R.string.family_transfer,
                    R.string.family_transfer_tip,
                    R.string.family_transfer,
                    R.string.cancel_opt,
                    { _, _ ->
                        model?.familyInfo?.let { familyInfo ->
                            FamilyTransferDialogFragment.newInstance(familyInfo.familyId).show(manager.context.supportFragmentManager,"")
                        }
                    }, null)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }
}
